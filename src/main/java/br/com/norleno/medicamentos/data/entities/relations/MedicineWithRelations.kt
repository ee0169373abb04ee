package br.com.norleno.medicamentos.data.entities.relations

import androidx.room.Embedded
import androidx.room.Relation
import br.com.norleno.medicamentos.data.entities.COLUMN_MEDICINE_ID
import br.com.norleno.medicamentos.data.entities.MedicineEntity
import br.com.norleno.medicamentos.data.entities.MedicineHistoryEntity
import br.com.norleno.medicamentos.data.entities.MedicineHoursEntity

/**
 * One medicine row with its hours (each carrying its own week days) and history rows, all matched
 * on medicineId. entity is given because the hours list holds relation objects, not entities.
 */
data class MedicineWithRelations(
    @Embedded val medicineEntity: MedicineEntity,
    @Relation(
        entity = MedicineHoursEntity::class,
        parentColumn = COLUMN_MEDICINE_ID,
        entityColumn = COLUMN_MEDICINE_ID
    )
    val hoursWithWeekDayList: List<MedicineHoursWithWeekDay>?,
    @Relation(parentColumn = COLUMN_MEDICINE_ID, entityColumn = COLUMN_MEDICINE_ID)
    val historyEntityList: List<MedicineHistoryEntity>?
)
