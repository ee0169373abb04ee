/*
 * Picks a view model factory, preferring the owner's default and falling back to the host
 * fragment's.
 */
package br.com.norleno.appdofuturo.presentation.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsFactoryOrDefaultAlt(
    private val hostFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * An owner that does not implement HasDefaultViewModelProviderFactory falls through to
     * hostFragment. Reading ownerDelegate.value creates the lazy owner on the first call.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: hostFragment.defaultViewModelProviderFactory
}
