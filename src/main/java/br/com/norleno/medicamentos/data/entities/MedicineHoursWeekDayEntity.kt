/*
 * Room row tying one dose time to one week day.
 */
package br.com.norleno.medicamentos.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The composite foreign key targets the unique (medicine id, hours id) pair of the hours table, so
 * both ids must match one hours row, and deleting that row deletes these rows; the index covers
 * that lookup.
 */
@Entity(tableName = MEDICINE_WEEK_DAY_TABLE,
        indices = [Index(value = [COLUMN_MEDICINE_ID, COLUMN_HOURS_ID])],
        foreignKeys = [ForeignKey(
            entity = MedicineHoursEntity::class,
            parentColumns = arrayOf(COLUMN_MEDICINE_ID, COLUMN_HOURS_ID),
            childColumns = arrayOf(COLUMN_MEDICINE_ID, COLUMN_HOURS_ID),
            onDelete = ForeignKey.CASCADE)])
data class MedicineHoursWeekDayEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_HOURS_WEEK_DAY_ID)
    var hoursWeekDayId: Long = 0,
    @ColumnInfo(name = COLUMN_MEDICINE_ID)
    var medicineId: Long = 0,
    @ColumnInfo(name = COLUMN_HOURS_ID)
    var hoursId: Long = 0,
    @ColumnInfo(name = COLUMN_WEEK_DAY)
    val weekDay: Int
)
