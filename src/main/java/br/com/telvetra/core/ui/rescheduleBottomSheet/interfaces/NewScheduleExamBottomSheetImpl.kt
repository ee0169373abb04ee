/*
 * Adapts NewScheduleListener to lambdas supplied in the constructor, so a caller can handle every
 * bottom-sheet click without subclassing. Each override passes its arguments unchanged to the
 * matching lambda and adds no logic of its own.
 */
package br.com.telvetra.core.ui.rescheduleBottomSheet.interfaces

class NewScheduleExamBottomSheetImpl(
    private val openPhone: (phoneNumber: String) -> Unit,
    private val openWhatsApp: (phoneNumber: String) -> Unit,
    private val openChat: (url: String) -> Unit,
    private val openBrowser: (
        url: String, isWebViewSchedule: Boolean, isInAppBrowser: Boolean,
    ) -> Unit,
    private val onDigitalScheduleClicked: (
        hasToken: Boolean, url: String,
        isDigitalScheduleWebView: Boolean
    ) ->
    Unit
) : NewScheduleListener {

    override fun onWhatsAppClicked(phoneNumber: String) {
        openWhatsApp.invoke(phoneNumber)
    }

    override fun onPhoneClicked(phoneNumber: String) {
        openPhone.invoke(phoneNumber)
    }

    override fun openChat(url: String) {
        openChat.invoke(url)
    }

    /**
     * hasToken, url and isDigitalScheduleWebView reach the lambda in the order they were received.
     */
    override fun onDigitalScheduleClicked(
        hasToken: Boolean,
        url: String,
        isDigitalScheduleWebView: Boolean
    ) {
        onDigitalScheduleClicked.invoke(hasToken, url, isDigitalScheduleWebView)
    }

    /**
     * The interface calls the second flag isWebView, and it arrives in the lambda's
     * isWebViewSchedule parameter.
     */
    override fun openBrowser(url: String, isWebView: Boolean, isInAppBrowser: Boolean) {
        openBrowser.invoke(url, isWebView, isInAppBrowser)
    }
}
