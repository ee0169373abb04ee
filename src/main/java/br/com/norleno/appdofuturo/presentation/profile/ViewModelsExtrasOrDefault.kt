/*
 * Supplies CreationExtras for building a view model, using the first of three sources that is
 * available.
 */
package br.com.norleno.appdofuturo.presentation.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelsExtrasOrDefault(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Tries the caller's producer first. Next it tries the owner's default extras, which exist
     * only if the owner has a default factory. Otherwise it returns CreationExtras.Empty. Reading
     * ownerDelegate creates the lazy owner.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
