/*
 * Callback contract for a schedule bottom sheet, covering actions such as opening WhatsApp,
 * placing a phone call, opening the cancel or reschedule sheets and cancelling a schedule. Every
 * method has an empty default body. An implementer overrides only the actions its screen supports,
 * and the rest do nothing.
 */
package br.com.norleno.minhaagenda.common.ui

import br.com.norleno.minhaagenda.domain.ConfirmationFlow
import br.com.norleno.minhaagenda.domain.ScheduleWrapper
import br.com.norleno.minhaagenda.util.RescheduleDialogUtil

interface ScheduleBottomSheetListener {

    fun openWhatsApp(url: String, type: String, flow: ConfirmationFlow? = null) = Unit

    fun openWhatsAppByNumber(
        number: String,
        tag: String,
        modalType: RescheduleDialogUtil.ModalType? = null,
        flow: ConfirmationFlow? = null
    ) = Unit

    fun openPhoneCall(number: String, type: String, flow: ConfirmationFlow? = null) = Unit

    fun scheduleCallClick(number: String? = null, tag: String? = null, flow: ConfirmationFlow? = null) = Unit

    fun openCancelQuestionBottomSheet() = Unit

    fun openPartialCancelBottomSheet() = Unit

    fun openSuggestionRescheduleBottomSheet() = Unit

    fun openPartialRescheduleBottomSheet() = Unit

    fun openRescheduleWeb() = Unit

    fun cancelAnyway(schedule: ScheduleWrapper, tag: String) = Unit
}
