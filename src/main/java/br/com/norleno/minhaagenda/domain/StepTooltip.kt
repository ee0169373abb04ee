/*
 * Plain holder of Android resource ids for one tooltip, where the icon may be absent.
 */
package br.com.norleno.minhaagenda.domain

data class StepTooltip(
    val icon: Int?,
    val title: Int,
    val description: Int
)
