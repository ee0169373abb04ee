/*
 * Defines how long a medicine schedule lasts, with each option carrying a numeric id and a
 * Portuguese label. getEnumById maps an id back and returns null for a null or unknown id.
 * getDescs lists the labels in declaration order, so index 0 is RECURRENT.
 */
package br.com.norleno.medicamentos.domain.enums

enum class MedicineDuration(val value: Int, val desc: String) {
    RECURRENT(1, "Recorrente"),
    DATE(2, "Data final"),
    DAYS(3, "Quantidade de dias");

    companion object {
        fun getEnumById(id: Int?) : MedicineDuration? {
            return when (id) {
                RECURRENT.value -> RECURRENT
                DATE.value -> DATE
                DAYS.value -> DAYS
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
