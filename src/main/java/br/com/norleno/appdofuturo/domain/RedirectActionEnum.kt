/*
 * Maps action strings to redirect kinds. parseFrom ignores case, so "openwebview" gives
 * OPEN_WEB_VIEW, and null or unknown text gives null.
 */
package br.com.norleno.appdofuturo.domain

enum class RedirectActionEnum(val action: String) {
    OPEN_MODAL(action = "OPEN_BOTTOMSHEET"),
    OPEN_URL(action = "EXTERNAL_PAGE"),
    OPEN_WEB_VIEW(action = "openWebView"),

    ;

    companion object {
        fun parseFrom(action: String?): RedirectActionEnum? {
            return RedirectActionEnum.values().firstOrNull {
                return@firstOrNull it.action.equals(action, ignoreCase = true)
            }
        }
    }
}
