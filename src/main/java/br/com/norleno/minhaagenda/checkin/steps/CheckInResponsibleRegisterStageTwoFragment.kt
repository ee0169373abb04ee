/*
 * Second step of registering a check-in responsible: it collects the responsible's address and
 * gender, posts the responsible as a new customer, and then posts the check-in. onViewCreated
 * wires things in a fixed order: view model, seeded address and screen tag, click listeners, then
 * LiveData observers. The Continue button posts the customer first; its result observer sets
 * registerDone, so a later tap skips straight to the check-in post. Form state lives in the view
 * model's sharedData, which the observer mirrors back into the address label, the radio buttons
 * and the button state. Every analytics tag has a free-demand variant chosen by isFreeDemandFlow.
 */
package br.com.norleno.minhaagenda.checkin.steps

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatRadioButton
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
import br.com.norleno.minhaagenda.databinding.FragmentCheckInResponsibleRegisterStageTwoBinding
import br.com.norleno.minhaagenda.domain.toLabelUi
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
import br.com.norleno.perfil.domain.AddressRequest
import br.com.norleno.perfil.presentation.base.TelvetraPerfilListener

/**
 * The override methods are callbacks. onAddressSelected receives the address picked after
 * goToAddress gets this fragment as listener, and the NextStep overrides navigate to the step
 * chosen elsewhere in the flow.
 */
class CheckInResponsibleRegisterStageTwoFragment : BaseCheckInFragment(), TelvetraPerfilListener, NextStep {

    //VIEW BINDING
    private lateinit var binding: FragmentCheckInResponsibleRegisterStageTwoBinding

    /**
     * Becomes true only when the customer post succeeds and false when it fails. Continue reads it
     * to pick between posting the customer again and posting the check-in.
     */
    private var registerDone = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's view is discarded; the data-binding inflate below supplies this
        // fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_check_in_responsible_register_stage_two,
            container,
            false
        )
        // binding must be set here, before onViewCreated and the back-press callback read its
        // views.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViewModel must run before initView, because initView and every listener reach the
        // view model through viewModel.
        super.onViewCreated(view, savedInstanceState)

        // Init ViewModel
        initViewModel()

        // Init View
        initView()

        // Configure Listeners
        configureListeners()

        // Configure Observers
        configureObservers()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // Whatever view model is passed in must be a CheckInViewModel, since the rest of the
        // fragment uses its check-in members.
        this.viewModel = viewModel as CheckInViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The form counts as untouched only when the address text is empty and no
                    // gender is checked (-1 means none). For example, a chosen gender with no
                    // address still shows the dialog.
                    if (binding.etAddress.text.isNullOrEmpty() &&
                        binding.radioGender.checkedRadioButtonId == -1
                    ) {
                        findNavController().popBackStack()
                    } else {
                        // The first callback only sends the close tag and stays on the screen. The
                        // second sends the confirm tag and then pops back.
                        DialogHelper.showLoseDataAlert(
                            requireContext(),
                            {
                                if (viewModel?.isFreeDemandFlow == true) {
                                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_BACK_STEP_CLOSE_CLICK_FREE)
                                } else {
                                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_BACK_STEP_CLOSE_CLICK)
                                }
                            },
                            {
                                if (viewModel?.isFreeDemandFlow == true) {
                                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_BACK_STEP_CONFIRM_CLICK_FREE)
                                } else {
                                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_BACK_STEP_CONFIRM_CLICK)
                                }
                                findNavController().popBackStack()
                            }
                        )
                    }
                }
            }
        )
    }

    /**
     * An empty customer address list leaves the responsible's address unset here. The
     * customer's first address is only a starting value; a later onAddressSelected replaces it.
     */
    private fun initView() {
        // Start the responsible's address from the customer's first address
        viewModel?.sharedData?.value?.customerData?.addresses?.firstOrNull()?.let { customerAddress ->
            viewModel?.updateResponsibleData(
                address = AddressRequest(
                    type = customerAddress.addressTypeId,
                    address = customerAddress.address.orEmpty(),
                    number = customerAddress.addressNumber.orEmpty(),
                    cep = customerAddress.zipCode.orEmpty(),
                    neighborhood = customerAddress.neighborhood.orEmpty(),
                    city = customerAddress.city.orEmpty(),
                    state = customerAddress.state.orEmpty(),
                    complement = customerAddress.addressComplement,
                    country = customerAddress.country.orEmpty()
                )
            )
        }

        // Send Tag
        if (viewModel?.isFreeDemandFlow == true) {
            // With a null view model the condition is false, and the safe call then sends no tag
            // at all.
            viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_RESPONSIBLE_REGISTER_TWO_CHECKIN_FREE)
        } else {
            viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_RESPONSIBLE_REGISTER_TWO_CHECKIN)
        }
    }

    // CONFIGURA LISTENERS
    private fun configureListeners(): Unit = binding.run {
        // Address
        etAddress.setOnClickListener {
            // Passing this fragment as listener routes the picked address into onAddressSelected.
            goToAddress(false, listener = this@CheckInResponsibleRegisterStageTwoFragment)
        }

        // Gender
        tvInputGenderHint.setOnClickListener {
            // Only shows the dialog; nothing here reads a result from it.
            DialogHelper.showGenderDialog(requireContext())
        }
        radioGender.setOnCheckedChangeListener { _, checkedId ->
            (activity?.findViewById<AppCompatRadioButton>(checkedId)?.tag as? String).also {
                // The checked button's String tag is stored as the gender. A missing button or a
                // tag that is not a String stores null.
                viewModel?.updateResponsibleData(gender = it)
            }
        }

        // Btn Continue
        btnContinue.setOnClickListener {
            if (viewModel?.isFreeDemandFlow == true) {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_TWO_CONTINUE_CLICK_FREE)
            } else {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_TWO_CONTINUE_CLICK)
            }
            // On the first tap the customer is posted. After a successful post, taps go straight
            // to the check-in request instead of registering the customer again.
            if (registerDone) {
                openCheckInConfirmation()
            } else {
                callPostNewCustomer()
            }
        }
    }

    /**
     * Only rbMale is read, so every other state, including neither button checked, yields
     * "Female". These full words differ from the "M"/"F" codes the observer compares against.
     */
    private fun getSex() =
        binding.run { if (rbMale.isChecked) "Male" else "Female" }

    internal fun callPostNewCustomer() {
        val sex = getSex()

        // The result arrives later through onPostNewCustomerSuccess, which decides whether to
        // navigate or show the retry dialog.
        viewModel?.postNewCustomerResponsible(sex)
    }

    private fun configureObservers() {
        // Shared Data
        viewModel?.sharedData?.observe(viewLifecycleOwner) {
            if (it != null) {
                // The responsible's own address wins; otherwise the customer's first address is
                // shown. For example, before any pick with one customer address on file, that
                // address's label appears.
                binding.selectedAddress =
                    it.responsibleData?.address?.toLabelUi()
                        ?: it.customerData?.addresses?.firstOrNull()?.toLabelUi()
                // Each radio is checked only when the stored gender is exactly "M" or "F"; null or
                // any other value leaves both unchecked.
                binding.rbMale.isChecked = it.responsibleData?.gender == "M"
                binding.rbFemale.isChecked = it.responsibleData?.gender == "F"
                // Runs on every sharedData emission, so the button follows each address or gender
                // change.
                enableButton()
            }
        }

        // On Post New Customer
        viewModel?.onPostNewCustomerSuccess?.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess == true) {
                registerDone = true

                // Receives this fragment, which implements NextStep, and the send-image action id.
                checkIfIsPregnantElegible(this, R.id.action_fragmentResponsibleRegister_to_fragmentSendImagem)
            } else {
                registerDone = false
                // Retrying reposts the customer with the gender currently selected.
                showGenericErrorDialog {
                    callPostNewCustomer()
                }
            }
        }

        // On Post Check-In
        viewModel?.onPostCheckInSuccess?.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess == true) {
                navigateToCheckInConfirmation()
            } else {
                showGenericErrorDialog {
                    // Retrying calls openCheckInConfirmation, which rebuilds the whole request
                    // from the current view model values and posts it again.
                    openCheckInConfirmation()
                }
            }
        }
    }

    override fun onAddressSelected(address: AddressRequest) {
        viewModel?.updateResponsibleData(address = address)
        // The label is set at once here; the sharedData observer will also recompute it from the
        // same address.
        binding.selectedAddress = address.toLabelUi()
    }

    /**
     * The check-in request is built from the view model's customerData, not from sharedData. Its
     * address is the customer's first address, and each field becomes an empty string when no
     * address exists.
     */
    override fun openCheckInConfirmation() {
        // customerId uses !!, so a null customerData or id throws here. Nullable values passed
        // through toString() are sent as the text "null". Gender is the first character of sex, so
        // "Male" becomes "M". pregnant is true only for non-empty pregnancyTimeData, whose text
        // also fills pregnantWeeks. The result comes back through onPostCheckInSuccess.
        viewModel?.postCheckIn(
            CheckInRequest(
                isFreeDemand = viewModel?.isFreeDemandFlow ?: false,
                solicitation = Solicitation(
                    customerId = viewModel?.customerData?.customerId!!,
                    customerName = viewModel?.customerData?.fullName.toString(),
                    documentNumber = viewModel?.customerData?.cpf.toString(),
                    scheduleDate = viewModel?.scheduleDate.toString(),
                    scheduleId = viewModel?.scheduleId.toString(),
                    requestId = viewModel?.scheduleRequestId.toString(),
                    birthDate = DateFormatUtil().format(viewModel?.customerData?.birthDate.toString(), "yyyy-MM-dd", "dd/MM/yyyy").toString(),
                    gender = viewModel?.customerData?.sex?.get(0).toString(),
                    weight = viewModel?.customerWeight,
                    height = viewModel?.customerHeight,
                    paymentType = viewModel?.paymentType.toString(),
                    pregnantWeeks = viewModel?.pregnancyTimeData?.toString(),
                    pregnant = viewModel?.pregnancyTimeData?.isNotEmpty() == true,
                    email = viewModel?.customerData?.getFirstEmail().toString(),
                    phone = viewModel?.customerData?.getFirstPhone().toString(),
                    address = Address(
                        zipCode = viewModel?.customerData?.addresses?.firstOrNull()?.zipCode.orEmpty(),
                        houseNumber = viewModel?.customerData?.addresses?.firstOrNull()?.addressNumber.orEmpty(),
                        neighborhood = viewModel?.customerData?.addresses?.firstOrNull()?.neighborhood.orEmpty(),
                        city = viewModel?.customerData?.addresses?.firstOrNull()?.city.orEmpty(),
                        address = viewModel?.customerData?.addresses?.firstOrNull()?.address.orEmpty(),
                        state = viewModel?.customerData?.addresses?.firstOrNull()?.state.orEmpty(),
                        addressComplement = viewModel?.customerData?.addresses?.firstOrNull()?.addressComplement.orEmpty()
                    ),
                    responsible = Responsible(
                        responsibleId = viewModel?.responsibleData?.id.toString(),
                        degreeOfRelationship = viewModel?.responsibleData?.relationship?.id.toString()
                    ),
                    insurance = getInsuranceValue(),
                    unitId = viewModel?.scheduleUnitId
                ),
                null
            )
        )
    }

    /**
     * Insurance is sent only for HEALTH_PLAN payments when isCheckInByAD is false. A null view
     * model gives null there and also yields no insurance.
     */
    private fun getInsuranceValue() =
        if (viewModel?.paymentType.toString() == "HEALTH_PLAN" &&
            viewModel?.isCheckInByAD == false
        ) {
            // Every field is read from the customerHealthPlan LiveData's current value; a missing
            // value turns into the text "null". Slashes in the expiration date become dashes, so
            // "31/12/2030" turns into "31-12-2030" before DateUtil.getFormattedDate receives the
            // dd-MM-yyyy and yyyy-MM-dd patterns.
            Insurance(
                healthPlanName = viewModel?.customerHealthPlan?.value?.healthPlanName.toString(),
                company = Company(
                    companyName = viewModel?.customerHealthPlan?.value?.company?.companyName.toString(),
                    plan = Plan(
                        planName = viewModel?.customerHealthPlan?.value?.company?.plan?.planName.toString(),
                        healthCard = HealthCard(
                            cardNumber = viewModel?.customerHealthPlan?.value?.company?.plan?.healthCard?.cardNumber.toString(),
                            expirationDate = DateUtil.getFormattedDate(viewModel?.customerHealthPlan?.value?.company?.plan?.healthCard?.expirationDate.toString().replace("/","-"), "dd-MM-yyyy", "yyyy-MM-dd")
                        )
                    )
                )
            )
        } else {
            null
        }

    /**
     * The first listener sends the retry tag and then runs the given action. The second listener
     * only sends the close tag.
     */
    private fun showGenericErrorDialog(listener: () -> Unit) {
        DialogHelper.showNewGenericError(
            requireContext(),
            object : DialogUtils.DialogListener {
                override fun onSimpleBtnClick() {
                    if (viewModel?.isFreeDemandFlow == true) {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK_FREE)
                    } else {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK)
                    }
                    listener.invoke()
                }
            },
            object : DialogUtils.DialogListener {
                override fun onSimpleBtnClick() {
                    if (viewModel?.isFreeDemandFlow == true) {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK_FREE)
                    } else {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK)
                    }
                }
            }
        )
    }

    private fun navigateToCheckInConfirmation() {
        findNavController().navigate(R.id.action_fragmentResponsibleRegister_to_fragmentCheckInConfirmation)
    }

    override fun openCheckInHealthInsurance(bundle: Bundle) {
        findNavController().navigate(
            R.id.action_fragmentResponsibleRegister_to_fragmentHealthInsurance,
            bundle
        )
    }

    override fun openCheckInSendImages() {
        // PRIVATE payments pass false as the second argument; every other payment type uses the
        // method's default.
        if (viewModel?.paymentType == "PRIVATE") {
            openNewHealthPlanCardFlow(
                R.id.action_fragmentResponsibleRegister_to_fragmentSendImagem,
                false
            )
        } else {
            openNewHealthPlanCardFlow(R.id.action_fragmentResponsibleRegister_to_fragmentSendImagem)
        }
    }

    override fun openPregnantFlow() {
        findNavController().navigate(R.id.action_fragmentResponsibleRegister_to_fragmentPregnancy)
    }

    internal fun enableButton() {
        // The button is enabled only when the view model reports a completed responsible register;
        // a null view model leaves it disabled.
        binding.btnContinue.isEnabled = viewModel?.isResponsibleRegisterCompleted() ?: false
    }
}
