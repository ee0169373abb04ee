package br.com.norleno.minhaagenda.confirmed

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the producer on every invocation and casts its result. A result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
class ViewModelsOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
