/*
 * Distinguishes planned from single-use medicine entries by a numeric id and a Portuguese label.
 * getEnumById gives null for a null or unknown id, and getDescs returns the labels in declaration
 * order, with PLANNED first.
 */
package br.com.norleno.medicamentos.domain.enums

enum class MedicineMode (val value: Int, val desc: String) {
    PLANNED(1, "Uso planejado"),
    SINGLE(2, "Uso único");

    companion object {
        fun getEnumById(id: Int?) : MedicineMode? {
            return when (id) {
                PLANNED.value -> PLANNED
                SINGLE.value -> SINGLE
                else -> null
            }
        }

        fun getDescs() : MutableList<String> {
            val list = mutableListOf<String>()
            values().forEach {
                list.add(it.desc)
            }
            return list
        }
    }
}
