/*
 * Immutable state holding an optional response, a totem flag, a loading flag and an optional
 * error.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.state

import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.TypeMedicalCareResponse

/**
 * The defaults give an empty, idle, error-free starting state.
 */
data class TypeMedicalCareState(
    val typeMedicalCareResponse: TypeMedicalCareResponse? = null,
    val totemPointOfCareEnabledFlag: Boolean = false,
    val isLoading: Boolean = false,
    val errorTypeMedicalCare : ErrorTypeMedicalCareState? = null
)
