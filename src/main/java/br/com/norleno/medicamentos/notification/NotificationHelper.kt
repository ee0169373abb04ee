package br.com.norleno.medicamentos.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import br.com.norleno.core.utils.capitalizeWords
import br.com.telvetra.core.utils.getCalendarDate
import br.com.telvetra.core.utils.getDateAsString
import br.com.norleno.core.utils.toDate
import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.domain.Medicine
import br.com.norleno.medicamentos.domain.MedicineHours
import br.com.norleno.medicamentos.domain.TodayMedicine
import br.com.norleno.medicamentos.domain.enums.MedicineType
import br.com.norleno.medicamentos.presentation.main.view.MedicinesActivity
import java.util.Calendar
import java.util.Locale

object NotificationHelper {

    const val KEY_MEDICINE_DATA = "KEY_MEDICINE_DATA"

    /**
     * Channels exist only on Android 8.0 and later. Re-creating an existing channel keeps its
     * first importance, and only the name and description update.
     */
    fun createNotificationChannel(context: Context, importance: Int, showBadge: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getChannelName(context)
            val channel = NotificationChannel(getChannelId(context), name, importance).apply {
                description = "Example-Medicamentos notification channel"
                setShowBadge(showBadge)
            }
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * The id comes from the package name and the channel-name string. Every builder here uses it,
     * so notifications land in this channel.
     */
    private fun getChannelId(context: Context): String {
        return "${context.packageName}-${getChannelName(context)}"
    }

    private fun getChannelName(context: Context): String {
        return context.getString(R.string.medicines_channel)
    }

    fun createMedicineNotification(context: Context, medicine: Medicine, hour: MedicineHours) {
        val finalDate = medicine.finalDate
        // Without a final date, the medicine is notified at every firing.
        if (finalDate != null && finalDate.isNotEmpty()) {
            val currentDateTime = System.currentTimeMillis()
            val finalDateCalendar = finalDate.toDate("dd/MM/yyyy", Locale.getDefault())?.getCalendarDate()

            // Treatment has ended: cancel the alarm instead of notifying
            if (finalDateCalendar != null && currentDateTime > finalDateCalendar.timeInMillis) {
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                medicine.id?.let { id ->
                    val intent = Intent(context.applicationContext, AlarmReceiver::class.java).apply {
                        action = context.getString(R.string.action_notify_medication)
                        type =
                            "${medicine.id}-${medicine.name}-${medicine.type?.desc}-${medicine.mode?.desc}-${medicine.initialDate}-${hour.hour}:${hour.minutes}"
                    }

                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        id.toInt(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    alarmManager.cancel(pendingIntent)
                }
                // The expired dose is not shown.
                return
            }
        }

        val notificationBuilder = buildNotificationForMedicine(context, medicine, hour)
        medicine.id?.let { notificationId ->
            val notificationManager = NotificationManagerCompat.from(context)
            // The id differs per firing so earlier doses stay visible. The millis are truncated to
            // Int and the sum wraps on overflow, since it only needs to differ between firings.
            notificationManager.notify(
                System.currentTimeMillis().toInt() + notificationId.toInt(),
                notificationBuilder.build()
            )

            // The summary keeps id.toInt(), so each medicine has one summary that is replaced on
            // every dose.
            notificationManager.notify(
                notificationId.toInt(),
                getNotificationSummary(context, medicine, hour)
            )
        }
    }

    private fun buildNotificationForMedicine(
        context: Context,
        medicine: Medicine,
        medicineHour: MedicineHours
    ): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, getChannelId(context))

        val notificationIcon = getNotificationIcon(medicine)
        val notificationTitle = getNotificationTitle(context, medicine, medicineHour)

        builder.setSmallIcon(notificationIcon)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, notificationIcon))
        builder.setContentTitle(notificationTitle.capitalizeWords())
        builder.setContentText(context.getString(R.string.notification_description_medicines))
        builder.setAutoCancel(true)
        // The group key is the medicine name. The summary uses the same key, so the doses collapse
        // under it.
        builder.setGroup(medicine.name)

        val today = Calendar.getInstance(Locale.getDefault())
        val todayDate = today.getDateAsString()

        // The date is taken when the notification is built, not when the dose was scheduled.
        val bundle = bundleOf(
            KEY_MEDICINE_DATA to TodayMedicine(
                id = medicine.id,
                date = todayDate,
                hour = medicineHour.hour,
                minutes = medicineHour.minutes,
                quantity = medicineHour.quantity
            )
        )

        // Tapping opens medicinesFragment in MedicinesActivity with the dose under
        // KEY_MEDICINE_DATA.
        val intent = NavDeepLinkBuilder(context)
            .setComponentName(MedicinesActivity::class.java)
            .setGraph(R.navigation.medicines_nav_graph)
            .setDestination(R.id.medicinesFragment)
            .setArguments(bundle)
            .createPendingIntent()

        builder.setContentIntent(intent)

        return builder
    }

    private fun getNotificationIcon(medicine: Medicine): Int {
        // A null type and every other type fall back to the bottle icon.
        return when (medicine.type) {
            MedicineType.CAPSULE -> R.drawable.ic_capsule_medicine
            MedicineType.TABLET -> R.drawable.ic_tablet_medicine
            else -> R.drawable.ic_bottle_medicine
        }
    }

    private fun getNotificationTitle(context: Context, medicine: Medicine, medicineHour: MedicineHours): String {
        return when (medicine.type) {
            // quantity picks the plural form (1 gives "one", 2 gives "other") and is also the
            // second format argument after the name.
            MedicineType.CAPSULE -> context.resources.getQuantityString(
                R.plurals.notification_capsule_medicine,
                medicineHour.quantity, medicine.name, medicineHour.quantity
            )
            MedicineType.TABLET -> context.resources.getQuantityString(
                R.plurals.notification_tablet_medicine,
                medicineHour.quantity, medicine.name, medicineHour.quantity
            )
            else -> context.getString(R.string.notification_ml_medicine, medicine.name, medicineHour.quantity)
        }
    }

    private fun getNotificationSummary(
        context: Context,
        medicine: Medicine,
        medicineHour: MedicineHours
    ): Notification {
        return NotificationCompat.Builder(context, getChannelId(context))
            .setContentTitle(getNotificationTitle(context, medicine, medicineHour).capitalizeWords())
            .setContentText(context.getString(R.string.notification_description_medicines))
            .setSmallIcon(getNotificationIcon(medicine))
            .setGroup(medicine.name)
            .setGroupSummary(true)
            .build()
    }

}
