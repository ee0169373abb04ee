/*
 * Declares suspending save, search, update and delete of a customer's health plans, each returning
 * a Flow of Result.
 */
package br.com.norleno.perfil.repository

import br.com.norleno.perfil.domain.HealthPlan
import br.com.norleno.perfil.domain.HealthPlanRequest
import br.com.norleno.perfil.domain.HealthPlanResponse
import kotlinx.coroutines.flow.Flow

/**
 * Interface for communication with common Plan services
 */

interface IHealthPlanRepository {
    suspend fun saveHealthPlan(
        customerId: String,
        healthPlanRequest: HealthPlanRequest
    ): Flow<Result<HealthPlanResponse>>

    /**
     * The only call not tied to a customer id; it takes a query string and yields a list of
     * HealthPlan.
     */
    suspend fun getHealthPlans(query: String): Flow<Result<List<HealthPlan>>>

    suspend fun updateHealthPlan(
        customerId: String,
        healthPlanId: String,
        healthPlanRequest: HealthPlanRequest
    ): Flow<Result<Unit>>

    suspend fun deleteHealthPlan(
        customerId: String,
        healthPlanId: String
    ): Flow<Result<Unit>>
}
