/*
 * Filters reschedule bottom-sheet entries by brand and regional, and routes an entry's default
 * action to callbacks that the caller supplies. The helper keeps no state between calls apart from
 * the chatBotUrl field, so both functions depend only on their arguments.
 */
package br.com.norleno.appdofuturo.presentation.commons.rescheduleBottomSheet.helper

import br.com.telvetra.core.ui.rescheduleBottomSheet.helper.NewScheduleBottomSheetEnum
import br.com.telvetra.core.ui.rescheduleBottomSheet.model.NewResBottomSheet

object NewScheduleBottomSheetHelper{
    var chatBotUrl = ""

    /**
     * Builds a new list that keeps the input order. For any brand other than "AM", only the brand
     * is compared and the regional is ignored. For example, brandInitials "XY" keeps every "XY"
     * item whatever its regional.
     */
    fun filterListByBrandRegional(
        list: List<NewResBottomSheet>,
        brandInitials: String,
        regional: String
    ): List<NewResBottomSheet> {
        val itemsList = mutableListOf<NewResBottomSheet>()
        list.forEach { item ->
            // The "AM" brand must also match the regional
            val isFilterConditionMatch = if (brandInitials == "AM") {
                item.brand == brandInitials && item.regional == regional
            } else {
                item.brand == brandInitials
            }
            if (isFilterConditionMatch) {
                itemsList.add(item)
            }
        }
        return itemsList
    }

    fun buildDefaultOptions(
        item: NewResBottomSheet,
        openPhoneCall: (phone: String) -> Unit,
        openBrowser: (isWebView: Boolean, ifNotLogged: Boolean) -> Unit
    ) {
        // When fromString gives null, no callback runs. OPEN_PHONE calls openPhoneCall only if a
        // phone is present. The browser actions pass (isWebView, ifNotLogged): the unlogged
        // webview passes (true, false), the unlogged browser passes (false, true), and all the
        // others pass (false, false).
        NewScheduleBottomSheetEnum.fromString(type = item.defaultActions.action)
            ?.let { action ->
                when (action) {
                    NewScheduleBottomSheetEnum.OPEN_PHONE -> {
                        item.defaultActions.phone?.let { phone ->
                            openPhoneCall(phone)
                        }
                    }
                    NewScheduleBottomSheetEnum.OPEN_WHATSAPP -> {
                        openBrowser(false, false)
                    }
                    NewScheduleBottomSheetEnum.OPEN_BROWSER -> {
                        openBrowser(false, false)
                    }
                    NewScheduleBottomSheetEnum.OPEN_BROWSER_WEBVIEW -> {
                        openBrowser(false, false)
                    }
                    NewScheduleBottomSheetEnum.OPEN_UNLOGGED_WEBVIEW -> {
                        openBrowser(true, false)
                    }
                    NewScheduleBottomSheetEnum.OPEN_UNLOGGED_BROWSER -> {
                        openBrowser(false, true)
                    }
                    else -> {}
                }
            }
    }
}
