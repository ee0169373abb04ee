/*
 * Turns the alarm broadcasts that AlarmScheduler sets into dose notifications. The action must
 * match the notify-medication string, ignoring case, and the nested bundle must hold both a
 * Medicine and a MedicineHours. Otherwise the broadcast is dropped silently. NotificationHelper
 * decides whether a notification is shown at all.
 */
package br.com.norleno.medicamentos.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.domain.Medicine
import br.com.norleno.medicamentos.domain.MedicineHours

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null && intent.action != null) {
            val action = intent.action
            action?.let {
                if (it.equals(context.getString(R.string.action_notify_medication), ignoreCase = true)) {
                    // The two parcelables sit in a nested Bundle under KEY_MEDICINE_BUNDLE, which
                    // is how createPendingIntent packs them.
                    val bundle = intent.getBundleExtra(AlarmScheduler.KEY_MEDICINE_BUNDLE)
                    val medicine = bundle?.getParcelable<Medicine>(AlarmScheduler.KEY_MEDICINE)
                    val medicineHour = bundle?.getParcelable<MedicineHours>(AlarmScheduler.KEY_MEDICINE_HOUR)

                    if (medicine != null && medicineHour != null) {
                        NotificationHelper.createMedicineNotification(context, medicine, medicineHour)
                    }
                }
            }
        }
    }
}
