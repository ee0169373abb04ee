/*
 * Adapts NewScheduleListener to plain function values. Each override passes its arguments
 * unchanged to the matching constructor lambda, so the caller decides what each click does without
 * subclassing.
 */
package br.com.norleno.core.ui.rescheduleBottomSheet.interfaces

class NewScheduleExamBottomSheetImpl(
    private val openPhone: (phoneNumber: String) -> Unit,
    private val openWhatsApp: (phoneNumber: String) -> Unit,
    private val openChat: (url: String) -> Unit,
    private val openBrowser: (url: String, isWebView: Boolean, isInAppBrowser: Boolean) -> Unit,
    private val onDigitalScheduleClicked: (hasToken: Boolean, url: String, isDigitalScheduleWebView: Boolean) -> Unit
) : NewScheduleListener {
    override fun onWhatsAppClicked(phoneNumber: String) {
        openWhatsApp.invoke(phoneNumber)
    }

    override fun onPhoneClicked(phoneNumber: String) {
        openPhone.invoke(phoneNumber)
    }

    /**
     * The property and the override share a name; openChat.invoke resolves to the lambda property,
     * not a recursive call.
     */
    override fun openChat(url: String) {
        openChat.invoke(url)
    }

    override fun onDigitalScheduleClicked(
        hasToken: Boolean,
        url: String,
        isDigitalScheduleWebView: Boolean,
    ) {
        this.onDigitalScheduleClicked.invoke(hasToken, url, isDigitalScheduleWebView)
    }

    override fun openBrowser(url: String, isWebView: Boolean, isInAppBrowser: Boolean) {
        openBrowser.invoke(url, isWebView, isInAppBrowser)
    }
}
