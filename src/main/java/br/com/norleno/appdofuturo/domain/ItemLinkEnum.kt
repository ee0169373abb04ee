/*
 * Names the known link kinds by their string; parseFrom picks the first constant whose string
 * equals the input ignoring case, and otherwise returns UNKNOWN.
 */
package br.com.norleno.appdofuturo.domain

enum class ItemLinkEnum(val link: String) {
    EXAM_MANUAL("examManual"),

    EXTERNAL_PAGE("EXTERNAL_PAGE"),

    RESULTS("results"),

    RESULTS_FILE("results.file"),

    RESULTS_FILE_ITEM("results.file.item"),

    CHECKIN("checkin"),
    CONSENT("consent"),
    NEWS("news"),
    NEWS_DETAIL("news.detail"),
    MANUAL_NEWS_DETAIL("manual.news.detail"),
    POINTOFCARE("pointOfCare"),
    POINTOFCARE_DETAIL("pointOfCare.detail"),
    SCHEDULE("schedule"),
    MEDICINE_CONTROL("medicineControl"),
    HTML_PAGE("htmlPage"),

    VACCINATION("vaccination"),

    OPEN_PHONE("openPhone"),

    OPEN_WEB_VIEW("openWebView"),

    /**
     * Its string has no underscore between BOTTOM and SHEET, so input must use that spelling, in
     * any case.
     */
    OPEN_SCHEDULE_BOTTOM_SHEET("OPEN_SCHEDULE_BOTTOMSHEET"),

    OPEN_CHAT("openChat"),

    OPEN_IMC("openImc"),

    OPEN_TOTEM("openTotem"),

    UNKNOWN("UNKNOWN");


    companion object {
        /**
         * Null or unmatched input gives UNKNOWN; for example, "RESULTS.FILE" gives RESULTS_FILE.
         */
        fun parseFrom(link: String?): ItemLinkEnum {
            return values().firstOrNull { it.link.equals(link, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
