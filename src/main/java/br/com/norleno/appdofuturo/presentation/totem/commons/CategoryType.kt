/*
 * Category enum keyed by an integer id.
 */
package br.com.norleno.appdofuturo.presentation.totem.commons

enum class CategoryType(val id: Int) {
    TYPE_1(1),
    TYPE_2(2);

    companion object {
        /**
         * Scans the constants in order; an unmatched id, such as 3, returns null.
         */
        fun fromId(id: Int): CategoryType? {
            values().forEach {
                if (it.id == id) return it
            }
            return null
        }
    }
}
