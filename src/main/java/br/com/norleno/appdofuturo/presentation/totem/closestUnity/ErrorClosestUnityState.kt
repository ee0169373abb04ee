/*
 * Tells an empty lookup response apart from any other lookup failure.
 */
package br.com.norleno.appdofuturo.presentation.totem.closestUnity

sealed class ErrorClosestUnityState {
    object Error: ErrorClosestUnityState()
    object NoContentError: ErrorClosestUnityState()
}
