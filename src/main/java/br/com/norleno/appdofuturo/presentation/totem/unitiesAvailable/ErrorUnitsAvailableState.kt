/*
 * Single error value reported when the unit list fails to load.
 */
package br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable

sealed class ErrorUnitsAvailableState {
    object Error : ErrorUnitsAvailableState()
}
