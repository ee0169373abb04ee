/*
 * Calls the stored producer afresh on every invoke. Any caching of the owner is left to the
 * producer or its caller.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerSource(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
