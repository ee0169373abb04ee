/*
 * Chooses the ViewModelProvider.Factory each time it is invoked. It takes the lazily resolved
 * owner's default factory when that owner implements HasDefaultViewModelProviderFactory. Otherwise
 * it falls back to the given fragment's own default factory. Reading ownerDelegate.value forces
 * the lazy owner.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FactorySource(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke() = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
