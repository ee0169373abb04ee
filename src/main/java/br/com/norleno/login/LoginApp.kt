/*
 * Application subclass whose onCreate only runs the superclass setup.
 */
package br.com.norleno.login

import android.app.Application

class LoginApp: Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
