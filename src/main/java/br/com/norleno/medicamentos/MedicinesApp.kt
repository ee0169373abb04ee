/*
 * Application subclass that starts Timber logging through LogUtils when the process is created.
 */
package br.com.norleno.medicamentos

import android.app.Application

import br.com.norleno.core.utils.LogUtils

class MedicinesApp : Application() {

    override fun onCreate(){
        super.onCreate()
        LogUtils.InitTimber()
    }
}
