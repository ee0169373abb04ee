/*
 * Adapts an owner-producing function to Function0, calling it again on every invoke rather than
 * caching the result.
 */
package br.com.norleno.appdofuturo.presentation.home

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] produced by [ownerProducer].
 */
class HomeFragmentOwnerProducer(
  private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = this.ownerProducer()
}
