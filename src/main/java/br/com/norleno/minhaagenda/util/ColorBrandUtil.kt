/*
 * Maps two-letter brand codes to color resource IDs, one variant with opacity and one lighter
 * variant without it. Both methods fall back to the AM colors for any unknown code. They return
 * resource IDs, not resolved colors, so callers still have to resolve them against a Context.
 */
package br.com.norleno.minhaagenda.util

import br.com.norleno.minhaagenda.R

object ColorBrandUtil {

    /**
     * Matching is exact and case-sensitive, so "we" falls to the AM default.
     */
    fun getOpacity(brand: String): Int {
        return when (brand) {
            "WE" -> R.color.weinmannPrimaryColorOpacity
            "LF" -> R.color.lafePrimaryColorOpacity
            "FL" -> R.color.telvetraPrimaryColorOpacity
            "LA" -> R.color.labsPrimaryColorOpacity
            "AM" -> R.color.amaisPrimaryColorOpacity
            "DS" -> R.color.diagnosonPrimaryColorOpacity
            "FM" -> R.color.fmPrimaryColorOpacity
            "CA" -> R.color.campanaPrimaryColorOpacity
            "IR" -> R.color.irnPrimaryColorOpacity
            else -> R.color.amaisPrimaryColorOpacity
        }
    }

    fun getPrimaryPureLightWithoutOpacity(brand: String): Int {
        return when (brand) {
            "WE" -> R.color.weinmannPrimaryColorLighter
            "LF" -> R.color.lafePrimaryColorLighter
            "FL" -> R.color.telvetraPrimaryColorLighter
            "LA" -> R.color.labsPrimaryColorLighter
            "AM" -> R.color.amaisPrimaryColorLighter
            "DS" -> R.color.diagnosonPrimaryColorLighter
            "FM" -> R.color.fmPrimaryColorLighter
            "CA" -> R.color.campanaPrimaryColorLighter
            "IR" -> R.color.irnPrimaryColorLighter
            else -> R.color.amaisPrimaryColorLighter
        }
    }
}
