/*
 * Enum whose category string equals the constant's name; HealthPlanFile uses it as its default
 * category.
 */
package br.com.norleno.perfil.domain

enum class FileCategory(val category: String) {
    MEDICAL_CARE_CARD("MEDICAL_CARE_CARD")
}
