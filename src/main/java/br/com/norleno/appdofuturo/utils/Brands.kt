/*
 * Turns the build-time BuildConfig.BRAND initials into one RegionalBrands id by comparing them
 * with the initials held in the core Brands model.
 */
package br.com.norleno.appdofuturo.utils

import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.core.model.RegionalBrands
import br.com.norleno.core.model.Brands as CoreBrands

object Brands {
    /**
     * Matches BuildConfig.BRAND ("FM") against each brand's initials, and the first match wins. If
     * none match, it falls back to TELVETRA_SP.
     */
    fun getId() = when {
        // TELVETRA and AMAIS map to their SP regional variants, while the other brands map to the
        // ids ending in an underscore, as they are named in RegionalBrands.
        BuildConfig.BRAND == CoreBrands.TELVETRA.initials -> RegionalBrands.TELVETRA_SP.id
        BuildConfig.BRAND == CoreBrands.AMAIS.initials -> RegionalBrands.AMAIS_SP.id
        BuildConfig.BRAND == CoreBrands.LABS_AMAIS.initials -> RegionalBrands.LABS_AMAIS_.id
        BuildConfig.BRAND == CoreBrands.WEINMANN.initials -> RegionalBrands.WEINMANN_.id
        BuildConfig.BRAND == CoreBrands.FELIPPE_MATTOSO.initials -> RegionalBrands.FELIPPE_MATTOSO_.id
        BuildConfig.BRAND == CoreBrands.DIAGNOSON.initials -> RegionalBrands.DIAGNOSON_.id
        BuildConfig.BRAND == CoreBrands.IR.initials -> RegionalBrands.IR_.id
        BuildConfig.BRAND == CoreBrands.LAFE.initials -> RegionalBrands.LAFE_.id
        else -> RegionalBrands.TELVETRA_SP.id
    }
}
