/*
 * Immutable snapshot of the identification lookup, where a loaded user and an error are never set
 * together by the view model.
 */
package br.com.norleno.appdofuturo.presentation.totem.identification

import br.com.norleno.appdofuturo.domain.CheckInIdentificationUser

data class IdentificationUserState (
    val checkInIdentificationUser: CheckInIdentificationUser? = null,
    val isLoading: Boolean = false,
    val identificationUserError: ErrorIdentificationUserState? = null
)
