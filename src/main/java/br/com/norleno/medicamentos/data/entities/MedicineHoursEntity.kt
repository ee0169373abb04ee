package br.com.norleno.medicamentos.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a medicine cascades to its hours rows. The index on the medicine id lets that cascade
 * find child rows without scanning the table; the unique pair is the parent key of the week days.
 */
@Entity(tableName = MEDICINE_HOURS_TABLE,
        indices = [Index(value = [COLUMN_MEDICINE_ID]),
            Index(value = [COLUMN_MEDICINE_ID, COLUMN_HOURS_ID], unique = true)],
        foreignKeys = [ForeignKey(
            entity = MedicineEntity::class,
            parentColumns = arrayOf(COLUMN_MEDICINE_ID),
            childColumns = arrayOf(COLUMN_MEDICINE_ID),
            onDelete = ForeignKey.CASCADE)])
data class MedicineHoursEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_HOURS_ID)
    var hoursId: Long = 0,
    @ColumnInfo(name = COLUMN_MEDICINE_ID)
    var medicineId: Long = 0,
    @ColumnInfo(name = COLUMN_HOUR)
    val hour: Int,
    @ColumnInfo(name = COLUMN_MINUTES)
    val minutes: Int,
    @ColumnInfo(name = COLUMN_QUANTITY)
    val quantity: Int
) {
  // This list is not stored. insertHoursWithRelations stamps the ids onto its rows and inserts
  // them.
  @Ignore
  var hoursWeekDayEntityList: List<MedicineHoursWeekDayEntity>? = null
}
