/*
 * Supplies CreationExtras using the same order as the sibling class. The caller's producer comes
 * first, then the lazy owner's defaultViewModelCreationExtras when it implements
 * HasDefaultViewModelProviderFactory. If neither applies, it falls back to CreationExtras.Empty,
 * so it never returns null.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasSource2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
