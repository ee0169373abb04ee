/*
 * Schedules and cancels AlarmManager alarms that broadcast to AlarmReceiver, one per dose time, or
 * one per week day when the dose time has a week-day list. Scheduling and removal build their
 * PendingIntents from the same action, receiver class, request code and type string, so removal
 * rebuilds matching intents and cancels what scheduling created. Because the type string holds the
 * hour, minutes and week day, cancelling reaches only alarms whose dose data still matches the
 * Medicine passed in.
 */
package br.com.norleno.medicamentos.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.telvetra.core.utils.getCalendarDate
import br.com.norleno.core.utils.toDate
import br.com.norleno.medicamentos.MedicinesSettings
import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.domain.Medicine
import br.com.norleno.medicamentos.domain.MedicineHours
import br.com.norleno.medicamentos.domain.MedicineHoursWeekDay
import br.com.norleno.medicamentos.domain.enums.MedicineFrequency
import br.com.norleno.medicamentos.domain.enums.MedicineMode
import java.util.Calendar
import java.util.Locale

object AlarmScheduler {

    /**
     * These keys are shared with AlarmReceiver. The two parcelables go into a Bundle, which is
     * stored as an intent extra under KEY_MEDICINE_BUNDLE.
     */
    const val KEY_MEDICINE = "KEY_MEDICINE"
    const val KEY_MEDICINE_HOUR = "KEY_MEDICINE_HOUR"
    const val KEY_MEDICINE_BUNDLE = "KEY_MEDICINE_BUNDLE"

    /**
     * A null hoursList schedules nothing. An empty but non-null weekDayList also schedules nothing
     * for that dose time, because only null falls back to a single alarm.
     */
    fun scheduleAlarmsForMedicine(context: Context, medicine: Medicine) {
        medicine.hoursList?.forEach { medicineHour ->
            if (medicineHour.weekDayList != null) {
                medicineHour.weekDayList?.forEach { weekDay ->
                    scheduleAlarm(context, medicine, medicineHour, weekDay)
                }
            } else {
                scheduleAlarm(context, medicine, medicineHour)
            }
        }
    }

    /**
     * The first trigger comes from the medicine's initial date, parsed as dd/MM/yyyy in the
     * default locale, at the dose's hour and minute with zero seconds. If the date fails to parse,
     * nothing is scheduled.
     */
    private fun scheduleAlarm(
        context: Context,
        medicine: Medicine,
        hour: MedicineHours,
        weekDay: MedicineHoursWeekDay? = null
    ) {
        val date = medicine.initialDate.toDate("dd/MM/yyyy", Locale.getDefault())
        val dateCalendar = date?.getCalendarDate()

        if (dateCalendar != null) {
            dateCalendar.set(Calendar.HOUR_OF_DAY, hour.hour)
            dateCalendar.set(Calendar.MINUTE, hour.minutes)
            dateCalendar.set(Calendar.SECOND, 0)
            dateCalendar.set(Calendar.MILLISECOND, 0)
            weekDay?.let {
                // Setting DAY_OF_WEEK moves the date within the calendar week it falls in. The
                // result can be earlier than the initial date; the catch-up loop below then moves
                // it forward.
                dateCalendar.set(Calendar.DAY_OF_WEEK, it.weekDay.value)
            }

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pendingIntent = createPendingIntent(context, medicine, hour, weekDay)

            val today = Calendar.getInstance(Locale.getDefault())
            // Already past: the first alarm moves ahead by whole repeats, a day for DAILY, else a week, until it is not past
            while (dateCalendar.before(today)) {
                // Start on day 1 at 08:00 with now at day 5, 10:00. Daily steps stop at day 6,
                // 08:00; weekly steps stop at day 8, 08:00.
                dateCalendar.add(if (medicine.frequency == MedicineFrequency.DAILY) Calendar.DAY_OF_YEAR else Calendar.WEEK_OF_YEAR, 1)
            }

            // SINGLE mode sets a one-shot alarm. Every other mode repeats, every day for DAILY and
            // every seven days for any other frequency. RTC_WAKEUP uses wall-clock time and wakes
            // the device. Since API 19, repeating alarms are inexact, so delivery can drift.
            if (medicine.mode == MedicineMode.SINGLE) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, dateCalendar.timeInMillis, pendingIntent)
            } else {
                if (medicine.frequency == MedicineFrequency.DAILY) {
                    alarmManager.setRepeating(
                        AlarmManager.RTC_WAKEUP, dateCalendar.timeInMillis,
                        AlarmManager.INTERVAL_DAY, pendingIntent
                    )
                } else {
                    alarmManager.setRepeating(
                        AlarmManager.RTC_WAKEUP, dateCalendar.timeInMillis,
                        AlarmManager.INTERVAL_DAY * 7, pendingIntent
                    )
                }
            }

        }
    }

    /**
     * The request code is the medicine id as an Int, so all alarms of one medicine share it and
     * differ only by the type string. medicine.id must be non-null here. FLAG_UPDATE_CURRENT puts
     * the newest extras into a matching existing PendingIntent.
     */
    private fun createPendingIntent(context: Context, medicine: Medicine, hour: MedicineHours, weekDay: MedicineHoursWeekDay?): PendingIntent {
        val intent = Intent(context.applicationContext, AlarmReceiver::class.java).apply {
            action = context.getString(R.string.action_notify_medication)
            // Extras take no part in PendingIntent matching. This type string, together with the
            // action, class and request code, tells alarms apart, so it must be rebuilt
            // identically wherever they are cancelled. It holds only what an edit keeps (the id)
            // and the dose's time and week day, so an edit can cancel the saved alarms.
            type =
                "${medicine.id}-${hour.hour}:${hour.minutes}-${weekDay?.weekDay}"
            // Inside this apply, `this` is the Bundle. putExtra is not a Bundle method, so it
            // resolves to the enclosing Intent and stores the Bundle there.
            Bundle().apply {
                putParcelable(KEY_MEDICINE, medicine)
                putParcelable(KEY_MEDICINE_HOUR, hour)
                putExtra(KEY_MEDICINE_BUNDLE, this)
            }
        }
        return PendingIntent.getBroadcast(
            context, medicine.id!!.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Walks the dose times exactly as scheduleAlarmsForMedicine does, so each scheduled hour and
     * week-day combination gets a matching cancel.
     */
    fun removeScheduledAlarmsForMedicine(context: Context, medicine: Medicine) {
        medicine.hoursList?.forEach { medicineHour ->
            if (medicineHour.weekDayList != null) {
                medicineHour.weekDayList?.forEach { weekDay ->
                    removeScheduledAlarm(context, medicine, medicineHour, weekDay)
                }
            } else {
                removeScheduledAlarm(context, medicine, medicineHour)
            }
        }
    }

    /**
     * A medicine without an id is skipped. The intent carries no extras, since matching ignores
     * them. An exception is recorded to crashlytics when it is set and then printed; it does not
     * reach the caller's loop, so the remaining cancels still run.
     */
    private fun removeScheduledAlarm(context: Context, medicine: Medicine, hour: MedicineHours, weekDay: MedicineHoursWeekDay? = null) {
        try {
            medicine.id?.let { id ->
                val intent = Intent(context.applicationContext, AlarmReceiver::class.java).apply {
                    action = context.getString(R.string.action_notify_medication)
                    type =
                        "${medicine.id}-${hour.hour}:${hour.minutes}-${weekDay?.weekDay}"
                }
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.cancel(
                    PendingIntent.getBroadcast(
                        context, id.toInt(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
        } catch (ex: Exception) {
            MedicinesSettings.crashlytics?.recordException(ex)
            ex.printStackTrace()
        }
    }


}
