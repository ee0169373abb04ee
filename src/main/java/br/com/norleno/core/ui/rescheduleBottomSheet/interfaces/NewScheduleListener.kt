/*
 * Click callbacks for the schedule options. Every method has an empty default body, so
 * implementers override only what they handle.
 */
package br.com.norleno.core.ui.rescheduleBottomSheet.interfaces

interface NewScheduleListener {
    fun onWhatsAppClicked(phoneNumber: String) {}
    fun onPhoneClicked(phoneNumber: String) {}
    fun openChat(url: String) {}
    fun onDigitalScheduleClicked(
        hasToken: Boolean,
        url: String,
        isDigitalScheduleWebView: Boolean
    ) {}
    fun openBrowser(url: String, isWebView: Boolean, isInAppBrowser: Boolean) {}
}
