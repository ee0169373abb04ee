/*
 * Chooses the ViewModelProvider.Factory for a view model.
 */
package br.com.norleno.appdofuturo.presentation.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsFactoryOrDefault(
    private val hostFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Uses the owner's default factory when the owner provides one, and otherwise the host
     * fragment's default factory. Reading ownerDelegate.value creates the lazy owner on the first
     * call.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: hostFragment.defaultViewModelProviderFactory
}
