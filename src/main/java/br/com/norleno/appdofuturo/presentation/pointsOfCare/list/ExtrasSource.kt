/*
 * Supplies CreationExtras for view model creation by trying three sources in order. It uses the
 * caller's producer when one is given. Otherwise it uses the lazily resolved owner's default
 * extras, if that owner offers a default factory. Failing both, it returns CreationExtras.Empty.
 * The owner is resolved only when the producer is null.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasSource(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
