package br.com.norleno.appdofuturo.presentation.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Supplies the creation extras, falling back to the owner's defaults or empty extras.
 */
class HomeFragmentExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  /**
   * Uses extrasProducer first. If it is null, uses the owner's default extras, and if the owner
   * has none, uses CreationExtras.Empty.
   */
  override fun invoke(): CreationExtras = this.extrasProducer?.invoke()
    ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
}
