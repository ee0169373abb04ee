/*
 * Describes one stored notification row keyed by uid. Every other column is nullable.
 */
package br.com.norleno.appdofuturo.data.notificationRoom

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NotificationsEntity")
data class NotificationEntity(
    @PrimaryKey val uid: String,
    @ColumnInfo(name = "request_timestamp") val requestTimestamp: Long?,
    @ColumnInfo(name = "type") val type: String?,
    @ColumnInfo(name = "description")val description: String?,
    @ColumnInfo(name = "notification_viewed") var notificationViewed: Boolean?,
    @ColumnInfo(name = "detail_title") var detailTitle: String?,
    @ColumnInfo(name = "detail_content") var detailContent: String?,
    @ColumnInfo(name = "medical_record_id") val medicalRecordId: String?,
    @ColumnInfo(name = "open_date") val openDate: String?,
    /** Quantidade de resultados pendentes **/
    @ColumnInfo(name = "pending_result") val pendingResult: Int?,
    @ColumnInfo(name = "total_results") val totalResults: Int?
)
