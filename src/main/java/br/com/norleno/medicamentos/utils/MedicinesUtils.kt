package br.com.norleno.medicamentos.utils

import br.com.telvetra.core.utils.getCalendarDate
import br.com.telvetra.core.utils.getDateAsString
import br.com.telvetra.core.utils.isEqualTo
import br.com.telvetra.core.utils.resetTime
import br.com.norleno.core.utils.toDate
import br.com.norleno.medicamentos.domain.Medicine
import br.com.norleno.medicamentos.domain.MedicineHours
import br.com.norleno.medicamentos.domain.TodayMedicine
import br.com.norleno.medicamentos.domain.enums.MedicineFrequency
import br.com.norleno.medicamentos.domain.enums.MedicineMode
import java.util.Calendar
import java.util.Locale

object MedicinesUtils {

    /* para cada medicamento retorna apenas o primeiro horario (ordenado por hora e minuto) ainda pendente hoje */
    fun filterMedicinesForToday(medicines: List<Medicine>): MutableList<TodayMedicine> {
        val today = Calendar.getInstance(Locale.getDefault())
        // History dates are parsed from dd/MM/yyyy with no time part, so today goes through
        // resetTime before isEqualTo compares them.
        today.resetTime()
        val filteredMedicines: MutableList<TodayMedicine> = mutableListOf()
        // A medicine whose hoursList is null or empty adds nothing.
        medicines.forEach medicineLoop@{ medicine ->
            medicine.hoursList?.sortedWith(compareBy({ it.hour }, { it.minutes }))?.forEach { hours ->
                when (medicine.mode) {
                    MedicineMode.SINGLE -> {  //tipo Single não pode ter histórico
                        // A SINGLE medicine with any history entry is dropped entirely. Without
                        // history, its earliest hour is taken, regardless of date or weekday.
                        if (medicine.historyList.isNullOrEmpty()) {
                            filteredMedicines.add(convertMedicineToTodayMedicine(medicine, hours))
                            // Stopping the medicine loop here keeps at most one entry per
                            // medicine: its earliest pending hour.
                            return@medicineLoop
                        }
                    }
                    MedicineMode.PLANNED -> {
                        // Frequencies other than DAILY and DAYS_OF_WEEK produce no entries.
                        when (medicine.frequency) {
                            MedicineFrequency.DAILY -> {
                                // A dose counts as taken only if a history entry matches its hour,
                                // minutes and quantity and its date is today. A null or
                                // unparseable date does not match, and a null history means
                                // nothing was taken.
                                val hasInHistory = medicine.historyList?.any { item ->
                                    return@any item.date?.let {
                                        it.toDate("dd/MM/yyyy", Locale.getDefault())?.getCalendarDate()
                                    }?.run {
                                        item.hour == hours.hour
                                                && item.minutes == hours.minutes
                                                && item.quantity == hours.quantity
                                                && this.isEqualTo(today)
                                    } ?: return@any false
                                } ?: false
                                if (!hasInHistory) {
                                    filteredMedicines.add(convertMedicineToTodayMedicine(medicine, hours))
                                    return@medicineLoop
                                }
                            }
                            MedicineFrequency.DAYS_OF_WEEK -> {  //DIA ESPECIFICO DA SEMANA
                                hours.weekDayList?.forEach { weekDay ->
                                    if (weekDay.weekDay.value == today.get(Calendar.DAY_OF_WEEK)) {
                                        val hasInHistory = medicine.historyList?.any { item ->
                                            return@any item.date?.let {
                                                it.toDate("dd/MM/yyyy", Locale.getDefault())?.getCalendarDate()
                                            }?.run {
                                                item.hour == hours.hour
                                                        && item.minutes == hours.minutes
                                                        && item.quantity == hours.quantity
                                                        && this.isEqualTo(today)
                                            } ?: return@any false
                                        } ?: false
                                        if (!hasInHistory) {
                                            filteredMedicines.add(
                                                convertMedicineToTodayMedicine(
                                                    medicine,
                                                    hours
                                                )
                                            )
                                            return@medicineLoop
                                        }
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                    else -> Unit
                }
            }
        }
        // Each medicine's hours were sorted separately, so the combined list is sorted again by
        // time.
        filteredMedicines.sortWith(compareBy({ it.hour }, { it.minutes }))
        return filteredMedicines
    }

    private fun convertMedicineToTodayMedicine(
        medicine: Medicine,
        hours: MedicineHours
    ): TodayMedicine {
        // The date comes from a new Calendar, not from the reset today used for filtering.
        val today = Calendar.getInstance(Locale.getDefault()).getDateAsString()
        return TodayMedicine(
            id = medicine.id,
            name = medicine.name,
            type = medicine.type,
            mode = medicine.mode,
            duration = medicine.duration,
            frequency = medicine.frequency,
            date = today,
            hour = hours.hour,
            minutes = hours.minutes,
            quantity = hours.quantity,
            daysOfWeek = hours.weekDayList?.mapTo(ArrayList()) { it.weekDay.desc }
        )
    }
}
