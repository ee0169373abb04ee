/*
 * Hands out a Factory built on the application context rather than on an activity.
 */
package br.com.norleno.login.di

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class Injector(app: Application) : AndroidViewModel(app) {

    fun providesViewModelFactory() = Factory(getApplication())

}
