/*
 * Enumerates file categories, each carrying a string equal to its own name.
 */
package br.com.norleno.core.model

enum class FileTypeEnum(val type: String) {
    PROFILE_PICTURE("PROFILE_PICTURE"),
    RG("RG")
}
