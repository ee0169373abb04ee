/*
 * Exposes the owner's ViewModelStore as a producer. Reading ownerDelegate creates the lazy owner
 * on the first call.
 */
package br.com.norleno.appdofuturo.presentation.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsOwnerStoreAlt(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
