/*
 * Callback contract for schedule events. Every method defaults to doing nothing, so an implementer
 * overrides only the events it needs.
 */
package br.com.norleno.minhaagenda.confirmed

import br.com.norleno.minhaagenda.domain.ScheduleWrapper

interface ScheduleListener {
    fun removeSchedule(schedule: ScheduleWrapper) = Unit
    fun onNewScheduleClick() = Unit
    fun onWhatsAppClicked(phoneNumber: String) = Unit
    fun onPhoneClicked(phoneNumber: String) = Unit
    fun onDigitalScheduleClicked(hasToken: Boolean, url: String, isDigitalScheduleWebView: Boolean) = Unit
    fun onRefresh() = Unit
}
