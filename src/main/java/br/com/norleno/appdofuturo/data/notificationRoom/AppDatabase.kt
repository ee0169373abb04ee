/*
 * Declares the Room database at schema version 1 over the three notification tables, with one DAO
 * serving them all.
 */
package br.com.norleno.appdofuturo.data.notificationRoom

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [NotificationEntity::class, NotificationViewedEntity::class, NotificationDeletedEntity::class],
    version = 1
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun notificationDao(): NotificationDao
}
