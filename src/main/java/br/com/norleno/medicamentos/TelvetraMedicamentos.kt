/*
 * Sets up the medicines module. Its Builder copies crashlytics and listener into
 * MedicinesSettings, and build() then replaces the stored TelvetraMedicamentos and creates a
 * high-importance notification channel. The last builder to run build() decides the shared
 * settings.
 */
package br.com.norleno.medicamentos

import android.content.Context
import androidx.core.app.NotificationManagerCompat

import br.com.norleno.medicamentos.notification.NotificationHelper

import com.google.firebase.crashlytics.FirebaseCrashlytics

class TelvetraMedicamentos {

    data class Builder(
        val context: Context,
        var crashlytics: FirebaseCrashlytics? = null,
        var listener: MedicineControlListener? = null,
        ) {

        /**
         * Runs at construction; build() applies crashlytics and listener again, so later
         * assignments also reach MedicinesSettings.
         */
        init {
            MedicinesSettings.crashlytics = crashlytics
            MedicinesSettings.listener = listener
        }

        fun build(): TelvetraMedicamentos {
            MedicinesSettings.crashlytics = crashlytics
            MedicinesSettings.listener = listener

            // Each build stores a fresh instance, so an instance returned by an earlier build is
            // no longer the one held in MedicinesSettings.
            MedicinesSettings.telvetraMedicamentos = TelvetraMedicamentos()

            NotificationHelper.createNotificationChannel(context, NotificationManagerCompat.IMPORTANCE_HIGH, false)
            return MedicinesSettings.telvetraMedicamentos
        }
    }
}
