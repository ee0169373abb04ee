/*
 * Gives access to the three notification tables: stored notifications, viewed markers and deleted
 * markers. Each table has list, insert, update and delete calls. The calls are blocking, so Room
 * rejects them on the main thread unless the database builder allows it.
 */
package br.com.norleno.appdofuturo.data.notificationRoom

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface NotificationDao {

    @Query("SELECT * FROM NotificationsEntity")
    fun getAll(): List<NotificationEntity>

    /**
     * Rows whose notification_viewed is NULL match neither true nor false, so they are never
     * returned here.
     */
    @Query("SELECT * FROM NotificationsEntity where notification_viewed =:notificationViewed")
    fun findByViewed(notificationViewed: Boolean): List<NotificationEntity>

    /**
     * Matches on the uid primary key; ids with no row are skipped, and an empty list returns an
     * empty result.
     */
    @Query("SELECT * FROM NotificationsEntity WHERE uid In(:notificationEntityIds)")
    fun loadAllByIds(notificationEntityIds: List<String>): List<NotificationEntity>

    /**
     * With the default conflict strategy, an insert with an existing uid throws and aborts that
     * insert.
     */
    @Insert
    fun insertAll(vararg notificationEntities: NotificationEntity)

    /**
     * Rows are matched by uid, and entities with no stored row are ignored.
     */
    @Update
    fun update(vararg notificationEntities: NotificationEntity)

    @Delete
    fun delete(notificationEntity: NotificationEntity)

    @Query("SELECT * FROM NotificationsViewedEntity")
    fun getAllViewed(): List<NotificationViewedEntity>

    @Insert
    fun insertAllViewed(vararg notificationViewedEntities: NotificationViewedEntity)

    @Update
    fun updateViewed(vararg notificationViewedEntities: NotificationViewedEntity)

    @Delete
    fun deleteViewed(notificationViewedEntity: NotificationViewedEntity)

    @Query("SELECT * FROM NotificationsDeletedEntity")
    fun getAllDeleted(): List<NotificationDeletedEntity>

    @Insert
    fun insertAllDeleted(vararg notificationDeletedEntities: NotificationDeletedEntity)

    @Update
    fun updateDeleted(vararg notificationDeletedEntities: NotificationDeletedEntity)

    @Delete
    fun deleteDeleted(notificationDeletedEntity: NotificationDeletedEntity)
}
