/*
 * Maps the seven weekdays to numeric ids, starting with Sunday as 1, and to full and short
 * Portuguese labels. getEnumById turns a stored id back into a constant. The two list helpers
 * build their label lists in declaration order, so index i belongs to the day whose value is i +
 * 1; for example, getShortDescs()[0] is "Dom", which is SUN with value 1.
 */
package br.com.norleno.medicamentos.domain.enums

enum class MedicineDaysOfWeek(val value: Int, val desc: String, val shortDesc: String) {
    SUN(1, "Domingo", "Dom"),
    MON(2, "Segunda", "Seg"),
    TUE(3, "Terça", "Ter"),
    WED(4, "Quarta", "Qua"),
    THU(5, "Quinta", "Qui"),
    FRI(6, "Sexta", "Sex"),
    SAT(7, "Sábado", "Sab");

    companion object {
        /**
         * A null id or one outside 1..7, such as 0 or 8, falls to the else branch and yields null.
         */
        fun getEnumById(id: Int?) : MedicineDaysOfWeek? {
            return when (id) {
                SUN.value -> SUN
                MON.value -> MON
                TUE.value -> TUE
                WED.value -> WED
                THU.value -> THU
                FRI.value -> FRI
                SAT.value -> SAT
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

        fun getShortDescs(): MutableList<String> {
            val list = mutableListOf<String>()
            values().forEach {
                list.add(it.shortDesc)
            }
            return list
        }
    }
}
