/*
 * Process-wide holder for the crashlytics instance, the listener and the current
 * TelvetraMedicamentos; the builder in TelvetraMedicamentos writes these values.
 */
package br.com.norleno.medicamentos

import com.google.firebase.crashlytics.FirebaseCrashlytics

object MedicinesSettings {

    internal var crashlytics: FirebaseCrashlytics? = null
    internal var listener: MedicineControlListener? = null
    internal var telvetraMedicamentos: TelvetraMedicamentos = TelvetraMedicamentos()
}
