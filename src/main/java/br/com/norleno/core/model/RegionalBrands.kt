/*
 * Ties numeric regional ids to a brand code copied from Brands and a BrazilianStates value, so
 * changing a Brands code changes the matching entries here. The ids are not contiguous, so look
 * entries up by id, not by ordinal. Several entries use BrazilianStates.UF instead of a named
 * state.
 */
package br.com.norleno.core.model

enum class RegionalBrands(val id: Int, val initials: String, val state: BrazilianStates) {
    TELVETRA_SP(1, Brands.TELVETRA.initials, BrazilianStates.SP),
    AMAIS_PE(3, Brands.AMAIS.initials, BrazilianStates.PE),
    AMAIS_PR(9, Brands.AMAIS.initials, BrazilianStates.PR),
    WEINMANN_(15, Brands.WEINMANN.initials, BrazilianStates.UF),
    AMAIS_SP(17, Brands.AMAIS.initials, BrazilianStates.SP),
    DIAGNOSON_(19, Brands.DIAGNOSON.initials, BrazilianStates.UF),
    FELIPPE_MATTOSO_(20, Brands.FELIPPE_MATTOSO.initials, BrazilianStates.UF),
    LABS_AMAIS_(22, Brands.LABS_AMAIS.initials, BrazilianStates.UF),
    IR_(26, Brands.IR.initials, BrazilianStates.UF),
    LAFE_(27, Brands.LAFE.initials, BrazilianStates.UF),
}
