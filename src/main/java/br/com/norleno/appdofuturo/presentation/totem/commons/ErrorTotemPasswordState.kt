/*
 * Sealed error marker carried by the totem password screen state.
 */
package br.com.norleno.appdofuturo.presentation.totem.commons

import androidx.compose.runtime.Immutable

@Immutable
sealed class ErrorTotemPasswordState {
    @Immutable
    object Error : ErrorTotemPasswordState()
}
