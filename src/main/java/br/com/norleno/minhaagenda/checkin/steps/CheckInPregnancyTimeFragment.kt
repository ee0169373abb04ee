/*
 * Collects the pregnancy week count during check-in, checks that it lies between 1 and 42, and
 * then sends the flow one of three ways based on the view model's payment type. Continue either
 * posts the check-in right away, opens the image-upload flow, or asks the view model for the
 * customer's health plan. The observer on that plan navigates to the insurance screen only while
 * canNavigate is true. The result of a posted check-in comes back through onPostCheckInSuccess,
 * which leads to the confirmation screen or to an error dialog whose retry rebuilds and reposts
 * the request.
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
import br.com.norleno.minhaagenda.common.DialogHelper
import br.com.norleno.minhaagenda.databinding.FragmentCheckInPregnancyTimeBinding
import br.com.norleno.minhaagenda.domain.model.request.CheckInRequest
import br.com.norleno.minhaagenda.domain.model.request.Responsible
import br.com.norleno.minhaagenda.domain.model.request.Solicitation
import br.com.norleno.minhaagenda.extensions.getFirstEmail
import br.com.norleno.minhaagenda.extensions.getFirstPhone
import br.com.norleno.minhaagenda.util.DateFormatUtil
import br.com.norleno.minhaagenda.util.DateUtil

class CheckInPregnancyTimeFragment : BaseCheckInFragment() {

    private lateinit var binding: FragmentCheckInPregnancyTimeBinding
    /**
     * Set to true only by the continue button. It is cleared in onResume and after the health-plan
     * observer has acted, so a plan value already held by the LiveData cannot navigate again when
     * the screen is observed anew.
     */
    private var canNavigate = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_in_pregnancy_time, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
        configureListeners()
        configureObservables()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // Keeps the given view model cast to CheckInViewModel in the inherited field that the rest
        // of this class reads.
        this.viewModel = viewModel as CheckInViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back presses pop the navigation back stack. Registering with this fragment as lifecycle
        // owner ties the callback to the fragment's lifecycle.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onResume() {
        super.onResume()
        // Cleared on return to this screen so a pending health-plan emission is ignored until the
        // user presses continue again.
        canNavigate = false
    }

    private fun initView() {
        binding.etWeeks.let { edt ->
            edt.requestFocus() //Ficar pronto para ser digitado
            // After each edit the field is rechecked. For example, blank, "0" or "43" each set the
            // error message and disable the button, while "12" clears the error and enables it.
            // The button state uses the same three conditions as the error, negated.
            edt.addTextChangedListener(afterTextChanged = { text ->
                if (text.isNullOrBlank() || text.toString() == "0" || (text.toString().toInt() > 42)) {
                    binding.tilWeeksOfPregancy.error = "Número de semanas acima do limite."
                } else {
                    binding.tilWeeksOfPregancy.error = null
                }
                binding.isButtonEnabled = !text.isNullOrBlank() && text.toString() != "0" && (text.toString().toInt() <= 42)
            })
        }
    }

    private fun configureObservables() {
        // Acts only after a continue press. A non-null plan navigates to the insurance screen with
        // the plan as arguments, and a null plan skips navigation. In both cases the flag is
        // cleared and null is posted to consume the value; that null later arrives with the flag
        // false and is ignored.
        viewModel?.customerHealthPlan?.observe(viewLifecycleOwner) { customerHealthPlan ->
            if (canNavigate) {
                if (customerHealthPlan != null) {
                    findNavController().navigate(
                        R.id.action_fragmentPregnancyTime_to_fragmentHealthInsurance,
                        CheckInHealthInsuranceFragment.arguments(customerHealthPlan)
                    )
                }
                canNavigate = false
                viewModel?.customerHealthPlan?.postValue(null)
            }
        }

        // Every emission, whatever its value, opens the image-upload flow.
        viewModel?.openSendImages?.observe(viewLifecycleOwner) {
            openNewHealthPlanCardFlow(R.id.action_fragmentPregnancyTime_to_fragmentSendImagem)
        }

        // Only true counts as success. False or null shows the generic error dialog, and its retry
        // runs openCheckInConfirmation again, which builds and posts a fresh request.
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

    /**
     * Stores the typed weeks, then assembles a CheckInRequest from the customer, schedule and
     * payment data held by the view model, plus the text field.
     */
    fun openCheckInConfirmation() {
        viewModel?.updateCustomerPregnancy(binding.etWeeks.text.toString())

        viewModel?.let {
            // The birth date is reformatted from yyyy-MM-dd to dd/MM/yyyy, e.g. "1990-05-17"
            // becomes "17/05/1990". Gender is the first character of sex. Pregnant is true when
            // pregnancyTimeData is non-empty. Address fields come from the first stored address,
            // with an empty string for any missing part. A Responsible is added only when
            // responsibleData is present.
            val request = CheckInRequest(
                isFreeDemand = viewModel?.isFreeDemandFlow ?: false,
                solicitation = Solicitation(
                    customerId = viewModel?.customerData!!.customerId!!.toInt(),
                    customerName = viewModel?.customerData?.fullName.toString(),
                    documentNumber = viewModel?.customerData?.cpf.toString(),
                    scheduleDate = viewModel?.scheduleDate.toString(),
                    scheduleId = viewModel?.scheduleId.toString(),
                    requestId = viewModel?.scheduleRequestId.toString(),
                    birthDate = DateFormatUtil().format(
                        viewModel?.customerData?.birthDate.toString(),
                        "yyyy-MM-dd",
                        "dd/MM/yyyy"
                    ).toString(),
                    gender = viewModel?.customerData?.sex?.get(0).toString(),
                    weight = viewModel?.customerWeight,
                    height = viewModel?.customerHeight,
                    paymentType = viewModel?.paymentType.toString(),
                    pregnantWeeks = binding.etWeeks.text.toString(),
                    pregnant = !viewModel?.pregnancyTimeData.isNullOrEmpty(),
                    email = viewModel?.customerData?.let { it.getFirstEmail() }.toString(),
                    phone = viewModel?.customerData?.let { it.getFirstPhone() }.toString(),
                    address = br.com.norleno.minhaagenda.domain.model.request.Address(
                        zipCode = viewModel?.customerData?.addresses?.firstOrNull()?.zipCode?.toString().orEmpty(),
                        houseNumber = viewModel?.customerData?.addresses?.firstOrNull()?.addressNumber?.toString().orEmpty(),
                        neighborhood = viewModel?.customerData?.addresses?.firstOrNull()?.neighborhood?.toString().orEmpty(),
                        city = viewModel?.customerData?.addresses?.firstOrNull()?.city?.toString().orEmpty(),
                        address = viewModel?.customerData?.addresses?.firstOrNull()?.address?.toString().orEmpty(),
                        state = viewModel?.customerData?.addresses?.firstOrNull()?.state?.toString().orEmpty(),
                        addressComplement = viewModel?.customerData?.addresses?.firstOrNull()?.addressComplement?.toString().orEmpty()
                    ),
                    responsible = if (viewModel?.responsibleData != null) Responsible(viewModel?.responsibleData?.id.toString(), viewModel?.responsibleData?.relationship?.id.toString()) else null,
                    insurance = getInsuranceValue(),
                    unitId = viewModel?.scheduleUnitId
                ),
                null
            )

            // The outcome is reported through onPostCheckInSuccess, which the observer set up in
            // configureObservables handles.
            viewModel?.postCheckIn(request)
        }
    }

    private fun getInsuranceValue(): br.com.norleno.minhaagenda.domain.model.request.Insurance? {
        var insurance: br.com.norleno.minhaagenda.domain.model.request.Insurance? = null
        // Insurance is built only for HEALTH_PLAN payments where isCheckInByAD is exactly false; a
        // null flag also yields null. Its data comes from the current value of customerHealthPlan.
        if (viewModel?.paymentType.toString() == "HEALTH_PLAN") {
            if (viewModel?.isCheckInByAD == false) {
                // Slashes become dashes before parsing as dd-MM-yyyy and output as yyyy-MM-dd, so
                // "31/12/2030" becomes "31-12-2030" and then "2030-12-31".
                val healthCardExpirationDate = viewModel?.customerHealthPlan?.value?.company?.plan?.healthCard?.expirationDate.toString().replace("/", "-")
                insurance = br.com.norleno.minhaagenda.domain.model.request.Insurance(
                    healthPlanName = viewModel?.customerHealthPlan?.value?.healthPlanName.toString(),
                    company = br.com.norleno.minhaagenda.domain.model.request.Company(
                        companyName = viewModel?.customerHealthPlan?.value?.company?.companyName.toString(),
                        plan = br.com.norleno.minhaagenda.domain.model.request.Plan(
                            planName = viewModel?.customerHealthPlan?.value?.company?.plan?.planName.toString(),
                            healthCard = br.com.norleno.minhaagenda.domain.model.request.HealthCard(
                                cardNumber = viewModel?.customerHealthPlan?.value?.company?.plan?.healthCard?.cardNumber.toString(),
                                expirationDate = DateUtil.getFormattedDate(healthCardExpirationDate, "dd-MM-yyyy", "yyyy-MM-dd")
                            )
                        )
                    )
                )
            }
        }
        return insurance
    }

    private fun showGenericErrorDialog(listener: () -> Unit) {
        DialogHelper.showNewGenericError(
            context = requireContext(),
            listener = object : DialogUtils.DialogListener {
                // Retry logs the free-demand variant of the event when that flow is active,
                // otherwise the regular one, then runs the given listener.
                override fun onSimpleBtnClick() {
                    if (viewModel != null && viewModel!!.isFreeDemandFlow) {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK_FREE)
                    } else {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK)
                    }
                    listener()
                }
            },
            closeListener = object : DialogUtils.DialogListener {
                // Close only logs its analytics event and does not run the listener.
                override fun onSimpleBtnClick() {
                    if (viewModel != null && viewModel!!.isFreeDemandFlow) {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK_FREE)
                    } else {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK)
                    }
                }
            }
        )
    }

    private fun navigateToCheckInConfirmation() {
        findNavController().navigate(R.id.action_fragmentPregnancyTime_to_fragmentCheckInConfirmation)
    }

    private fun configureListeners() {
        // Sets canNavigate first so that the health-plan emission caused by this press is allowed
        // to navigate.
        binding.btnContinue.setOnClickListener {
            canNavigate = true
            viewModel?.updateCustomerPregnancy(binding.etWeeks.text.toString())

            // Private payments with AD check-in post directly, and other private payments go to
            // image upload. Any other payment type asks for the health plan, and the observer
            // above then does the navigating.
            if(viewModel?.paymentType == "PRIVATE") {
                if(viewModel?.isCheckInByAD == true) {
                    openCheckInConfirmation()
                } else {
                    openNewHealthPlanCardFlow(R.id.action_fragmentPregnancyTime_to_fragmentSendImagem, false)
                }
            } else {
                viewModel?.getCustomerHealthPlan()
            }
        }
    }
}
