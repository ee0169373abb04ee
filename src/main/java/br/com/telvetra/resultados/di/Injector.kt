/*
 * Hands out ViewModel factories built on the Application context rather than an Activity.
 */
package br.com.telvetra.resultados.di

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class Injector(app: Application): AndroidViewModel(app) {

    fun providesViewModelFactory() = Factory(getApplication())

}
