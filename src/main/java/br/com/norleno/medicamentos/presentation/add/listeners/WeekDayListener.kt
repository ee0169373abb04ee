/*
 * Callback carrying a day id and its selection flag; AddDoseFragment updates its chosen days
 * through it.
 */
package br.com.norleno.medicamentos.presentation.add.listeners

interface WeekDayListener {

	fun onWeekDayClicked(isSelected: Boolean, id: Int)
}
