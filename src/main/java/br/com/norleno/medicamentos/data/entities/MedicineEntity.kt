package br.com.norleno.medicamentos.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = MEDICINE_TABLE)
data class MedicineEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_MEDICINE_ID)
    var medicineId: Long = 0,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String,
    @ColumnInfo(name = COLUMN_TYPE)
    val type: Int?,
    @ColumnInfo(name = COLUMN_MODE)
    val mode: Int?,
    @ColumnInfo(name = COLUMN_INITIAL_DATE)
    val initialDate: String,
    @ColumnInfo(name = COLUMN_DURATION)
    val duration: Int? = null,
    @ColumnInfo(name = COLUMN_FINAL_DATE)
    val finalDate: String? = null,
    @ColumnInfo(name = COLUMN_DURATION_DAYS)
    val durationDays: String? = null,
    @ColumnInfo(name = COLUMN_FREQUENCY)
    val frequency: Int? = null
) {
  /**
   * Each item gets this medicine's generated id before its insert; a null list writes no dose
   * times and no week days.
   */
  @Ignore
  var hoursEntityList: List<MedicineHoursEntity>? = null
  @Ignore
  var historyEntityList: List<MedicineHistoryEntity>? = null
}
