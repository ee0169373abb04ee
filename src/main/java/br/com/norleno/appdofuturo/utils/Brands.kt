package br.com.norleno.appdofuturo.utils

import br.com.norleno.core.model.RegionalBrands
import br.com.norleno.core.model.Brands as CoreBrands

object Brands {
    /**
     * Matches "FM" against each brand's initials, and the first match wins. If none match, it
     * falls back to TELVETRA_SP.
     */
    fun getId() = when {
        "FM" == CoreBrands.TELVETRA.initials -> RegionalBrands.TELVETRA_SP.id
        "FM" == CoreBrands.AMAIS.initials -> RegionalBrands.AMAIS_SP.id
        "FM" == CoreBrands.LABS_AMAIS.initials -> RegionalBrands.LABS_AMAIS_.id
        "FM" == CoreBrands.WEINMANN.initials -> RegionalBrands.WEINMANN_.id
        "FM" == CoreBrands.FELIPPE_MATTOSO.initials -> RegionalBrands.FELIPPE_MATTOSO_.id
        "FM" == CoreBrands.DIAGNOSON.initials -> RegionalBrands.DIAGNOSON_.id
        "FM" == CoreBrands.IR.initials -> RegionalBrands.IR_.id
        "FM" == CoreBrands.LAFE.initials -> RegionalBrands.LAFE_.id
        else -> RegionalBrands.TELVETRA_SP.id
    }
}
