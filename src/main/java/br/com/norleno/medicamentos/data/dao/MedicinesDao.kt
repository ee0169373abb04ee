/*
 * Writes a medicine together with its dose times, the week days of each time and its history rows,
 * and reads medicines back with those relations loaded. insertMedicineWithRelations inserts the
 * parent first and copies its generated id into every child. It then hands each dose time to
 * insertHoursWithRelations, which does the same for the week-day rows using both ids. A -1 row id
 * from any insert stops the chain and returns OPERATION_FAILED. Reads run the relation queries and
 * pass each MedicineWithRelations through MedicineModelConverter.
 */
package br.com.norleno.medicamentos.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.norleno.medicamentos.data.entities.COLUMN_MEDICINE_ID
import br.com.norleno.medicamentos.data.entities.MEDICINE_HOURS_TABLE
import br.com.norleno.medicamentos.data.entities.MEDICINE_TABLE
import br.com.norleno.medicamentos.data.entities.MEDICINE_WEEK_DAY_TABLE
import br.com.norleno.medicamentos.data.entities.MedicineEntity
import br.com.norleno.medicamentos.data.entities.MedicineHistoryEntity
import br.com.norleno.medicamentos.data.entities.MedicineHoursEntity
import br.com.norleno.medicamentos.data.entities.MedicineHoursWeekDayEntity
import br.com.norleno.medicamentos.data.entities.converter.MedicineModelConverter
import br.com.norleno.medicamentos.data.entities.relations.MedicineWithRelations

@Dao
abstract class MedicinesDao {

  companion object {
    // Row id returned by Room when an insert fails
    const val OPERATION_FAILED = -1L
  }

  // region Add Medicine with relations
  @Transaction
  open fun insertMedicineWithRelations(medicineEntity: MedicineEntity): Long {
    val medicineId = insertMedicine(medicineEntity)
    if (medicineId == OPERATION_FAILED) {
      return OPERATION_FAILED
    }

    // The medicine id must be set here first: insertHoursWithRelations copies it onto the week-day
    // rows, and their foreign key needs the pair (medicine id, hours id) to match an hours row.
    medicineEntity.hoursEntityList?.forEach { hoursItem ->
      hoursItem.medicineId = medicineId
      // The first failing dose time ends the method, so later dose times and all history rows are
      // not inserted.
      if (!insertHoursWithRelations(hoursItem)) {
        return OPERATION_FAILED
      }
    }

    medicineEntity.historyEntityList?.forEach { historyItem -> historyItem.medicineId = medicineId }
    medicineEntity.historyEntityList?.apply {
      // A null list skips this block. An empty list inserts nothing and gets an empty id list
      // back, so any() is false and the medicine id is returned.
      if (insertAllHistories(this).any { it == OPERATION_FAILED }) {
        return OPERATION_FAILED
      }
    }

    return medicineId
  }

  @Transaction
  open fun insertHoursWithRelations(hoursEntity: MedicineHoursEntity): Boolean {
    val hoursId = insertHours(hoursEntity)
    if (hoursId == OPERATION_FAILED) {
      return false
    }

    // Both ids are stamped onto every week-day row; for example, hours id 7 under medicine 3 gives
    // rows holding (3, 7).
    hoursEntity.hoursWeekDayEntityList?.forEach { hoursWeekItem ->
      hoursWeekItem.hoursId = hoursId
      hoursWeekItem.medicineId = hoursEntity.medicineId
    }
    hoursEntity.hoursWeekDayEntityList?.apply {
      if (insertAllHoursWeekDay(this).any { it == OPERATION_FAILED }) {
        return false
      }
    }

    return true
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertMedicine(medicineEntity: MedicineEntity): Long

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertHours(hoursEntity: MedicineHoursEntity): Long

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertHistory(historyEntity: MedicineHistoryEntity): Long

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertAllHoursWeekDay(hoursWeekDayEntity: List<MedicineHoursWeekDayEntity>): List<Long>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertAllHistories(historyEntity: List<MedicineHistoryEntity>): List<Long>
  // endregion

  // region Read Medicine with relations
  @Transaction
  open fun getMedicines(): List<MedicineEntity> {
    // An empty table yields an empty list; each relation row becomes one MedicineEntity, in query
    // order.
    val medicinesWithRelations = getAllMedicinesTransaction()

    val medicines = mutableListOf<MedicineEntity>()
    medicinesWithRelations.forEach { medicinesWithRelationsItem ->
      medicines.add(MedicineModelConverter.convertMedicineWithRelationsToMedicineEntity(medicinesWithRelationsItem))
    }
    return medicines
  }

  @Transaction
  open fun getMedicineById(medicineId: Long): MedicineEntity? {
    // Null when no medicine has this id; the converter runs only on a row that was found.
    return getMedicineByIdTransaction(medicineId)?.run {
      MedicineModelConverter.convertMedicineWithRelationsToMedicineEntity(this)
    }
  }

  @Transaction
  @Query("SELECT * FROM $MEDICINE_TABLE")
  abstract fun getAllMedicinesTransaction(): List<MedicineWithRelations>

  @Transaction
  @Query("SELECT * FROM $MEDICINE_TABLE WHERE $COLUMN_MEDICINE_ID = :medicineId")
  abstract fun getMedicineByIdTransaction(medicineId: Long): MedicineWithRelations?
  // endregion

  // region Delete Medicine with relations
  @Query("DELETE FROM $MEDICINE_TABLE WHERE $COLUMN_MEDICINE_ID = :medicineId")
  abstract fun deleteMedicineById(medicineId: Long): Int?

  @Query("DELETE FROM $MEDICINE_WEEK_DAY_TABLE WHERE $COLUMN_MEDICINE_ID = :medicineId")
  abstract fun deleteMedicineWeekDaysByMedicineId(medicineId: Long): Int?

  @Query("DELETE FROM $MEDICINE_HOURS_TABLE WHERE $COLUMN_MEDICINE_ID = :medicineId")
  abstract fun deleteMedicineHoursByMedicineId(medicineId: Long): Int?
  // endregion
}
