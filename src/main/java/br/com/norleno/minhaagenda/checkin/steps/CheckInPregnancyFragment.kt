/*
 * Runs the check-in step that asks whether the customer is pregnant and sends the user on to the
 * next step from the answer and the payment type. Radio listeners record the choice in pregnancy,
 * and the Continue button uses it. The button either navigates directly, posts the full check-in
 * request, or asks the view model for the customer's health plan. The customerHealthPlan observer
 * navigates only while canNavigate is set. openCheckInConfirmation reads all collected view model
 * data into a CheckInRequest, and the onPostCheckInSuccess observer routes to confirmation or to a
 * retry dialog.
 */
package br.com.norleno.minhaagenda.checkin.steps

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.checkin.CheckInViewModel
import br.com.norleno.minhaagenda.checkin.common.BaseCheckInFragment
import br.com.norleno.minhaagenda.checkin.common.Pregancy
import br.com.norleno.minhaagenda.common.DialogHelper
import br.com.norleno.minhaagenda.databinding.FragmentCheckInPregnancyBinding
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

class CheckInPregnancyFragment : BaseCheckInFragment() {

    /**
     * Set in onCreateView; configureListeners reads it, so the listeners can only be wired after
     * the view is inflated.
     */
    private lateinit var binding: FragmentCheckInPregnancyBinding

    /**
     * Set by the Continue button, cleared after the health plan is handled and in onResume, so a
     * plan value only navigates when the user asked for it.
     */
    private var canNavigate = false
    /**
     * Latest radio choice; initView sets it to NO, so Continue with nothing checked follows the No
     * path.
     */
    private lateinit var pregnancy: Pregancy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentCheckInPregnancyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: initView, the observers and the listeners all read viewModel.
        initViewModel()

        initView()
        configureObservables()
        configureListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created enabled, so back always pops this destination from the navigation stack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()

            }
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // Throws ClassCastException if the given model is not a CheckInViewModel.
        this.viewModel = viewModel as CheckInViewModel
    }

    override fun onResume() {
        super.onResume()
        // Clears a flag left set by an earlier Continue tap, so returning here does not navigate
        // on a stale plan value.
        canNavigate = false
    }

    private fun initView() {
        // In the free-demand flow two events are sent, the free-specific one and then the general
        // one.
        if (viewModel?.isFreeDemandFlow == true) {
            viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_PREGNANT_CHECKIN_FREE)
        }
        viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_PREGNANT_CHECKIN)
        pregnancy = Pregancy.NO
    }

    private fun configureObservables() {
        viewModel?.customerHealthPlan?.observe(viewLifecycleOwner) { customerHealthPlan ->
            if (canNavigate) {
                // A null plan skips navigation, but the flag and value are still cleared below.
                customerHealthPlan?.let { plan ->
                    val bundle = CheckInHealthInsuranceFragment.arguments(plan)
                    findNavController().navigate(
                        R.id.action_fragmentPregnancy_to_fragmentHealthInsurance,
                        bundle
                    )
                }
                canNavigate = false
                // Clearing the value keeps LiveData from redelivering the same plan when this view
                // is observed again; the null it delivers is ignored because canNavigate is
                // already false.
                viewModel?.customerHealthPlan?.postValue(null)
            }
        }

        // Fires on any emitted value; the value itself is not read.
        viewModel?.openSendImages?.observe(viewLifecycleOwner) {
            openNewHealthPlanCardFlow(R.id.action_fragmentPregnancy_to_fragmentSendImagem)
        }

        viewModel?.onPostCheckInSuccess?.observe(viewLifecycleOwner) {
            // Only an exact true counts as success; false or null shows the error dialog, whose
            // retry calls openCheckInConfirmation again and reposts the whole request.
            if (it == true) {
                navigateToCheckInConfirmation()
            } else {
                showGenericErrorDialog { openCheckInConfirmation() }
            }
        }
    }

    /**
     * Reads every check-in value gathered by the view model into a Solicitation and posts it; the
     * outcome arrives through onPostCheckInSuccess. Returns without posting if viewModel is null.
     */
    internal fun openCheckInConfirmation() {
        //wrap all viewModel data
        val checkIn = viewModel ?: return
        val isFreeDemandFlow = checkIn.isFreeDemandFlow
        // Throws if customer data or its id is null, so this must only run once customer data is
        // loaded.
        val customerId = checkIn.customerData?.customerId!!
        val fullName = checkIn.customerData?.fullName.toString()
        val cpf = checkIn.customerData?.cpf.toString()

        val scheduleDate = checkIn.scheduleDate.toString()
        val scheduleId = checkIn.scheduleId.toString()
        val scheduleRequestId = checkIn.scheduleRequestId.toString()
        // Passed the birth date with the yyyy-MM-dd and dd/MM/yyyy patterns, so a stored
        // year-first date is sent day-first.
        val birthDate =
            DateFormatUtil().format(
                checkIn.customerData?.birthDate.toString(),
                "yyyy-MM-dd",
                "dd/MM/yyyy"
            ).toString()
        // Only the first character of sex is sent.
        val sex = checkIn.customerData?.sex?.get(0).toString()
        val weight = checkIn.customerWeight
        val height = checkIn.customerHeight
        val paymentType = checkIn.paymentType.toString()

        // Pregnancy is reported from whether a pregnancy time was recorded, not from the radio
        // choice here; no recorded time gives false.
        val isPregnant = !checkIn.pregnancyTimeData?.toString().isNullOrEmpty()
        val pregnancyTime = checkIn.pregnancyTimeData?.toString()
        val email = checkIn.customerData?.let { it.getFirstEmail() }.toString()
        val phone = checkIn.customerData?.let { it.getFirstPhone() }.toString()

        // An empty or null address list leaves every address field empty.
        val addressData = checkIn.customerData?.addresses?.firstOrNull()
        val zipCode = addressData?.zipCode.orEmpty()
        val addressNumber = addressData?.addressNumber.orEmpty()
        val neighborhood = addressData?.neighborhood.orEmpty()
        val city = addressData?.city.orEmpty()
        val address = addressData?.address.orEmpty()
        val state = addressData?.state.orEmpty()
        val addressComplement = addressData?.addressComplement.orEmpty()

        val addressRequest = Address(
            zipCode,
            addressNumber,
            neighborhood,
            city,
            address,
            state,
            addressComplement
        )

        // The responsible party is optional; without responsibleData the request carries null.
        val responsibleRequest = if (checkIn.responsibleData != null) {
            val id = checkIn.responsibleData?.id.toString()
            val relationshipId = checkIn.responsibleData?.relationship?.id.toString()
            Responsible(id, relationshipId)
        } else null


        // Non-null only for health plan payments outside the AD check-in.
        val insurance = getInsuranceValue()
        val requestNumber = checkIn.scheduleUnitId
        val solicitation = Solicitation(
            customerId,
            fullName,
            cpf,
            scheduleDate,
            scheduleId,
            scheduleRequestId,
            birthDate,
            sex,
            weight,
            height,
            paymentType,
            pregnancyTime,
            isPregnant,
            email,
            phone,
            addressRequest,
            responsibleRequest,
            insurance,
            requestNumber
        )

        // The third request argument is always null from this screen.
        checkIn.postCheckIn(
            CheckInRequest(
                isFreeDemandFlow,
                solicitation,
                null
            )
        )
    }

    /**
     * Builds the insurance block from the currently held customerHealthPlan value. It returns null
     * unless paymentType is HEALTH_PLAN and isCheckInByAD is exactly false; a null isCheckInByAD
     * also gives null.
     */
    private fun getInsuranceValue(): Insurance? {
        return if (viewModel?.paymentType.toString() == "HEALTH_PLAN") {
            if (viewModel?.isCheckInByAD == false) {
                val expirationDate =
                    viewModel?.customerHealthPlan?.value?.company?.plan?.healthCard?.expirationDate.toString()
                // Slashes become dashes so a dd/MM/yyyy value fits the dd-MM-yyyy pattern passed
                // to DateUtil together with yyyy-MM-dd.
                val expirationDateProcessed = expirationDate.replace("/", "-")
                Insurance(
                    viewModel?.customerHealthPlan?.value?.healthPlanName.toString(),
                    Company(
                        viewModel?.customerHealthPlan?.value?.company?.companyName.toString(),
                        Plan(
                            viewModel?.customerHealthPlan?.value?.company?.plan?.planName.toString(),
                            HealthCard(
                                viewModel?.customerHealthPlan?.value?.company?.plan?.healthCard?.cardNumber.toString(),
                                DateUtil.getFormattedDate(
                                    expirationDateProcessed,
                                    "dd-MM-yyyy",
                                    "yyyy-MM-dd"
                                )
                            )
                        )
                    )
                )
            } else null
        } else null
    }

    /**
     * The first listener is the retry button, which logs and runs listener. The second is close,
     * which only logs, so closing leaves the user on this screen.
     */
    private fun showGenericErrorDialog(listener: () -> Unit) {
        DialogHelper.showNewGenericError(
            requireContext(),
            object : DialogUtils.DialogListener {
                override fun onSimpleBtnClick() {
                    if (viewModel?.isFreeDemandFlow == true)  {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK_FREE)
                    } else {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK)
                    }
                    listener()
                }
            },
            object : DialogUtils.DialogListener {
                override fun onSimpleBtnClick() {
                    if (viewModel?.isFreeDemandFlow == true)  {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK_FREE)
                    } else {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK)
                    }
                }
            })
    }

    private fun navigateToCheckInConfirmation() {
        findNavController().navigate(R.id.action_fragmentPregnancy_to_fragmentCheckInConfirmation)
    }

    private fun configureListeners() {
        // Each radio listener acts only when its button becomes checked; the false callback from
        // the button being unchecked is ignored, so each choice logs one event.
        binding.rbYes.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_PREGNANT_YES_CLICK_FREE)
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_PREGNANT_YES_CLICK)
                }
                pregnancy = Pregancy.YES
            }
        }

        binding.rbNo.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_PREGNANT_NO_CLICK_FREE)
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_PREGNANT_NO_CLICK)
                }
                pregnancy = Pregancy.NO
            }
        }

        binding.rbDontKnow.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_PREGNANT_DONTKNOW_CLICK_FREE)
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_PREGNANT_DONTKNOW_CLICK)
                }
                pregnancy = Pregancy.DONT_KNOW
            }
        }

        binding.btnContinue.setOnClickListener {
            // Set before the branches so the customerHealthPlan observer accepts the plan
            // requested in the last branch.
            canNavigate = true
            when (pregnancy) {
                // Yes goes to the pregnancy time screen before any submission.
                Pregancy.YES -> {
                    findNavController().navigate(R.id.action_fragmentPregnancy_to_fragmentPregnancyTime)
                }
                else -> {
                    // A PRIVATE payment through AD posts the check-in at once. A PRIVATE payment
                    // without AD opens the card image flow. Any other payment type fetches the
                    // health plan, whose observer then navigates to the insurance screen.
                    if (viewModel?.paymentType == "PRIVATE") {
                        if (viewModel?.isCheckInByAD == true) {
                            openCheckInConfirmation()
                        } else {
                            openNewHealthPlanCardFlow(
                                R.id.action_fragmentPregnancy_to_fragmentSendImagem,
                                false
                            )
                        }
                    } else {
                        viewModel?.getCustomerHealthPlan()
                    }
                }
            }
            // The continue event is logged after navigation or submission has started, whichever
            // branch ran.
            if (viewModel?.isFreeDemandFlow == true) {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_PREGNANT_CONTINUE_CLICK_FREE)
            } else {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_PREGNANT_CONTINUE_CLICK)
            }
        }
    }
}
