/*
 * Delegates each invoke straight to the stored owner producer, adding no caching or checks of its
 * own.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerSource2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
