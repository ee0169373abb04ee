/*
 * Lists the medicine forms (tablet, capsule and liquid in ml) with numeric ids and Portuguese
 * labels. getEnumById maps 1 to TABLET, 3 to LIQUID and anything else, including null, to null.
 * getDescs returns a new mutable list in declaration order.
 */
package br.com.norleno.medicamentos.domain.enums

enum class MedicineType (val value: Int, val desc: String) {
    TABLET(1, "Comprimido"),
    CAPSULE(2, "Cápsula"),
    LIQUID(3, "Líquido (ml)");

    companion object {
        fun getEnumById(id: Int?) : MedicineType? {
            return when (id) {
                TABLET.value -> TABLET
                CAPSULE.value -> CAPSULE
                LIQUID.value -> LIQUID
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
