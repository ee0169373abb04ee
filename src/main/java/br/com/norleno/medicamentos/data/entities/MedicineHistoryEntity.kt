/*
 * Room row for one history entry; medicineId is overwritten with the parent's generated id when
 * inserted through MedicinesDao.insertMedicineWithRelations, and historyId is generated when left
 * at 0.
 */
package br.com.norleno.medicamentos.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = MEDICINE_HISTORY_TABLE)
data class MedicineHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_HISTORY_ID)
    var historyId: Long = 0,
    @ColumnInfo(name = COLUMN_MEDICINE_ID)
    var medicineId: Long? = 0,
    @ColumnInfo(name = COLUMN_DATE)
    val date: String?,
    @ColumnInfo(name = COLUMN_HOUR)
    val hour: Int?,
    @ColumnInfo(name = COLUMN_MINUTES)
    val minutes: Int?,
    @ColumnInfo(name = COLUMN_QUANTITY)
    val quantity: Int?
)
