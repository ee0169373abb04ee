/*
 * Maps a two-letter brand initial to an array of integer ids and to that brand's lighter primary
 * color resource. Both lookups are a plain `when` on the string with a catch-all branch, so
 * neither method ever fails on an unknown value.
 */
package br.com.telvetra.resultados.utils

import br.com.telvetra.resultados.R

object BrandUtils {
    /**
     * Unknown initials get the FL, AM, LA, WE, FM, DS, IR, LF and CA arrays concatenated in that
     * order. Because some arrays share ids, 5, 19 and 13 each appear twice in that result.
     */
    fun getArrayId(brandInitial: String): IntArray {
         return when (brandInitial) {
            "FL" -> intArrayOf(1)
            "AM" -> intArrayOf(2, 3, 4, 5, 9, 10, 11, 12, 13, 17, 19, 23, 24, 29)
            "CA" -> intArrayOf(13)
            "WE" -> intArrayOf(15, 25)
            "IR" -> intArrayOf(26)
            "FM" -> intArrayOf(20)
            "DS" -> intArrayOf(5, 19)
            "LA" -> intArrayOf(18, 22)
            "LF" -> intArrayOf(27, 28)
            else -> intArrayOf(
                1,
                2,
                3,
                4,
                5,
                9,
                10,
                11,
                12,
                13,
                17,
                19,
                23,
                24,
                29,
                18,
                22,
                15,
                25,
                20,
                5,
                19,
                26,
                27,
                28,
                13
            )
        }
    }

    /**
     * Returns a color resource id, not a resolved color, so callers still need a Context to get
     * the actual color; any unmatched brand falls back to the AM color.
     */
    fun getPrimaryPureLightWithoutOpacity(brand: String): Int {
        return when (brand) {
            "AM" -> R.color.amaisPrimaryColorLighter
            "IR" -> R.color.irnPrimaryColorLighter
            "CA" -> R.color.campanaPrimaryColorLighter
            "WE" -> R.color.weinmannPrimaryColorLighter
            "DS" -> R.color.diagnosonPrimaryColorLighter
            "LA" -> R.color.labsPrimaryColorLighter
            "LF" -> R.color.lafePrimaryColorLighter
            "FM" -> R.color.fmPrimaryColorLighter
            "FL" -> R.color.telvetraPrimaryColorLighter
            else -> R.color.amaisPrimaryColorLighter
        }
    }

}
