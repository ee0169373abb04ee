/*
 * Sealed error type for user identification, with a single-instance Error object variant.
 */
package br.com.norleno.appdofuturo.presentation.totem.identification

import androidx.compose.runtime.Immutable

@Immutable
sealed class ErrorIdentificationUserState {
    @Immutable
    object Error : ErrorIdentificationUserState()
}
