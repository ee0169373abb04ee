/*
 * Medicine-control callback that does nothing by default, so implementers can skip it.
 */
package br.com.norleno.medicamentos

interface MedicineControlListener {
    fun onMedicineControl() {}
}
