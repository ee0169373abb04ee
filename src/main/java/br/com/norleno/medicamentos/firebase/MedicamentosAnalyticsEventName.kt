/*
 * Gathers the analytics event names as compile-time string constants, one per user click; there
 * are sixteen, and each is a lowercase snake_case identifier ending in _click, so callers can
 * refer to a name instead of repeating the literal.
 */
package br.com.norleno.medicamentos.firebase

object MedicamentosAnalyticsEventName {
    /**
     * Because these are const val, their values are inlined into calling code at compile time.
     * Changing a value changes the name sent wherever it is used, while renaming a constant only
     * touches source references.
     */
    const val EDIT_DOSES_MEDICINE_CLICK = "edit_doses_medicine_click"
    const val MEDICINE_TAKEN_CLICK = "medicine_taken_click"
    const val PLANNED_MEDICATION_CLICK = "planned_medication_click"
    const val SINGLE_MEDICATION_CLICK = "single_medication_click"
    const val RECURRENT_MEDICATION_CLICK = "recurrent_medication_click"
    const val NUMBER_DAYS_MEDICATION_CLICK = "number_days_medication_click"
    const val END_DATE_MEDICATION_CLICK = "end_date_medication_click"
    const val SAVE_NEW_MEDICATION_CLICK = "save_new_medication_click"
    const val ADD_MEDICINE_CLICK = "add_medicine_click"
    const val SAVE_MEDICINE_BUTTON_CLICK = "save_medicine_button_click"
    const val QUANTITY_DOSES_MEDICINE_CLICK = "quantity_doses_medicine_click"
    const val NEXT_NEW_MEDICATION_CLICK = "next_new_medication_click"
    const val ADD_NEW_DOSE_MEDICATION_CLICK = "add_new_dose_medication_click"
    const val ERASE_DOSE_MEDICATION_CLICK = "erase_dose_medication_click"
    const val ADD_DOSE_MEDICINE_CLICK = "add_dose_medicine_click"
    const val SAVE_DOSE_BOTTOMSHEET_MEDICINE_CLICK = "save_dose_bottomsheet_medicine_click"
}
