/*
 * Lists the actions a reschedule bottom-sheet button can trigger, and turns text into one of them.
 */
package br.com.telvetra.core.ui.rescheduleBottomSheet.helper

enum class NewScheduleBottomSheetEnum {
    OPEN_PHONE,
    OPEN_WHATSAPP,
    OPEN_CHAT,
    OPEN_LOGGED_WEBVIEW,
    OPEN_BROWSER_WEBVIEW,
    OPEN_UNLOGGED_WEBVIEW,
    OPEN_UNLOGGED_BROWSER,
    OPEN_LOGGED_BROWSER,
    OPEN_BROWSER;

    companion object {
        /**
         * Matches the exact, case-sensitive constant name and returns null for any unknown text.
         */
        fun fromString(type: String): NewScheduleBottomSheetEnum? =
            values().firstOrNull { it.name == type }
    }
}
