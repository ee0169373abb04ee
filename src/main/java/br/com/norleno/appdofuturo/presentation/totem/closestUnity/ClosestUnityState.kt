/*
 * Holds one immutable snapshot of the closest unity screen: the response, a feature flag, loading
 * and error. The defaults describe an idle state with no data.
 */
package br.com.norleno.appdofuturo.presentation.totem.closestUnity

import br.com.norleno.appdofuturo.domain.ClosestUnityResponse

data class ClosestUnityState(
    val closestUnityResponse: ClosestUnityResponse? = null,
    val totemPointOfCareEnabledFlag: Boolean = false,
    val isLoading: Boolean = false,
    val closestUnityError: ErrorClosestUnityState? = null
)
