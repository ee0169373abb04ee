package br.com.norleno.medicamentos.data.entities.relations

import androidx.room.Embedded
import androidx.room.Relation
import br.com.norleno.medicamentos.data.entities.MedicineHoursEntity
import br.com.norleno.medicamentos.data.entities.MedicineHoursWeekDayEntity

/**
 * One hours row plus every week-day row whose hoursId equals its hoursId.
 */
data class MedicineHoursWithWeekDay(
    @Embedded val hoursEntity: MedicineHoursEntity,
    @Relation(parentColumn = "hoursId", entityColumn = "hoursId")
    val hoursWeekDayEntityList: List<MedicineHoursWeekDayEntity>?
)
