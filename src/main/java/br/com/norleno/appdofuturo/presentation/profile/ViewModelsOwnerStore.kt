/*
 * Returns the ViewModelStore of the lazily produced owner. The first call creates that owner.
 */
package br.com.norleno.appdofuturo.presentation.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsOwnerStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
