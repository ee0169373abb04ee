package br.com.norleno.medicamentos.data.entities.relations

import androidx.room.Embedded
import androidx.room.Relation
import br.com.norleno.medicamentos.data.entities.COLUMN_HOURS_ID
import br.com.norleno.medicamentos.data.entities.MedicineHoursEntity
import br.com.norleno.medicamentos.data.entities.MedicineHoursWeekDayEntity

/**
 * One hours row plus every week-day row whose hoursId equals its hoursId.
 */
data class MedicineHoursWithWeekDay(
    @Embedded val hoursEntity: MedicineHoursEntity,
    @Relation(parentColumn = COLUMN_HOURS_ID, entityColumn = COLUMN_HOURS_ID)
    val hoursWeekDayEntityList: List<MedicineHoursWeekDayEntity>?
)
