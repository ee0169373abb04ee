/*
 * Turns a result status string into the colour resources and label used to draw it. Each entry
 * bundles a background, day and monthly colour and an arrow colour, all as resource ids, with its
 * Portuguese label. fromStatus is the only path from raw text to an entry.
 */
package br.com.norleno.resultados.commons.appstyle

import br.com.norleno.resultados.R

/**
 * arrowColor holds a color resource id, like the other Int fields, not a resolved colour value.
 */
enum class StatusColor(
    val backgroundColorRes: Int,
    val dayColorRes: Int,
    val monthlyColorRes: Int,
    val text: String,
    val arrowColor: Int
) {
    PENDING(
        backgroundColorRes = R.color.result_status_pending_background,
        dayColorRes = R.color.result_status_pending_day,
        monthlyColorRes = R.color.result_status_pending_monthly,
        text = "Pendente",
        arrowColor = R.color.neutralGray
    ),
    AVAILABLE(
        backgroundColorRes = R.color.result_status_available_background,
        dayColorRes = R.color.result_status_available_day,
        monthlyColorRes = R.color.result_status_available_monthly,
        text = "Disponível",
        arrowColor = R.color.primaryPure
    ),
    PARTIALLY_AVAILABLE(
        backgroundColorRes = R.color.result_status_partially_available_background,
        dayColorRes = R.color.result_status_partially_available_day,
        monthlyColorRes = R.color.result_status_partially_available_monthly,
        text = "Parcialmente disponível",
        arrowColor = R.color.neutralGray
    );

    companion object {
        /**
         * Matching ignores case but not surrounding spaces, so "Pendente" gives PENDING while "
         * pendente" gives null. The accented and unaccented "disponível" both map to AVAILABLE.
         * "previsão" also maps to PARTIALLY_AVAILABLE. Any other text returns null, which callers
         * must handle.
         */
        fun fromStatus(status: String): StatusColor? {
            return when (status.lowercase()) {
                "disponível", "disponivel" -> AVAILABLE
                "pendente" -> PENDING
                "parcialmente disponível", "previsão" -> PARTIALLY_AVAILABLE
                else -> null
            }
        }
    }
}
