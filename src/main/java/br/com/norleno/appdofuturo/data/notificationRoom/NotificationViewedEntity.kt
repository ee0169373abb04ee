/*
 * Records that a notification was viewed by a customer. It is keyed by uid, like the deleted
 * table.
 */
package br.com.norleno.appdofuturo.data.notificationRoom

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NotificationsViewedEntity")
data class NotificationViewedEntity(
    @PrimaryKey val uid: String,
    @ColumnInfo(name = "notification_id") val notificationId: String?,
    @ColumnInfo(name = "customer_id") val customerId: String?
)
