/*
 * Builds ViewModels for ViewModelProvider by passing the dependencies it was constructed with to
 * ComunicationViewModel.
 */
package br.com.norleno.comunicacao.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.norleno.comunicacao.presentation.viewModel.ComunicationViewModel
import br.com.norleno.comunicacao.repository.IRepository
import br.com.norleno.core.analytics.Analytics
import br.com.norleno.core.utils.SharedPref

class ViewModelFactory(
    private val repository: IRepository,
    private val analytics: Analytics,
    private val sharedPref: SharedPref
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when a supertype of ComunicationViewModel is requested,
        // and the cast below then holds.
        if (modelClass.isAssignableFrom(ComunicationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ComunicationViewModel(repository, analytics, sharedPref) as T
        }
        // Any other requested ViewModel class is rejected here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
