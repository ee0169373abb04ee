/*
 * Records that a notification was deleted for a customer. The uid primary key makes a second
 * insert with the same uid fail.
 */
package br.com.norleno.appdofuturo.data.notificationRoom

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NotificationsDeletedEntity")
data class NotificationDeletedEntity(
    @PrimaryKey val uid: String,
    @ColumnInfo(name = "notification_id") val notificationId: String?,
    @ColumnInfo(name = "customer_id") val customerId: String?
)
