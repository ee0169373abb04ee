/*
 * Chooses a ViewModelProvider.Factory the same way as the sibling class. It prefers the lazy
 * owner's default factory when the owner can provide one. If the owner cannot, it falls back to
 * the fragment's defaultViewModelProviderFactory.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FactorySource2(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke() = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
