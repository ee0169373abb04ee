/*
 * Callbacks for bottom-sheet clicks, each with an empty default body, so implementers override
 * only the actions they handle.
 */
package br.com.telvetra.core.ui.rescheduleBottomSheet.interfaces

interface NewScheduleListener {
    fun onPhoneClicked(phoneNumber: String) {}
    fun onWhatsAppClicked(phoneNumber: String) {}
    fun openChat(url: String) {}
    fun onDigitalScheduleClicked(
        hasToken: Boolean,
        url: String,
        isDigitalScheduleWebView: Boolean
    ) {}
    fun openBrowser(url: String, isWebView: Boolean ,isInAppBrowser: Boolean) {}
}
