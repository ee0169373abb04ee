/*
 * Creates the profile screens' view models for ViewModelProvider. Each one receives only the
 * dependencies it takes from the shared application, file repository and analytics.
 */
package br.com.norleno.perfil.di

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.norleno.core.analytics.Analytics
import br.com.norleno.perfil.presentation.address.viewModel.AddressViewModel
import br.com.norleno.perfil.presentation.contact.viewModel.ContactViewModel
import br.com.norleno.perfil.presentation.healthPlan.viewModel.HealthPlanViewModel
import br.com.norleno.perfil.presentation.name.viewmodel.SocialNameViewModel
import br.com.norleno.perfil.repository.IFileRepository

class ViewModelFactory(
    private val app: Application,
    private val fileRepository: IFileRepository,
    private val analytics: Analytics
) : ViewModelProvider.Factory {
    /**
     * Any class not matched by the four branches gets an IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried in order. isAssignableFrom is true when the listed class is the
        // requested class or a subclass of it, so requesting plain ViewModel matches the first
        // branch and yields an AddressViewModel.
        return when {
            modelClass.isAssignableFrom(AddressViewModel::class.java) -> AddressViewModel(app, analytics)
            modelClass.isAssignableFrom(ContactViewModel::class.java) -> ContactViewModel(app)
            modelClass.isAssignableFrom(HealthPlanViewModel::class.java) -> HealthPlanViewModel(app, fileRepository, analytics)
            modelClass.isAssignableFrom(SocialNameViewModel::class.java) -> SocialNameViewModel(app)
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        } as T
    }
}
