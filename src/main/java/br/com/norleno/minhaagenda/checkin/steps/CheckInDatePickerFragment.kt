/*
 * Collects a date on one check-in step, stores it on the shared CheckInViewModel and then either
 * routes to a following screen or posts the finished check-in. Picking a date writes an ISO
 * schedule date into the view model and a dd/MM/yyyy string into etDate, which enables the
 * continue button. Continue raises canNavigate and hands off to the base class, whose outcome
 * arrives through the NextStep overrides here. openCheckInConfirmation builds the request from
 * view-model state and the field text. The onPostCheckInSuccess observer then navigates on success
 * or offers a retry that rebuilds and reposts the request.
 */
package br.com.norleno.minhaagenda.checkin.steps

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.checkin.CheckInViewModel
import br.com.norleno.minhaagenda.checkin.common.BaseCheckInFragment
import br.com.norleno.minhaagenda.checkin.common.NextStep
import br.com.norleno.minhaagenda.common.DialogHelper
import br.com.norleno.minhaagenda.databinding.FragmentCheckInDatePickerBinding
import br.com.norleno.minhaagenda.domain.model.request.Address
import br.com.norleno.minhaagenda.domain.model.request.CheckInRequest
import br.com.norleno.minhaagenda.domain.model.request.Company
import br.com.norleno.minhaagenda.domain.model.request.HealthCard
import br.com.norleno.minhaagenda.domain.model.request.Insurance
import br.com.norleno.minhaagenda.domain.model.request.Plan
import br.com.norleno.minhaagenda.domain.model.request.Responsible
import br.com.norleno.minhaagenda.domain.model.request.Solicitation
import br.com.norleno.minhaagenda.extensions.getFirstEmail
import br.com.norleno.minhaagenda.extensions.getFirstPhone
import br.com.norleno.minhaagenda.util.DateFormatUtil
import br.com.norleno.minhaagenda.util.DateUtil
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Implements NextStep so the base-class eligibility check can call back into this screen's
 * navigation methods.
 */
class CheckInDatePickerFragment : BaseCheckInFragment(), NextStep {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCheckInDatePickerBinding

    /**
     * Gates the customerHealthPlan observer so a value the LiveData already holds when observed
     * cannot navigate until the user taps continue; cleared in onResume and after each handled
     * emission.
     */
    private var canNavigate = false

    // region LIFECYCLE METHODS
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's returned view is ignored; only the data-binding root is shown.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_check_in_date_picker,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must be set first, because the listeners and observers below read it
        // through nullable calls that would silently do nothing.
        initViewModel()
        initView()
        configureListeners()
        configureObservables()
    }

    /**
     * Stores the argument as the shared view model; any object that is not a CheckInViewModel
     * makes the cast throw ClassCastException.
     */
    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        this.viewModel = viewModel as CheckInViewModel
    }
    // endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // this fragment is at least started; back then pops the navigation stack instead of
        // running the activity's default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        )
    }

    private fun initView() {
        with(binding) {
            etDate.apply {
                requestFocus()
                // The button state follows the field text, so it is disabled again whenever the
                // text becomes blank.
                addTextChangedListener(afterTextChanged = { text ->
                    setIsButtonEnabled(!text.isNullOrBlank())
                })
            }
        }
    }

    private fun configureObservables() {
        viewModel?.customerHealthPlan?.observe(viewLifecycleOwner) { healthCard ->
            if (canNavigate) {
                healthCard?.let {
                    val bundle = CheckInHealthInsuranceFragment.arguments(it)
                    findNavController().navigate(
                        R.id.action_fragmentCheckInDatePicker_to_fragmentHealthInsurance, bundle
                    )
                }
                // Resetting the flag and clearing the LiveData stops the same card from navigating
                // again later; the posted null re-enters this observer but is ignored because the
                // flag is already false.
                canNavigate = false
                viewModel?.customerHealthPlan?.postValue(null)
            }
        }

        // Any emission opens the send-images flow; the emitted value itself is not inspected.
        viewModel?.openSendImages?.observe(viewLifecycleOwner) {
            openNewHealthPlanCardFlow(R.id.action_fragmentCheckInDatePicker_to_fragmentSendImagem)
        }

        // Both false and null count as failure; retry calls openCheckInConfirmation again, which
        // rebuilds the request from current state and posts it anew.
        viewModel?.onPostCheckInSuccess?.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                navigateToCheckInConfirmation()
            } else {
                showGenericErrorDialog {
                    openCheckInConfirmation()
                }
            }
        }
    }

    override fun openCheckInConfirmation() {
        // Saves the field text as the pregnancy value first; with no view model the method returns
        // here and nothing is posted.
        viewModel?.apply {
            updateCustomerPregnancy(binding.etDate.text.toString())
        } ?: return

        val isFreeDemand = viewModel?.isFreeDemandFlow ?: false
        // Throws NullPointerException if customerData or its customerId is null.
        val customerId = viewModel?.customerData?.customerId!!
        // These fields use Kotlin's nullable toString, so a missing value is sent as the literal
        // text "null" rather than as an empty string.
        val fullName = viewModel?.customerData?.fullName.toString()
        val cpf = viewModel?.customerData?.cpf.toString()
        val scheduleDate = viewModel?.scheduleDate.toString()
        val scheduleId = viewModel?.scheduleId.toString()
        val scheduleRequestId = viewModel?.scheduleRequestId.toString()
        val birthDate = DateFormatUtil()
            .format(viewModel?.customerData?.birthDate.toString(), "yyyy-MM-dd", "dd/MM/yyyy").toString()
        // Only the first character of sex is sent; a null sex becomes "null" through toString
        // below.
        val genderLetter =
            viewModel?.customerData?.sex?.get(0)
        val weight = viewModel?.customerWeight
        val height = viewModel?.customerHeight
        val paymentType = viewModel?.paymentType.toString()
        val pregnancyDate = binding.etDate.text.toString()
        val pregnancyTimeData = viewModel?.pregnancyTimeData
        // Only whether pregnancyTimeData has content is sent, as a boolean, not the data itself.
        val pregnancyTimeDataBol = pregnancyTimeData.isNullOrEmpty().not()
        val email = viewModel?.customerData?.getFirstEmail().toString()
        val phone = viewModel?.customerData?.getFirstPhone().toString()
        // An empty or null address list leaves every address field empty.
        val zipCode = viewModel?.customerData?.addresses?.firstOrNull()?.zipCode
        val numberAddress = viewModel?.customerData?.addresses?.firstOrNull()?.addressNumber
        val neighborhood = viewModel?.customerData?.addresses?.firstOrNull()?.neighborhood
        val city = viewModel?.customerData?.addresses?.firstOrNull()?.city
        val address = viewModel?.customerData?.addresses?.firstOrNull()?.address
        val state = viewModel?.customerData?.addresses?.firstOrNull()?.state
        val complement = viewModel?.customerData?.addresses?.firstOrNull()?.addressComplement

        val addressData = Address(
            zipCode.orEmpty(),
            numberAddress.orEmpty(),
            neighborhood.orEmpty(),
            city.orEmpty(),
            address.orEmpty(),
            state.orEmpty(),
            complement.orEmpty()
        )

        // Null when no responsible is set; a missing relationship is sent as "null".
        val responsible = viewModel?.responsibleData?.let { responsible ->
            Responsible(
                responsible.id.toString(),
                responsible.relationship?.id.toString()
            )
        }
        val insuranceValue = getInsuranceValue()
        val scheduleUnitId = viewModel?.scheduleUnitId

        val solicitation = Solicitation(
            customerId,
            fullName,
            cpf,
            scheduleDate,
            scheduleId,
            scheduleRequestId,
            birthDate,
            genderLetter.toString(),
            weight,
            height,
            paymentType,
            pregnancyDate,
            pregnancyTimeDataBol,
            email,
            phone,
            addressData,
            responsible,
            insuranceValue,
            scheduleUnitId
        )

        // The third request argument is always null from this screen.
        val checkInRequest = CheckInRequest(
            isFreeDemand,
            solicitation,
            null
        )

        // Safe to force-unwrap here because the early return above already left the method when
        // the view model was null.
        viewModel!!.postCheckIn(checkInRequest)
    }

    /**
     * Returns insurance data only when the payment type is HEALTH_PLAN and isCheckInByAD is
     * exactly false; a null isCheckInByAD also yields null. The plan is read from whatever
     * customerHealthPlan holds at call time.
     */
    private fun getInsuranceValue(): Insurance? {
        return when(viewModel?.paymentType) {
            "HEALTH_PLAN" -> {
                if (viewModel?.isCheckInByAD == false) {
                    val healthPlan = viewModel!!.customerHealthPlan?.value
                    // Slashes become dashes, so a dd/MM/yyyy value matches the dd-MM-yyyy pattern
                    // passed to DateUtil.getFormattedDate next, along with yyyy-MM-dd.
                    val healthCardExpirationDate = healthPlan?.company?.plan?.healthCard?.expirationDate
                        .toString().replace("/","-")
                    val healthPlanName = healthPlan?.healthPlanName.toString()
                    val companyName = healthPlan?.company?.companyName.toString()
                    val planName = healthPlan?.company?.plan?.planName.toString()
                    val healthCardNumber = healthPlan?.company?.plan?.healthCard?.cardNumber.toString()
                    val dateFormatted = DateUtil.getFormattedDate(
                        healthCardExpirationDate,
                        "dd-MM-yyyy",
                        "yyyy-MM-dd"
                    )

                    val healthCard = HealthCard(healthCardNumber, dateFormatted)
                    val plan = Plan(planName, healthCard)
                    val company = Company(companyName, plan)
                    Insurance(healthPlanName, company)
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * The first listener is the retry button: it logs the retry event for the current flow and
     * then runs the caller's action. The second is the close button, which only logs.
     */
    private fun showGenericErrorDialog(listener: () -> Unit) {
        DialogHelper.showNewGenericError(requireContext(), object : DialogUtils.DialogListener {
            override fun onSimpleBtnClick() {
                viewModel?.let { checkInViewModel ->
                    if (checkInViewModel.isFreeDemandFlow) {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK_FREE)
                    } else {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK)
                    }
                }
                listener()
            }
        }, object : DialogUtils.DialogListener {
            override fun onSimpleBtnClick() {
                viewModel?.let { checkInViewModel ->
                    if (checkInViewModel.isFreeDemandFlow) {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK_FREE)
                    } else {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK)
                    }
                }
            }
        })
    }

    private fun navigateToCheckInConfirmation() {
        findNavController().navigate(R.id.action_fragmentCheckInDatePicker_to_fragmentCheckInConfirmation)
    }

    private fun configureListeners() {
        binding.apply {
            btnContinue.setOnClickListener {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECK_IN_DATE_CONFIRM_CLICK)
                // Raised before the eligibility check so that a health-plan emission it triggers
                // is allowed through the observer.
                canNavigate = true
                checkIfIsPregnantElegible(
                    this@CheckInDatePickerFragment,
                    R.id.action_fragmentCheckInDatePicker_to_fragmentSendImagem
                )
            }

            etDate.setOnClickListener {

                // MaterialDatePicker works in UTC milliseconds, so today's bounds and the initial
                // selection are taken in UTC.
                val today = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

                // selectable range: today up to 30 days ahead
                val constraintsBuilder =
                    CalendarConstraints.Builder()
                        .setStart(today.timeInMillis)
                        .setEnd(today.timeInMillis + 2592000000L)
                        .setValidator(DateValidatorPointForward.now())

                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(getString(R.string.check_in_date_picker_text_field_hint))
                    .setSelection(today.timeInMillis)
                    .setCalendarConstraints(constraintsBuilder.build())
                    .build()

                datePicker.show(parentFragmentManager, "DATE_PICKER")
                datePicker.addOnPositiveButtonClickListener { dateInMillis ->
                    val time = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    time.timeInMillis = dateInMillis

                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, time.get(Calendar.YEAR))
                    calendar.set(Calendar.MONTH, time.get(Calendar.MONTH))
                    calendar.set(Calendar.DATE, time.get(Calendar.DATE))
                    calendar.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
                    calendar.set(Calendar.MINUTE, time.get(Calendar.MINUTE))
                    calendar.set(Calendar.SECOND, time.get(Calendar.SECOND))
                    calendar.set(Calendar.MILLISECOND, time.get(Calendar.MILLISECOND))

                    // XXX writes the local offset in the form -03:00, so the schedule date carries
                    // the device's time zone.
                    val formatIso = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale("pt", "BR"))
                    val formatLocal = SimpleDateFormat(
                        "dd/MM/yyyy", Locale("pt", "BR"))

                    // The same instant is formatted twice: dd/MM/yyyy for the field, which is
                    // later sent as the pregnancy date, and ISO for the view model's schedule
                    // date.
                    val pregnancyDate = formatLocal.format(calendar.time)
                    val scheduleDate = formatIso.format(calendar.time)

                    viewModel?.updateScheduleDate(scheduleDate)
                    binding.etDate.setText(pregnancyDate)
                }
            }
        }
    }

    /**
     * Reached through NextStep; the caller supplies the arguments bundle.
     */
    override fun openCheckInHealthInsurance(bundle: Bundle) {
        findNavController().navigate(
            R.id.action_fragmentCheckInDatePicker_to_fragmentHealthInsurance,
            bundle
        )
    }

    override fun openCheckInSendImages() {
        // For PRIVATE payments the flow opens with false as its second argument; every other
        // payment type uses the base method's default.
        if (viewModel?.paymentType == "PRIVATE") {
            openNewHealthPlanCardFlow(
                R.id.action_fragmentCheckInDatePicker_to_fragmentSendImagem,
                false
            )
        } else {
            openNewHealthPlanCardFlow(R.id.action_fragmentCheckInDatePicker_to_fragmentSendImagem)
        }
    }

    override fun openPregnantFlow() {
        findNavController().navigate(R.id.action_fragmentCheckInDatePicker_to_fragmentPregnancy)
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag on each resume keeps a returning user from being navigated by a plan
        // value that arrives before they tap continue. The SHOW_DATE_CHECK_IN_FREE event is sent
        // on every resume, whichever flow is active.
        canNavigate = false
        viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_DATE_CHECK_IN_FREE)
    }
}
