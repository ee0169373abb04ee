/*
 * Filters bottom-sheet entries by brand and regional, then turns an entry's default action into a
 * call on one of two callbacks that the caller supplies. Neither function reads shared state; the
 * caller passes in the list, the item and the callbacks on each call.
 */
package br.com.norleno.core.ui.rescheduleBottomSheet.helper

import br.com.norleno.core.ui.rescheduleBottomSheet.model.NewResBottomSheet

object NewScheduleBottomSheetHelper {

    var chatBotUrl: String = ""

    fun filterListByBrandRegional(
        list: List<NewResBottomSheet>,
        brandInitials: String,
        regional: String
    ): List<NewResBottomSheet> {
        return list.filter { result ->
            val isBrandSameInitial = result.brand == brandInitials
            val isSameRegional = result.regional == regional
            // Only brand "AM" also needs a matching regional. Any other brand matches on brand
            // alone, so brand "XY" keeps its entries from every regional.
            if (brandInitials == "AM") {
                isBrandSameInitial && isSameRegional
            } else {
                isBrandSameInitial
            }
        }
    }

    fun buildDefaultOptions(
        item: NewResBottomSheet,
        openPhoneCall: (String) -> Unit,
        openBrowser: (isWebView: Boolean, isInAppBrowser: Boolean) -> Unit
    ) {
        // Unknown text parses to null and falls to else, as do OPEN_CHAT, OPEN_LOGGED_WEBVIEW and
        // OPEN_LOGGED_BROWSER, so no callback runs.
        when (NewScheduleBottomSheetEnum.fromString(item.defaultActions.action)) {
            // When phone is null, no callback is invoked.
            NewScheduleBottomSheetEnum.OPEN_PHONE -> item.defaultActions.phone?.let { openPhoneCall.invoke(it) }
            NewScheduleBottomSheetEnum.OPEN_BROWSER,
            NewScheduleBottomSheetEnum.OPEN_WHATSAPP -> {
                openBrowser.invoke(false, false)
            }
            NewScheduleBottomSheetEnum.OPEN_BROWSER_WEBVIEW -> {
                openBrowser.invoke(true, false)
            }
            NewScheduleBottomSheetEnum.OPEN_UNLOGGED_WEBVIEW -> {
                openBrowser.invoke(true, false)
            }
            NewScheduleBottomSheetEnum.OPEN_UNLOGGED_BROWSER -> {
                openBrowser.invoke(false, true)
            }
            else -> { /* Nothing to be done */ }
        }
    }
}
