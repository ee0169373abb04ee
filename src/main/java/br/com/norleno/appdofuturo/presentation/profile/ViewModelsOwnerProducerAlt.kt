/*
 * Turns the result of an untyped producer into a ViewModelStoreOwner by casting it. The cast
 * throws on null or on any other type.
 */
package br.com.norleno.appdofuturo.presentation.profile

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsOwnerProducerAlt(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
