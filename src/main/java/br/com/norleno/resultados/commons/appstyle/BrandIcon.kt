/*
 * Maps numeric brand ids to drawable resources so that callers holding only an id can look up the
 * icon to show. The enum entries are indexed once into a map keyed by id, and both lookups go
 * through that map.
 */
package br.com.norleno.resultados.commons.appstyle

import br.com.norleno.resultados.R

/**
 * Ids are unique and not in declared order, and several brands share the same drawable, such as
 * ic_results_amais.
 */
enum class BrandIcon(val id: Int, val iconRes: Int) {
    TELVETRA(1, R.drawable.ic_results_telvetra),
    AMAIS_PE(3, R.drawable.ic_results_amais),
    DIAGNOSON(5, R.drawable.ic_results_amais),
    AMAIS_PR(9, R.drawable.ic_results_amais),
    CAMPANA(13, R.drawable.ic_results_campana),
    WEINMANN(15, R.drawable.ic_results_weinmann),
    AMAIS_SP(17, R.drawable.ic_results_amais),
    FELIPPE_MATTOSO(20, R.drawable.ic_results_fm),
    LABS_AMAIS(22, R.drawable.ic_results_amais),
    SERDIL(25, R.drawable.ic_results_weinmann),
    IRN(26, R.drawable.ic_results_irn),
    LAFE(28, R.drawable.ic_results_lafe),
    AMAIS_PI(39, R.drawable.ic_results_amais),
    MARCELO_MAGALHAES(38, R.drawable.ic_results_marcelo),
    CPC(30, R.drawable.ic_results_patologia),
    SAO_LUCAS(42, R.drawable.ic_results_saolucas),
    PARDINI_EXPRESS(41, R.drawable.ic_results_pardini),
    DIAGMAX(34, R.drawable.ic_results_diagmax),
    INLAB(31, R.drawable.ic_results_inlab);

    companion object {
        /**
         * associateBy keeps the last entry for a repeated id, so ids must stay unique.
         */
        private val map = entries.associateBy { it.id }
        fun fromId(id: Int) = map[id]

        /**
         * An unknown id gives null, not a default icon. For example, getIcon(22) returns
         * ic_results_amais and getIcon(2) returns null.
         */
        fun getIcon(id: Int) = fromId(id)?.iconRes
    }
}
