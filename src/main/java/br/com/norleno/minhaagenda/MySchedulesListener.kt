/*
 * Host callbacks, each with an empty default, so an implementer overrides only the ones it needs;
 * registered through the builder's setListener.
 */
package br.com.norleno.minhaagenda

interface MySchedulesListener {
    fun storeAttendanceConfirmationReview() {}
    fun storeExamInstructionReview() {}
    fun storeCheckInReview() {}
    fun onPointOfCareClicked() {}
    fun showSchedulesCancelReview(storeReview: Boolean = false) {}
    fun showSchedulesConsultReview() {}
    fun showExamInstructionReview() {}
}
