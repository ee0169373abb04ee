package br.com.norleno.appdofuturo.presentation.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the [ViewModelStore] of the lazily resolved owner.
 */
class HomeFragmentStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
  Function0<ViewModelStore> {
  /**
   * Reading value resolves the owner on the first call, and later calls reuse it.
   */
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
