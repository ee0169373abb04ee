/*
 * Defines the card ID enum, a mutable list that starts with only the points-of-care card, and
 * three more cards held as separate fields.
 */
package br.com.norleno.appdofuturo.domain

import br.com.norleno.appdofuturo.R

object ServiceCards {
    enum class IDs(val value: Int) {
        POINT_OF_CARE_LIST(0), EXAM_MANUAL(1), CHECKIN_AC(2), MEDICINE_CONTROL(3)
    }

    /**
     * Mutable list on a singleton object, so changes made through it reach every reader.
     */
    val cardsList: ArrayList<ServiceCard> = arrayListOf(
        ServiceCard(IDs.POINT_OF_CARE_LIST, R.string.points_of_care_home, R.drawable.ic_list)
    )

    /**
     * Only card in this object marked as beta.
     */
    val cardCheckin = ServiceCard(IDs.CHECKIN_AC, R.string.checkin_ac, R.drawable.ic_checkin_ac, true)

    val cardMedicineControl = ServiceCard(IDs.MEDICINE_CONTROL, R.string.medicine_control, R.drawable.ic_medicine_control)


    val cardExamManual = ServiceCard(IDs.EXAM_MANUAL, R.string.exam_manual, R.drawable.ic_exam_manual)
}
