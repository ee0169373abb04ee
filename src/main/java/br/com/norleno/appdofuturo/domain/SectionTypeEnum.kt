/*
 * Maps section type strings to enum constants, and falls back to UNKNOWN for any string that
 * matches none of them.
 */
package br.com.norleno.appdofuturo.domain

/**
 * Sections type
 */
enum class SectionTypeEnum {
    CARD_ICON,
    CARD_HIGHLIGHT,
    CARD_IMAGE_BG,
    CARD_HEIGHT,
    CARD_TOTEM,
    CAROUSEL_DESCRIPTION,
    LIST_MENU,
    LIST_VERTICAL_MENU,
    CAROUSEL_IMAGE_BG,
    CARD_CHAT,
    UNKNOWN;

    companion object {
        /**
         * Checks the constants in declaration order and compares each one's type exactly. Null,
         * "card_chat" or any string not listed returns UNKNOWN.
         */
        fun parseFrom(type: String?): SectionTypeEnum = values().find { it.type == type } ?: UNKNOWN
    }

    /**
     * Each constant's string equals its own name. UNKNOWN comes from the else branch.
     */
    val type: String
        get() {
            return when (this) {
                CARD_ICON -> "CARD_ICON"
                CARD_HIGHLIGHT -> "CARD_HIGHLIGHT"
                CARD_IMAGE_BG -> "CARD_IMAGE_BG"
                CARD_HEIGHT -> "CARD_HEIGHT"
                CAROUSEL_DESCRIPTION -> "CAROUSEL_DESCRIPTION"
                LIST_MENU -> "LIST_MENU"
                LIST_VERTICAL_MENU -> "LIST_VERTICAL_MENU"
                CAROUSEL_IMAGE_BG -> "CAROUSEL_IMAGE_BG"
                CARD_CHAT -> "CARD_CHAT"
                CARD_TOTEM -> "CARD_TOTEM"
                else -> "UNKNOWN"
            }
        }
}
