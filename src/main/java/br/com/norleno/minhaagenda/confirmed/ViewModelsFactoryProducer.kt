/*
 * Chooses the ViewModel factory. It uses the owner's default factory when the owner has one, and
 * otherwise the fragment's own default factory.
 */
package br.com.norleno.minhaagenda.confirmed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Resolves the lazy owner. If the owner lacks HasDefaultViewModelProviderFactory, this
        // yields null and triggers the fragment fallback.
        val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
