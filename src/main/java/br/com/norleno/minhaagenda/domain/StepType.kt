/*
 * Lists the kinds of schedule step, where each constant's type string equals its own name.
 */
package br.com.norleno.minhaagenda.domain

enum class StepType(val type: String) {
    CHECK_IN("CHECK_IN"),
    TOTEM("TOTEM"),
    ATTENDANCE_CONFIRMATION("ATTENDANCE_CONFIRMATION"),
    PROFESSIONAL_ON_ROUTE("PROFESSIONAL_ON_ROUTE"),
    VISIT_COMPLETED("VISIT_COMPLETED")
}
