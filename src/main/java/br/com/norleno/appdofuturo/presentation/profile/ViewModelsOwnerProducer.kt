/*
 * Casts the result of an untyped producer to ViewModelStoreOwner. A null result, or a result of
 * another type, makes the cast throw.
 */
package br.com.norleno.appdofuturo.presentation.profile

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsOwnerProducer(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
