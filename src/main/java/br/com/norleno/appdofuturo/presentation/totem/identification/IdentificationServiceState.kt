/*
 * Module-internal class with no properties, marked immutable for Compose stability.
 */
package br.com.norleno.appdofuturo.presentation.totem.identification

import androidx.compose.runtime.Immutable

@Immutable
internal class IdentificationServiceState
