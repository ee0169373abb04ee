/*
 * Enumerates how often a medicine is taken, either daily or on chosen weekdays, and pairs each
 * option with a numeric id and a Portuguese label. getEnumById returns null for a null or
 * unmatched id. getDescs yields labels in the same order as values(), so index 1 is DAYS_OF_WEEK.
 */
package br.com.norleno.medicamentos.domain.enums

enum class MedicineFrequency(val value: Int, val desc: String) {
    DAILY(1, "Diariamente, quantidade por dia"),
    DAYS_OF_WEEK(2, "Dias da semana específicos");

    companion object {
        fun getEnumById(id: Int?) : MedicineFrequency? {
            return when (id) {
                DAILY.value -> DAILY
                DAYS_OF_WEEK.value -> DAYS_OF_WEEK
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
