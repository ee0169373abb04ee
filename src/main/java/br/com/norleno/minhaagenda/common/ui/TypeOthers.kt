/*
 * Pairs a lowercase type string with a tag string for each category.
 */
package br.com.norleno.minhaagenda.common.ui

enum class TypeOthers(val type: String, val tag: String) {

    OUTROS("outros", "others"),
    GENOMICA("genomica", "genomic"),
    CHECKUP("checkup", "checkup"),
    INFUSAO("infusao", "infusion");

    companion object {

        /**
         * Matches on the type field only and ignores case, so "CheckUp" gives CHECKUP. Returns
         * null when no entry matches.
         */
        fun fromString(type: String): TypeOthers? {
            for (entry in values()) {
                if (entry.type.equals(type, ignoreCase = true)) return entry
            }
            return null
        }

    }
}
