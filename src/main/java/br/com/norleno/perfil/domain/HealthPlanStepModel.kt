/*
 * Process-wide mutable singleton holding a health plan and a file path; each value persists until
 * it is reassigned.
 */
package br.com.norleno.perfil.domain

object HealthPlanStepModel {

    var healthPlan: HealthPlan? = null
    var currentFilePath: String? = ""
}
