/*
 * Sealed error type with one singleton case, Error, carrying no details.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.state

sealed class ErrorTypeMedicalCareState {
    object Error : ErrorTypeMedicalCareState()
}
