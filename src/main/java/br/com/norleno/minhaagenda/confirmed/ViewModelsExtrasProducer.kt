/*
 * Supplies CreationExtras for a lazily resolved ViewModel owner. A caller-supplied producer takes
 * priority, and the owner's defaults are the fallback.
 */
package br.com.norleno.minhaagenda.confirmed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // If the producer is null or returns null, the code falls through to the owner's defaults.
        extrasProducer?.invoke()?.let { return it }
        // Reading the lazy value resolves the owner here. An owner without a default factory gets
        // empty extras.
        val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
