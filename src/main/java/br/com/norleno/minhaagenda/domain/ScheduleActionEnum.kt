/*
 * Lists the action kinds, each with a string code that parse matches against.
 */
package br.com.norleno.minhaagenda.domain

enum class ScheduleActionEnum(val action: String) {
    OPEN_BROWSER("OPEN_BROWSER"),
    OPEN_LOGGED_BROWSER("OPEN_LOGGED_BROWSER"),
    OPEN_PHONE("OPEN_PHONE"),
    OPEN_WHATSAPP("OPEN_WHATSAPP"),
    OPEN_LOGGED_WEBVIEW("OPEN_LOGGED_WEBVIEW"),
    OPEN_UNLOGGED_WEBVIEW("OPEN_UNLOGGED_WEBVIEW"),
    OPEN_MENU("OPEN_MENU");

    companion object {
        /**
         * Scans values() in order, ignoring case. For example "open_menu" returns OPEN_MENU, while
         * null or an unknown code returns null.
         */
        fun parse(action: String?): ScheduleActionEnum? {
            values().forEach {
                if (it.action.equals(action, true))
                    return it
            }
            return null
        }
    }
}
