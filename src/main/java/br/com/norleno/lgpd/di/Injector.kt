/*
 * Exposes a Factory built on the application context, not on a screen's context.
 */
package br.com.norleno.lgpd.di

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class Injector(app: Application) : AndroidViewModel(app) {

    fun providesViewModelFactory(): Factory {
        return Factory(getApplication())
    }

}
