/*
 * Converts medicine data between three shapes: the Room relation object loaded from the database,
 * a MedicineEntity carrying its child rows in list fields, and the domain Medicine model. The
 * relation path attaches the loaded hours, week-day and history rows to the embedded entity. The
 * entity-to-model path turns stored numeric codes into enums through getEnumById. The
 * model-to-entity path builds fresh entities for saving, passing no child ids.
 */
package br.com.norleno.medicamentos.data.entities.converter

import br.com.norleno.medicamentos.data.entities.MedicineEntity
import br.com.norleno.medicamentos.data.entities.MedicineHistoryEntity
import br.com.norleno.medicamentos.data.entities.MedicineHoursEntity
import br.com.norleno.medicamentos.data.entities.MedicineHoursWeekDayEntity
import br.com.norleno.medicamentos.data.entities.relations.MedicineHoursWithWeekDay
import br.com.norleno.medicamentos.data.entities.relations.MedicineWithRelations
import br.com.norleno.medicamentos.domain.Medicine
import br.com.norleno.medicamentos.domain.MedicineHistory
import br.com.norleno.medicamentos.domain.MedicineHours
import br.com.norleno.medicamentos.domain.MedicineHoursWeekDay
import br.com.norleno.medicamentos.domain.enums.MedicineDaysOfWeek
import br.com.norleno.medicamentos.domain.enums.MedicineDuration
import br.com.norleno.medicamentos.domain.enums.MedicineFrequency
import br.com.norleno.medicamentos.domain.enums.MedicineMode
import br.com.norleno.medicamentos.domain.enums.MedicineType

object MedicineModelConverter {
    const val INVALID_ID_MEDICINE = 0L

    /**
     * Returns the embedded entity instance itself, with its list fields filled in, rather than a
     * new object. A null relation list leaves the matching entity field as it was.
     */
    fun convertMedicineWithRelationsToMedicineEntity(medicineWithRelations: MedicineWithRelations): MedicineEntity {
        val medicineEntity = medicineWithRelations.medicineEntity
        medicineWithRelations.hoursWithWeekDayList?.let { hourWithWeekDayList ->
            val hoursEntityList: ArrayList<MedicineHoursEntity> = ArrayList()
            // The index is safe to reuse below because each pass adds exactly one entity before
            // reading it back. For example, at index 2 the list holds three entries, so
            // hoursEntityList[2] is the hours entity added in this pass.
            for ((index, medicineHoursWithWeekDay) in hourWithWeekDayList.withIndex()) {
                hoursEntityList.add(medicineHoursWithWeekDay.hoursEntity)
                medicineHoursWithWeekDay.hoursWeekDayEntityList?.let { hoursWeekDayList ->
                    val weekDayEntityList: ArrayList<MedicineHoursWeekDayEntity> = ArrayList()
                    hoursWeekDayList.forEach {
                        weekDayEntityList.add(it)
                    }
                    // This assigns the week days onto the hoursEntity object that the relation
                    // also holds, so the relation's entity is changed as well.
                    hoursEntityList[index].hoursWeekDayEntityList = weekDayEntityList
                }
            }
            medicineEntity.hoursEntityList = hoursEntityList
        }
        medicineWithRelations.historyEntityList?.let { historyEntityList ->
            val historyEntities: ArrayList<MedicineHistoryEntity> = ArrayList()
            historyEntityList.forEach {
                historyEntities.add(it)
            }
            medicineEntity.historyEntityList = historyEntities
        }
        return medicineEntity
    }

    /**
     * Builds the model from the entity's scalar columns first, then walks the optional child
     * lists. Each numeric column for type, mode, duration and frequency goes through that enum's
     * getEnumById.
     */
    fun convertMedicineEntityToMedicineModel(medicineEntity: MedicineEntity): Medicine {
        val medicine = Medicine(
            id = medicineEntity.medicineId,
            name = medicineEntity.name,
            type = MedicineType.getEnumById(medicineEntity.type),
            mode = MedicineMode.getEnumById(medicineEntity.mode),
            initialDate = medicineEntity.initialDate,
            duration = MedicineDuration.getEnumById(medicineEntity.duration),
            finalDate = medicineEntity.finalDate,
            durationDays = medicineEntity.durationDays,
            frequency = MedicineFrequency.getEnumById(medicineEntity.frequency)
        )
        // A non-null but empty hours list still produces an empty hoursList on the model. In
        // contrast, an empty week-day list or an empty history list leaves those model fields
        // unset.
        medicineEntity.hoursEntityList?.let { hoursEntityList ->
            val hoursModelList = ArrayList<MedicineHours>()
            hoursEntityList.forEach { medicineHoursEntity ->
                val medicineHoursModel = MedicineHours(
                    medicineHoursEntity.hoursId,
                    medicineHoursEntity.medicineId,
                    medicineHoursEntity.hour,
                    medicineHoursEntity.minutes,
                    medicineHoursEntity.quantity
                )
                medicineHoursEntity.hoursWeekDayEntityList?.let { weekDayEntityList ->
                    if (weekDayEntityList.isNotEmpty()) {
                        val weekDayList = ArrayList<MedicineHoursWeekDay>()
                        weekDayEntityList.forEach { medicineHoursWeekDayEntity ->
                            val medicineDaysOfWeek =
                                MedicineDaysOfWeek.getEnumById(medicineHoursWeekDayEntity.weekDay)
                            // Week-day rows whose code has no matching MedicineDaysOfWeek are
                            // skipped. For example, three rows with one unknown code yield a
                            // two-item weekDayList.
                            if (medicineDaysOfWeek != null) {
                                weekDayList.add(
                                    MedicineHoursWeekDay(
                                        medicineHoursWeekDayEntity.hoursWeekDayId,
                                        medicineHoursWeekDayEntity.medicineId,
                                        medicineHoursWeekDayEntity.hoursId,
                                        medicineDaysOfWeek
                                    )
                                )
                            }
                        }
                        medicineHoursModel.weekDayList = weekDayList
                    }
                }
                hoursModelList.add(medicineHoursModel)
            }
            medicine.hoursList = hoursModelList
        }
        medicineEntity.historyEntityList?.let { historyEntityList ->
            if (historyEntityList.isNotEmpty()) {
                val historyModelList = ArrayList<MedicineHistory>()
                historyEntityList.forEach { medicineHistoryEntity ->
                    historyModelList.add(
                        MedicineHistory(
                            medicineHistoryEntity.historyId,
                            medicineHistoryEntity.medicineId,
                            medicineHistoryEntity.date,
                            medicineHistoryEntity.hour,
                            medicineHistoryEntity.minutes,
                            medicineHistoryEntity.quantity
                        )
                    )
                }
                medicine.historyList = historyModelList
            }
        }
        return medicine
    }

    /**
     * A null enum on the model is stored as a null column, because the safe call skips reading
     * value.
     */
    fun convertMedicineModelToMedicineEntity(medicine: Medicine): MedicineEntity {
        // The child entities below get only hour, minutes, quantity or date values, so their own
        // ids and the medicineId that links them take whatever the constructors default to.
        val medicineEntity = MedicineEntity(
            name = medicine.name,
            type = medicine.type?.value,
            mode = medicine.mode?.value,
            initialDate = medicine.initialDate,
            duration = medicine.duration?.value,
            finalDate = medicine.finalDate,
            durationDays = medicine.durationDays,
            frequency = medicine.frequency?.value
        )
        medicine.id?.let {
            // An id of 0 counts as unset, and so does a null id; in both cases medicineId keeps
            // the constructor's value. For example, id 5 is copied across, while id 0 is not.
            if (it != INVALID_ID_MEDICINE) {
                medicineEntity.medicineId = it
            }
        }
        medicine.hoursList?.let { hoursList ->
            val medicineHoursEntityList = ArrayList<MedicineHoursEntity>()
            hoursList.forEach { medicineHours ->
                val medicineHoursEntity = MedicineHoursEntity(
                    hour = medicineHours.hour,
                    minutes = medicineHours.minutes,
                    quantity = medicineHours.quantity
                )
                medicineHours.weekDayList?.let { weekDayList ->
                    val medicineHoursWeekDayEntityList = ArrayList<MedicineHoursWeekDayEntity>()
                    // Only the enum's numeric value is copied; the model's hoursWeekDayId,
                    // medicineId and hoursId are not carried over.
                    weekDayList.forEach { medicineHoursWeekDay ->
                        val medicineHoursWeekDayEntity =
                            MedicineHoursWeekDayEntity(weekDay = medicineHoursWeekDay.weekDay.value)
                        medicineHoursWeekDayEntityList.add(medicineHoursWeekDayEntity)
                    }
                    medicineHoursEntity.hoursWeekDayEntityList = medicineHoursWeekDayEntityList
                }
                medicineHoursEntityList.add(medicineHoursEntity)
            }
            medicineEntity.hoursEntityList = medicineHoursEntityList
        }
        // Unlike the entity-to-model direction, an empty history list here still sets an empty
        // historyEntityList.
        medicine.historyList?.let { historyList ->
            val medicineHistoryEntityList = ArrayList<MedicineHistoryEntity>()
            historyList.forEach {
                medicineHistoryEntityList.add(
                    MedicineHistoryEntity(
                        date = it.date,
                        hour = it.hour,
                        minutes = it.minutes,
                        quantity = it.quantity
                    )
                )
            }
            medicineEntity.historyEntityList = medicineHistoryEntityList
        }
        return medicineEntity
    }
}
