/*
 * Base for login view models, with three helpers that each send one analytics event through
 * LoginFirebase carrying a single parameter. Each chains addEvent, addParam and then track, and
 * they differ only in the FirebaseParamEnum key: TYPE, ERROR or SUCCESS.
 */
package br.com.norleno.login.presentation.base

import androidx.lifecycle.ViewModel
import br.com.norleno.login.firebase.FirebaseParamEnum
import br.com.norleno.login.firebase.LoginFirebase

open class BaseViewModel(private val analytics: LoginFirebase) : ViewModel() {

    fun logEvent(event: String, value: String) {
        analytics
            .addEvent(event)
            .addParam(FirebaseParamEnum.TYPE.value, value)
            .track()
    }

    fun logError(event: String, error: String) {
        analytics
            .addEvent(event)
            .addParam(FirebaseParamEnum.ERROR.value, error)
            .track()
    }

    fun logServiceResponse(event: String, value: String) {
        analytics
            .addEvent(event)
            .addParam(FirebaseParamEnum.SUCCESS.value, value)
            .track()
    }
}
