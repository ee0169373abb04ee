/*
 * Keeps the state of a multi-step check-in flow in one mutable CheckInSharedData object published
 * through sharedData, with the chosen health plan held in a separate LiveData. The read-only
 * properties each read one field of the current object and yield null while nothing has been
 * published. Each update method takes the current object, or a new one if none exists, changes it
 * in place and assigns it back to sharedData, so observers fire even though the instance is the
 * same. The remaining methods map step numbers to screen titles and derive age,
 * pregnancy-eligibility and completeness checks from the stored data.
 */
package br.com.norleno.minhaagenda.checkin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.norleno.core.utils.getFirstName
import br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum
import br.com.norleno.minhaagenda.checkin.ui_domain.CheckInSettings
import br.com.norleno.minhaagenda.checkin.ui_domain.CheckInSharedData
import br.com.norleno.minhaagenda.checkin.ui_domain.ResponsibleData
import br.com.norleno.minhaagenda.domain.CustomerData
import br.com.norleno.minhaagenda.domain.CustomerHealthPlan
import br.com.norleno.minhaagenda.domain.Relationship
import br.com.norleno.minhaagenda.domain.model.request.Attachment
import br.com.norleno.minhaagenda.extensions.getAge
import br.com.norleno.perfil.domain.AddressRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class CheckInStepsViewModel : ViewModel() {
    val sharedData = MutableLiveData<CheckInSharedData>()
    /**
     * Java callers see this getter as getCustomerHealthPlanLiveData. It starts as null and changes
     * only through updateCustomerHealthPlan.
     */
    @get:JvmName("getCustomerHealthPlanLiveData")
    val customerHealthPlan = MutableLiveData<CustomerHealthPlan?>(null)

    /**
     * Every getter and update goes through this single read, so all of them see the same instance.
     * It returns null until the first update call.
     */
    private fun getSharedDataUi(): CheckInSharedData? {
        return sharedData.value
    }

    val scheduleRequestId: String?
        get() {
        return getSharedDataUi()?.requestId
    }

    val scheduleId: String?
        get() {
        return getSharedDataUi()?.scheduleId
    }

    val scheduleDate: String?
        get() {
        return getSharedDataUi()?.scheduleDate
    }

    val scheduleLocalName: String?
        get() {
        return getSharedDataUi()?.scheduleLocalName
    }

    val customerWeight: Float?
        get() {
        return getSharedDataUi()?.customerData?.weight
    }

    val customerHeight: Float?
        get() {
        return getSharedDataUi()?.customerData?.height
    }

    /**
     * Whatever getFirstName returns is lower-cased and then given a capital first letter, so
     * "MARIA" becomes "Maria".
     */
    val customerFirstName: String?
        get() {
        return getSharedDataUi()?.customerData?.fullName?.getFirstName()
            ?.lowercase(Locale.getDefault())
            ?.capitalize(Locale.getDefault())
    }

    val scheduleUnitId: Int?
        get() {
        return getSharedDataUi()?.unitId
    }

    /**
     * This reads checkInSettings, declared further down. A missing settings object or a null flag
     * counts as false.
     */
    val isCheckInByAD: Boolean
        get() {
        return checkInSettings?.hasAlreadySentImage ?: false
    }

    val currentStep: CheckInStepEnum?
        get() {
        return getSharedDataUi()?.currentStep
    }

    val customerData: CustomerData?
        get() {
        return getSharedDataUi()?.customerData
    }

    val responsibleData: ResponsibleData?
        get() {
        return getSharedDataUi()?.responsibleData
    }

    val paymentType: String?
        get() {
        return getSharedDataUi()?.paymentType
    }

    val customerHealthPlans: List<Attachment>?
        get() {
        return getSharedDataUi()?.customerHealthPlans
    }

    val customerMedicalRequests: List<Attachment>?
        get() {
        return getSharedDataUi()?.customerMedicalRequests
    }

    val pregnancyTimeData: String?
        get() {
        return getSharedDataUi()?.pregnancyTimeData
    }

    fun updateScheduleDate(newDate: String) {
        // Each single-field update follows this pattern. Reusing the existing object keeps every
        // other field, and assigning through value (setValue) has to happen on the main thread.
        val bag = getSharedDataUi() ?: CheckInSharedData()
        bag.scheduleDate = newDate
        sharedData.value = bag
    }

    fun updateUnitId(newUnit: Int) {
        val bag = getSharedDataUi() ?: CheckInSharedData()
        bag.unitId = newUnit
        sharedData.value = bag
    }

    fun updateLocalName(newLocalName: String) {
        val bag = getSharedDataUi() ?: CheckInSharedData()
        bag.scheduleLocalName = newLocalName
        sharedData.value = bag
    }

    /**
     * Valid steps run from 1 to 9. Steps 5–6 and 7–8 share a title, and any other number gives an
     * empty string. Only step 1 depends on currentStep.
     */
    fun getStepTitle(progress: Int): String {
        return when (progress) {
            1 -> if (currentStep == CheckInStepEnum.EDIT_PROFILE_DATA) "Editar perfil" else "Perfil"
            2 -> "Responsável"
            3 -> "Unidade"
            4 -> "Data prevista"
            5, 6 -> "Informação adicional"
            7, 8 -> "Documentos"
            9 -> "Concluído"
            else -> ""
        }
    }

    /**
     * This is the title set for a flow of only three steps, where 1 and 2 are both document steps.
     */
    fun getNewStepsTitle(progress: Int): String {
        return when (progress) {
            1, 2 -> "Documentos"
            3 -> "Concluído"
            else -> ""
        }
    }

    val isMinorAge: Boolean
        get() {
        val customerAge = getSharedDataUi()?.customerData?.birthDate?.getAge()
        // The range 0..16 is inclusive, so a 17-year-old customer is not counted here. A missing
        // birth date gives false.
        return customerAge != null && customerAge in 0..16
    }

    /**
     * The date must be in dd/MM/yyyy form. SimpleDateFormat.parse throws ParseException on text it
     * cannot read.
     */
    fun isResponsibleMinorAge(date: String): Boolean {
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val birthDate: Date = sdf.parse(date)
        val today = Calendar.getInstance().time

        val birthCalendar = Calendar.getInstance()
        birthCalendar.time = birthDate
        val todayCalendar = Calendar.getInstance()
        todayCalendar.time = today

        // Whole-year age, reduced by one while this year's birthday is still ahead. Born
        // 15/08/2010, today 10/03/2025: 2025 - 2010 = 15, and 10/03 comes before 15/08, so the age is 14.
        var diff = todayCalendar[Calendar.YEAR] - birthCalendar[Calendar.YEAR]
        if (todayCalendar[Calendar.MONTH] < birthCalendar[Calendar.MONTH] ||
            (todayCalendar[Calendar.MONTH] == birthCalendar[Calendar.MONTH] &&
                    todayCalendar[Calendar.DAY_OF_MONTH] < birthCalendar[Calendar.DAY_OF_MONTH])) diff--

        return diff in 0..17
    }

    val isPregnantElegible: Boolean
        get() {
        // The range is inclusive at both ends, so ages 12 and 50 qualify.
        val pregnantElegibleAge = 12..50
        val customerAge = getSharedDataUi()?.customerData?.birthDate?.getAge()

        val isElegibleAge = customerAge != null && customerAge in pregnantElegibleAge

        // The value is upper-cased before comparing, so "female" and "Female" both match. A null
        // sex gives false.
        val fem =
            getSharedDataUi()?.customerData?.sex?.uppercase(Locale.getDefault()) == "FEMALE"

        return isElegibleAge && fem
    }

    fun updateScheduleId(
        requestId: String? = null,
        scheduleId: String? = null,
        scheduleDate: String? = null,
        unitId: Int? = null,
        localName: String? = null
    ) {
        // Unlike the single-field updates, all five fields are overwritten here. Any argument left
        // out sets its field to null.
        val bag = getSharedDataUi() ?: CheckInSharedData()
        bag.requestId = requestId
        bag.scheduleId = scheduleId
        bag.scheduleLocalName = localName
        bag.scheduleDate = scheduleDate
        bag.unitId = unitId
        sharedData.value = bag
    }

    fun updateCustomerData(
        customerData: CustomerData? = null
    ) {
        val bag = getSharedDataUi() ?: CheckInSharedData()
        bag.customerData = customerData
        sharedData.value = bag
    }

    fun updateCheckInSettings(
        hasAlreadySentImage: Boolean? = false,
        isHealthCardImageFlow: Boolean? = false,
        isLastStep: Boolean? = false
    ) {
        val bag = getSharedDataUi() ?: CheckInSharedData()
        // The settings object is created the first time it is needed. After that the same one is
        // reused.
        if (bag.checkInSettings == null) bag.checkInSettings = CheckInSettings()
        // Omitted flags are reset to false rather than kept, so callers must pass every flag they
        // want to remain set.
        bag.checkInSettings?.hasAlreadySentImage = hasAlreadySentImage
        bag.checkInSettings?.isHealthCardImageFlow = isHealthCardImageFlow
        bag.checkInSettings?.isLastStep = isLastStep
        sharedData.value = bag
    }

    fun updatePaymentType(isHealthInsurance: Boolean? = false) {
        val bag = getSharedDataUi() ?: CheckInSharedData()
        // Both null and false select "PRIVATE".
        bag.paymentType = if (isHealthInsurance == true) "HEALTH_PLAN" else "PRIVATE"
        sharedData.value = bag
    }


    fun updateCustomerImages(
        isHealthCardImageFlow: Boolean? = false,
        images: List<Attachment>? = null
    ) {
        val bag = getSharedDataUi() ?: CheckInSharedData()

        // Images are appended and never replace earlier ones. The flag decides which of the two
        // lists grows. Each add copies the list into a new mutable list. A null or empty images
        // argument still republishes the object.
        images.orEmpty().forEach { image ->
            if (isHealthCardImageFlow == true)
                bag.customerHealthPlans =
                    bag.customerHealthPlans.orEmpty().toMutableList()
                        .apply { add(image) }
            else
                bag.customerMedicalRequests =
                    bag.customerMedicalRequests.orEmpty().toMutableList()
                        .apply { add(image) }
        }
        sharedData.value = bag
    }

    val checkInSettings: CheckInSettings?
        get() {
        return getSharedDataUi()?.checkInSettings
    }

    fun updateCheckInStep(step: CheckInStepEnum) {
        val bag = getSharedDataUi() ?: CheckInSharedData()
        bag.currentStep = step
        sharedData.value = bag
    }

    fun updateCustomerHealthPlan(customerHealthPlan: CustomerHealthPlan?) {
        // postValue can be called from any thread, but the value is delivered later on the main
        // thread. Reading the LiveData right after this call may still return the old plan.
        this.customerHealthPlan.postValue(customerHealthPlan)
    }

    fun updateCustomerPregnancy(time: String? = null) {
        val bag = getSharedDataUi() ?: CheckInSharedData()
        bag.pregnancyTimeData = time
        sharedData.value = bag
    }

    fun updateResponsibleData(
        birthdate: String? = null,
        cpf: String? = null,
        fullName: String? = null,
        email: String? = null,
        phone: String? = null,
        address: AddressRequest? = null,
        gender: String? = null,
        relationship: Relationship? = null,
        id: String? = null,
        socialName: String? = null
    ) {
        val bag = getSharedDataUi() ?: CheckInSharedData()

        // Fields are merged: only non-null arguments overwrite, so this method can never clear a
        // field back to null. Name and email are trimmed; the other values are stored as given.
        val responsibleData = bag.responsibleData ?: ResponsibleData()

        birthdate?.let { responsibleData.birthdate = it }
        cpf?.let { responsibleData.cpf = it }
        fullName?.let { responsibleData.fullName = it.trim() }
        email?.let { responsibleData.email = it.trim() }
        phone?.let { responsibleData.phone = it }
        address?.let { responsibleData.address = it }
        gender?.let { responsibleData.gender = it }
        relationship?.let { responsibleData.relationship = it }
        id?.let { responsibleData.id = it }
        socialName?.let { responsibleData.socialName = it }

        bag.responsibleData = responsibleData
        sharedData.value = bag
    }

    /**
     * The check needs an address on either the responsible person or the customer, plus the
     * responsible person's gender and relationship. Shared data that has never been set yields
     * false.
     */
    fun isResponsibleRegisterCompleted() =
        (getSharedDataUi()?.responsibleData?.address != null
                || getSharedDataUi()?.customerData?.addresses != null)
                && getSharedDataUi()?.responsibleData?.gender != null
                && getSharedDataUi()?.responsibleData?.relationship != null
}
