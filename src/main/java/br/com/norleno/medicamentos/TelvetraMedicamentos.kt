package br.com.norleno.medicamentos

import android.content.Context

import br.com.norleno.medicamentos.notification.NotificationHelper

import com.google.firebase.crashlytics.FirebaseCrashlytics

class TelvetraMedicamentos {

    data class Builder(
        val context: Context,
        var crashlytics: FirebaseCrashlytics? = null,
        var listener: MedicineControlListener? = null,
        ) {

        /**
         * Runs at construction, so later assignments to crashlytics or listener do not reach
         * MedicinesSettings.
         */
        init {
            MedicinesSettings.crashlytics = crashlytics
            MedicinesSettings.listener = listener
        }

        fun build(): TelvetraMedicamentos {
            // Each build replaces the shared instance and asks for the notification channel again.
            MedicinesSettings.telvetraMedicamentos = TelvetraMedicamentos()

            NotificationHelper.createNotificationChannel(context, 4, false)
            return MedicinesSettings.telvetraMedicamentos
        }
    }
}
