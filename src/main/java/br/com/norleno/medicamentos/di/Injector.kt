/*
 * Hands out a Factory built with the Application context rather than an Activity context.
 */
package br.com.norleno.medicamentos.di

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class Injector(app: Application): AndroidViewModel(app) {

    fun providesViewModelFactory(): Factory {
        return Factory(getApplication<Application>())
    }

}
