/*
 * Matches type strings to redirect types. parseFrom ignores case, so "unity_go_to" gives
 * UNITY_GO_TO, and null or unknown input gives null.
 */
package br.com.norleno.appdofuturo.domain

enum class RedirectTypeEnum(val type: String) {
    UNITY_GO_TO(type = "UNITY_GO_TO"),
    MOBILE_SCHEDULE(type = "MOBILE_SCHEDULE"),
    UNITY_SCHEDULE(type = "UNITY_SCHEDULE");

    companion object {
        fun parseFrom(type: String?): RedirectTypeEnum? {
            return RedirectTypeEnum.values().firstOrNull {
                return@firstOrNull it.type.equals(type, ignoreCase = true)
            }
        }
    }
}
