/*
 * Room database that holds medicines, their hours, week days and history. It is created lazily as
 * one shared instance, and callers reach its data through medicinesDao().
 */
package br.com.norleno.medicamentos.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import br.com.norleno.medicamentos.data.dao.MedicinesDao
import br.com.norleno.medicamentos.data.entities.MedicineEntity
import br.com.norleno.medicamentos.data.entities.MedicineHistoryEntity
import br.com.norleno.medicamentos.data.entities.MedicineHoursEntity
import br.com.norleno.medicamentos.data.entities.MedicineHoursWeekDayEntity

@Database(
    entities = [
        MedicineEntity::class,
        MedicineHoursEntity::class,
        MedicineHoursWeekDayEntity::class,
        MedicineHistoryEntity::class
    ],
    version = AppDatabase.DB_VERSION_MEDICINES,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        /**
         * Because of the destructive fallback, changing this version without a migration wipes the
         * stored medicine data.
         */
        const val DB_VERSION_MEDICINES = 17
        private const val DB_NAME_MEDICINES = "TelvetraMedicinesRoom"

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: once the database exists, the volatile read skips the lock. The
         * second check inside synchronized stops two threads from each building a database.
         */
        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            // Allows queries on the main thread. If no migration exists for a version change, Room
            // drops the tables and recreates them.
            return Room.databaseBuilder(context, AppDatabase::class.java, DB_NAME_MEDICINES)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }

    abstract fun medicinesDao(): MedicinesDao
}
