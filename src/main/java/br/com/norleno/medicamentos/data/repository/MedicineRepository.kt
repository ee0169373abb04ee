/*
 * Wraps the medicine database in cold flows that each emit exactly one Result when collected, so
 * nothing touches the database until a collector starts, and every new collection runs the query
 * again. Each function takes the DAO from medicinesDao(), converts between entities and domain
 * models with MedicineModelConverter, and turns a sentinel id, a null lookup or a zero delete
 * count into Result.failure with a bare Exception. Exceptions thrown by the DAO or the converter
 * are not caught here, so they reach the collector instead of becoming a Result. The only state
 * held is the database reference.
 */
package br.com.norleno.medicamentos.data.repository

import br.com.telvetra.core.utils.getCalendarDate
import br.com.telvetra.core.utils.isEqualTo
import br.com.telvetra.core.utils.isGreaterThanOrEqual
import br.com.telvetra.core.utils.isLessThanOrEqual
import br.com.norleno.core.utils.toDate
import br.com.norleno.medicamentos.data.AppDatabase
import br.com.norleno.medicamentos.data.dao.MedicinesDao
import br.com.norleno.medicamentos.data.entities.MedicineEntity
import br.com.norleno.medicamentos.data.entities.MedicineHistoryEntity
import br.com.norleno.medicamentos.data.entities.converter.MedicineModelConverter
import br.com.norleno.medicamentos.domain.Medicine
import br.com.norleno.medicamentos.domain.TodayMedicine
import br.com.norleno.medicamentos.domain.enums.MedicineDuration
import br.com.norleno.medicamentos.domain.enums.MedicineMode
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MedicineRepository(
    private val database: AppDatabase
) {

    /**
     * Converts the model to an entity and inserts it with its relations; any returned id other
     * than the OPERATION_FAILED sentinel counts as success and is emitted as is.
     */
    fun insertMedicine(medicine: Medicine): Flow<Result<Long>> =
        flow {
            val entity = MedicineModelConverter.convertMedicineModelToMedicineEntity(medicine = medicine)
            val id = database.medicinesDao().insertMedicineWithRelations(medicineEntity = entity)

            if (id != MedicinesDao.OPERATION_FAILED) {
                emit(Result.success(id))
            } else {
                emit(Result.failure(Exception()))
            }
        }

    fun insertMedicineHistory(medicine: TodayMedicine): Flow<Result<Long>> =
        flow {
            // The history row copies medicineId, date, hour, minutes and quantity straight from
            // the TodayMedicine, without checking or reformatting them.
            val entity = MedicineHistoryEntity(
                medicineId = medicine.medicineId,
                date = medicine.date,
                hour = medicine.hour,
                minutes = medicine.minutes,
                quantity = medicine.quantity
            )
            val id = database.medicinesDao().insertHistory(entity)

            if (id != MedicinesDao.OPERATION_FAILED) {
                emit(Result.success(id))
            } else {
                emit(Result.failure(Exception()))
            }
        }

    /**
     * Every entity is converted, and none is filtered out, so an empty table yields a success
     * holding an empty list, not a failure.
     */
    fun getAllMedicines(): Flow<Result<List<Medicine>>> =
        flow {
            val entities = database.medicinesDao().getMedicines()
            val medicines = mutableListOf<Medicine>()

            for (entity in entities) {
                medicines.add(MedicineModelConverter.convertMedicineEntityToMedicineModel(medicineEntity = entity))
            }

            emit(Result.success(medicines))
        }

    fun getMedicinesInProgress(): Flow<Result<List<Medicine>>> =
        flow {
            val entities = database.medicinesDao().getMedicines()
            val medicines = mutableListOf<Medicine>()

            for (entity in entities) {
                val medicine = MedicineModelConverter.convertMedicineEntityToMedicineModel(medicineEntity = entity)
                // A fresh Calendar is read for each entity, so the reference time can move
                // slightly between entities during one pass.
                val date = Calendar.getInstance(Locale.getDefault()) // data de agora

                // Entities whose mode is null are skipped by continue, and any mode other than
                // SINGLE or PLANNED reaches else, so neither kind ever appears in the result.
                when (medicine.mode ?: continue) {

                    // modo simples
                    MedicineMode.SINGLE -> {
                        // initialDate must parse with the dd/MM/yyyy pattern; if it doesn't, the
                        // result is null and a SINGLE medicine is left out.
                        val initialDate = medicine.initialDate.toDate("dd/MM/yyyy", Locale.getDefault())?.getCalendarDate()

                        if (initialDate != null && date.isEqualTo(initialDate)) {
                            medicines.add(medicine)
                        }
                    }

                    // modo agendado
                    MedicineMode.PLANNED -> {
                        val initialDate = medicine.initialDate.toDate("dd/MM/yyyy", Locale.getDefault())?.getCalendarDate()
                        val finalDate = medicine.finalDate?.toDate("dd/MM/yyyy", Locale.getDefault())?.getCalendarDate()

                        // RECURRENT medicines are kept before any date is checked, so they are
                        // listed even when their dates are missing or fail to parse.
                        if (medicine.duration == MedicineDuration.RECURRENT) {
                            medicines.add(medicine)
                        } else {
                            // A non-recurrent planned medicine needs both dates to parse; a null
                            // or malformed finalDate leaves it out even if today is after
                            // initialDate.
                            if ((initialDate != null) && (finalDate != null)) {
                                // se a data de hoje for maior ou igual à data inicial
                                if ((date.isGreaterThanOrEqual(initialDate)) &&
                                    // e menor ou igual à data final
                                    // concluiu que o remédio ainda está em andamento
                                    (date.isLessThanOrEqual(finalDate))) {
                                    medicines.add(medicine)
                                }
                            }
                        }
                    }

                    else -> Unit
                }
            }
            emit(Result.success(medicines))
        }

    fun getMedicinesWithHistory(): Flow<Result<List<Medicine>>> =
        flow {
            val entities = database.medicinesDao().getMedicines()
            val medicines = mutableListOf<Medicine>()

            for (entity in entities) {
                val medicine = MedicineModelConverter.convertMedicineEntityToMedicineModel(medicineEntity = entity)

                // Only a null historyList excludes a medicine; a non-null but empty list still
                // counts as having history.
                if (medicine.historyList != null) {
                    medicines.add(medicine)
                }
            }

            emit(Result.success(medicines))
        }


    fun getMedicineById(id: Long): Flow<Result<Medicine>> =
        flow {
            val medicineEntity = database.medicinesDao().getMedicineById(medicineId = id)
            // A missing row gives a null entity, which skips conversion and ends in
            // Result.failure.
            val medicine = medicineEntity?.let { MedicineModelConverter.convertMedicineEntityToMedicineModel(medicineEntity = it) }

            if (medicine != null) {
                emit(Result.success(medicine))
            } else {
                emit(Result.failure(Exception()))
            }
        }


    fun deleteMedicine(medicineId: Long): Flow<Result<Boolean>> =
        flow {
            // A null count is mapped to -1, so it fails the MIN_DELETED_ROWS check just as 0 does;
            // for example, 1 passes, while null or 0 emit failure.
            val rowsDeleted = database.medicinesDao().deleteMedicineById(medicineId = medicineId) ?: -1

            // Hours and week days are removed only after the medicine row itself is gone, and
            // their own delete counts are ignored.
            if (rowsDeleted >= MIN_DELETED_ROWS) {
                // rows deleted > 0

                // delete medicine hours
                database.medicinesDao().deleteMedicineHoursByMedicineId(medicineId = medicineId)

                // delete medicine week days
                database.medicinesDao().deleteMedicineWeekDaysByMedicineId(medicineId = medicineId)

                emit(Result.success(true))

            } else {
                // rows deleted < 1
                emit(Result.failure(Exception()))
            }

        }


    companion object {
        /**
         * One deleted row is the least that counts as a successful delete.
         */
        const val MIN_DELETED_ROWS = 1
    }
}
