/*
 * Contract for requesting a totem password, which callers can depend on instead of the
 * repository-backed implementation.
 */
package br.com.norleno.appdofuturo.presentation.totem.useCases

import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.TotemPasswordResponse

import kotlin.Result

import kotlinx.coroutines.flow.Flow

interface GenerateTotemPasswordUseCaseInterface {
    /**
     * Wrapping each item in Result lets the flow report failures without throwing.
     */
    suspend fun generatePassword(
        unitId: Int,
        queueId: Int,
        brandInitials: String,
        deviceId: String,
        regional: String?
    ): Flow<Result<TotemPasswordResponse>>
}
