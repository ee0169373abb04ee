/*
 * Immutable password-entry state whose defaults are empty text, not loading and no error; use
 * copy() to change fields.
 */
package br.com.norleno.appdofuturo.presentation.totem.commons

import androidx.compose.runtime.Immutable

@Immutable
data class TotemPasswordState(
    val password: String = "",
    val isLoading: Boolean = false,
    val errorTotemPasswordState: ErrorTotemPasswordState? = null
)
