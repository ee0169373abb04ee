/*
 * Lists brands, each pairing a display name with a short code. RegionalBrands reuses these codes,
 * and GRUPO_TELVETRA's code is not two letters.
 */
package br.com.norleno.core.model

enum class Brands(val brandName: String, val initials: String) {
    TELVETRA("Telvetra", "FL"),
    AMAIS("A+", "AM"),
    WEINMANN("Weinmann", "WE"),
    DIAGNOSON("Diagnoson", "DS"),
    FELIPPE_MATTOSO("Felippe Mattoso", "FM"),
    LABS_AMAIS("Labs A+", "LA"),
    IR("IR", "IR"),
    LAFE("Lafe", "LF"),
    GRUPO_TELVETRA("Grupo Telvetra", "NorleNo"),
}
