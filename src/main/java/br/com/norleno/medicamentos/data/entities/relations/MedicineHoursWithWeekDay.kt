package br.com.norleno.medicamentos.data.entities.relations

import androidx.room.Embedded
import androidx.room.Relation
import br.com.norleno.medicamentos.data.entities.MedicineHoursEntity
import br.com.norleno.medicamentos.data.entities.MedicineHoursWeekDayEntity

/**
 * One hours row plus every week-day row whose hours_id equals its hours_id.
 */
data class MedicineHoursWithWeekDay(
    @Embedded val hoursEntity: MedicineHoursEntity,
    @Relation(parentColumn = "hours_id", entityColumn = "hours_id")
    val hoursWeekDayEntityList: List<MedicineHoursWeekDayEntity>?
)
