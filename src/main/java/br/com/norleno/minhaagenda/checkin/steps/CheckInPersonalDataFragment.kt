/*
 * Runs the check-in step that shows the customer's personal data and sends the check-in. Customer
 * data comes either from the fragment arguments or from a view model refresh, and reaches
 * configureView through the sharedData observer. configureView fills the binding and stores
 * _customerData and customerAddress, which the address edit and openCheckInConfirmation read
 * later. The continue button picks the next step from view model flags, and the post result either
 * navigates to confirmation or offers a retry. startFlow is set in onCreate and cleared in onStop,
 * so onResume can tell the first resume from a return to the screen.
 */
package br.com.norleno.minhaagenda.checkin.steps

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.core.utils.getFirstName
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.checkin.CheckInRequestError
import br.com.norleno.minhaagenda.checkin.CheckInViewModel
import br.com.norleno.minhaagenda.checkin.common.BaseCheckInFragment
import br.com.norleno.minhaagenda.checkin.common.NextStep
import br.com.norleno.minhaagenda.common.ConnectionListener
import br.com.norleno.minhaagenda.common.DialogHelper
import br.com.norleno.minhaagenda.databinding.FragmentCheckInPersonalDataBinding
import br.com.norleno.minhaagenda.domain.CustomerAddress
import br.com.norleno.minhaagenda.domain.CustomerData
import br.com.norleno.minhaagenda.domain.model.request.CheckInRequest
import br.com.norleno.minhaagenda.domain.model.request.Company
import br.com.norleno.minhaagenda.domain.model.request.Insurance
import br.com.norleno.minhaagenda.domain.model.request.Solicitation
import br.com.norleno.minhaagenda.extensions.getFirstEmail
import br.com.norleno.minhaagenda.extensions.getFirstPhone
import br.com.norleno.minhaagenda.extensions.toCentimeters
import br.com.norleno.minhaagenda.extensions.toCapitalize
import br.com.norleno.minhaagenda.extensions.toCpfFormat
import br.com.norleno.minhaagenda.extensions.toStringDate
import br.com.norleno.minhaagenda.util.DateUtil
import br.com.norleno.perfil.presentation.base.TelvetraPerfilListener

class CheckInPersonalDataFragment : BaseCheckInFragment(), TelvetraPerfilListener, NextStep,
    ConnectionListener {

    /**
     * Holds the data last passed to configureView; openCheckInConfirmation reads customerId, sex
     * and the first address from it.
     */
    private var _customerData: CustomerData? = null

    /**
     * Becomes true in onCreate and false at the first onStop, so it is true only until the
     * fragment has been stopped once.
     */
    private var startFlow: Boolean? = false

    private lateinit var binding: FragmentCheckInPersonalDataBinding

    /**
     * First address of the customer as set by configureView; it is null when the list is empty or
     * no data has been shown yet.
     */
    private var customerAddress: CustomerAddress? = null

    /**
     * When true, configureObservables does not observe sharedData and goes straight to the image
     * check with the screen hidden; onResume then finishes the activity after a stop.
     */
    private var isNewCheckInFlow: Boolean? = false

    companion object {
        const val CUSTOMER_DATA_ARGS = "customerDataArgs"

        /**
         * initView reads this key back and clears the bundle, and the sharedData observer rebuilds
         * it from each emission.
         */
        fun arguments(customerData: CustomerData?): Bundle {
            val args = Bundle()
            args.putSerializable(CUSTOMER_DATA_ARGS, customerData)
            return args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startFlow = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_check_in_personal_data,
            container,
            false
        )

        // Runs before the view is returned, so the status bar color is set before the layout is
        // shown.
        setStatusBarColor()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must be set before initView and the observers use it; every later call is
        // safe-called, so a null view model skips work rather than crashing.
        initViewModel()
        initView()
        configureListeners()
        configureObservables()
    }

    /**
     * The cast throws unless the given view model is a CheckInViewModel, so the base class must
     * supply that type.
     */
    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        this.viewModel = viewModel as CheckInViewModel
    }

    private fun initView() {
        arguments?.let {
            val customerData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        CUSTOMER_DATA_ARGS,
                        CustomerData::class.java
                    )
                } else @Suppress("DEPRECATION") it.getSerializable(
                    CUSTOMER_DATA_ARGS
                ) as? CustomerData

            // Argument data goes into the view model first, so the sharedData observer renders it
            // without a network refresh; the payment type is then loaded in both branches.
            viewModel?.updateCustomerData(customerData)

            viewModel?.getCustomerPaymentType()

            // Clear the arguments once they have been read
            arguments?.clear()
        } ?: run {
            // Without arguments the data is reloaded, and only this branch sends the screen-shown
            // event, picking the free-demand variant when that flag is true.
            viewModel?.refreshCustomerData()

            viewModel?.getCustomerPaymentType()

            if (viewModel?.isFreeDemandFlow == true) {
                viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_DATA_CHECKIN_FREE)
            } else {
                viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_DATA_CHECKIN)
            }
        }
    }

    private fun configureObservables() {
        // In the new flow nothing is rendered: the image check runs at once and the container is
        // hidden.
        if (isNewCheckInFlow == true) {
            setupNewCheckInFlow()
            binding.screenContainer.isVisible = false
        } else {
            // Each emission is written back into the arguments, so a recreated view reads it in
            // initView's first branch instead of refreshing again.
            viewModel?.sharedData?.observe(viewLifecycleOwner) {
                arguments = Companion.arguments(it?.customerData)
                configureView(it?.customerData)
            }
        }

        // Only refreshCustomerDataError opens a dialog, whose retry calls refreshCustomerData
        // again; other error values are ignored here.
        viewModel?.onRequestError?.observe(viewLifecycleOwner) {
            when (it) {
                CheckInRequestError.refreshCustomerDataError ->
                    showGenericErrorDialog {
                        viewModel?.refreshCustomerData()
                    }
                else -> {}
            }
        }

        // True navigates to confirmation; false or null shows the error dialog, and its retry
        // posts the whole request again through openCheckInConfirmation.
        viewModel?.onPostCheckInSuccess?.observe(viewLifecycleOwner) { postCheckIn ->
            if (postCheckIn == true) {
                navigateToCheckInConfirmation()
            } else {
                showGenericErrorDialog {
                    openCheckInConfirmation()
                }
            }
        }
    }

    /**
     * The first listener logs a retry event and then runs the given action; the second only logs
     * the close event. The free-demand flag picks the event variant in both.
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
                    listener()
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

    /**
     * Each field is null-safe, so null data leaves the bindings null. For weight 70 the button
     * shows the weight string with "70"; a null weight or null data gives empty text. Height goes
     * through toCentimeters before formatting.
     */
    private fun configureView(customerData: CustomerData?) {
        customerAddress = customerData?.addresses?.firstOrNull()
        _customerData = customerData

        binding.customerName = customerData?.fullName?.getFirstName()?.toCapitalize()
        binding.customerFullName = customerData?.fullName?.toCapitalize()
        binding.customerBirthData = customerData?.birthDate?.toStringDate()
        binding.customerCpf = customerData?.cpf?.toCpfFormat()
        binding.customerAddress = customerAddress?.getMainAddress()
        binding.customerComplement = customerAddress?.getComplementAddress()
        binding.btnEditWeight.text = if (customerData != null) {
            if (customerData.weight != null) {
                getString(
                    R.string.check_in_profile_weight_value,
                    customerData.weight.toString()
                )
            } else {
                ""
            }
        } else {
            ""
        }
        binding.btnEditHeight.text = if (customerData != null) {
            if (customerData.height != null) {
                getString(
                    R.string.check_in_profile_height_value,
                    customerData.height?.toCentimeters()
                )
            } else {
                ""
            }
        } else ""
    }

    private fun configureListeners() {
        binding.btContinue.setOnClickListener {
            if (viewModel?.isFreeDemandFlow == true) {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_DATA_CONTINUE_CLICK_FREE)
            } else {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_DATA_CONTINUE_CLICK)
            }

            when {
                // The order of the branches sets priority: a minor goes to the responsible step
                // even in free demand or pregnancy. For example, a minor pregnant customer goes to
                // the responsible flow. Free demand comes next, then pregnancy, and otherwise the
                // base class image check runs with the send-images action.
                viewModel?.isMinorAge == true ->
                    openResponsibleFlow()

                viewModel?.isFreeDemandFlow == true ->
                    openChooseUnitFlow()

                viewModel?.isPregnantElegible == true ->
                    openPregnancyFlow()

                else ->
                    checkIfCustomerHasSentImages(
                        this,
                        R.id.action_fragmentCheckInProfile_to_fragmentSendImagem
                    )
            }
        }

        // Height opens the editor with false and weight with true; the same editor serves both.
        binding.btnEditHeight.setOnClickListener {
            if (viewModel?.isFreeDemandFlow == true) {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_DATA_HEIGHT_CLICK_FREE)
            } else {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_DATA_HEIGHT_CLICK)
            }

            openEditHeightAndWeight(false)
        }

        binding.btnEditWeight.setOnClickListener {
            if (viewModel?.isFreeDemandFlow == true) {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_DATA_WEIGHT_CLICK_FREE)
            } else {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_DATA_WEIGHT_CLICK)
            }

            openEditHeightAndWeight(true)
        }

        binding.btnChangeAddress.setOnClickListener {
            if (viewModel?.isFreeDemandFlow == true) {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_DATA_ADRESS_CLICK_FREE)
            } else {
                viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_DATA_ADRESS_CLICK)
            }

            // Passes the address captured by the last configureView, which is null if nothing has
            // been rendered.
            goToEditAddress(customerAddress)
        }
    }

    /**
     * Uses the same image check and action as the default continue branch.
     */
    private fun setupNewCheckInFlow() {
        checkIfCustomerHasSentImages(
            this, R.id.action_fragmentCheckInProfile_to_fragmentSendImagem
        )
    }

    private fun setStatusBarColor() {
        // Drawing system bar backgrounds and clearing the translucent flag are needed for
        // statusBarColor to take effect.
        activity?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(
                requireContext(),
                R.color.primaryPure
            )
        }
    }

    /**
     * Data is refreshed on every resume, so edits made in later steps appear here through
     * sharedData.
     */
    override fun onResume() {
        super.onResume()

        viewModel?.refreshCustomerData()

        // In the new flow, the first resume keeps the activity because startFlow is still true; a
        // resume after any stop finishes it.
        if (startFlow == false && isNewCheckInFlow == true) {
            activity?.finish()
        }
    }

    override fun onStop() {
        super.onStop()

        // Only the first stop changes the flag, and later stops leave it false.
        if (startFlow == true) {
            startFlow = false
        }
    }

    /**
     * This method and the next two only navigate; configureListeners chooses which one runs.
     */
    private fun openResponsibleFlow() {
        findNavController().navigate(R.id.action_fragmentCheckInProfile_to_fragmentResponsible)
    }

    private fun openPregnancyFlow() {
        findNavController().navigate(R.id.action_fragmentCheckInProfile_to_fragmentPregnancy)
    }

    private fun openChooseUnitFlow() {
        findNavController().navigate(R.id.action_fragmentCheckInProfile_to_fragmentConfirmUnit)
    }

    private fun goToEditAddress(customerAddress: CustomerAddress?) {
        goToAddress(customerAddress = customerAddress, listener = this)
    }

    /**
     * After an address edit the data is reloaded, and the new first address reaches
     * customerAddress through sharedData and configureView.
     */
    override fun onAddressUpdateSuccess() {
        viewModel?.refreshCustomerData()
    }

    /**
     * Name, CPF and birth date are taken from the binding, so they are sent in their displayed,
     * capitalized and formatted form. Kotlin's toString on a null value yields the text "null",
     * for example a null scheduleDate or payment type. Gender is the first character of sex, and
     * pregnant is true only when pregnancyTimeData is non-empty. The result arrives through
     * onPostCheckInSuccess.
     */
    override fun openCheckInConfirmation() {
        // Needs configureView to have run with non-null data. Otherwise the !! on customerId
        // throws; an empty address list sends empty address fields.
        viewModel?.postCheckIn(
            data = CheckInRequest(
                isFreeDemand = viewModel?.isFreeDemandFlow ?: false,
                solicitation = Solicitation(
                    customerId = _customerData?.customerId!!,
                    customerName = binding.customerFullName.toString(),
                    documentNumber = binding.customerCpf.toString(),
                    scheduleDate = viewModel?.scheduleDate.toString(),
                    scheduleId = viewModel?.scheduleId.toString(),
                    requestId = viewModel?.scheduleRequestId.toString(),
                    birthDate = binding.customerBirthData.toString(),
                    gender = _customerData?.sex?.get(0).toString(),
                    weight = viewModel?.customerWeight,
                    height = viewModel?.customerHeight,
                    paymentType = viewModel?.paymentType.toString(),
                    pregnantWeeks = viewModel?.pregnancyTimeData?.toString(),
                    pregnant = !viewModel?.pregnancyTimeData.isNullOrEmpty(),
                    email = viewModel?.customerData?.getFirstEmail().toString(),
                    phone = viewModel?.customerData?.getFirstPhone().toString(),
                    address = br.com.norleno.minhaagenda.domain.model.request.Address(
                        zipCode = _customerData?.addresses?.firstOrNull()?.zipCode.orEmpty(),
                        houseNumber = _customerData?.addresses?.firstOrNull()?.addressNumber.orEmpty(),
                        neighborhood = _customerData?.addresses?.firstOrNull()?.neighborhood.orEmpty(),
                        city = _customerData?.addresses?.firstOrNull()?.city.orEmpty(),
                        address = _customerData?.addresses?.firstOrNull()?.address.orEmpty(),
                        state = _customerData?.addresses?.firstOrNull()?.state.orEmpty(),
                        addressComplement = _customerData?.addresses?.firstOrNull()?.addressComplement.orEmpty()
                    ),
                    null,
                    insurance = getInsuranceValue(),
                    unitId = viewModel?.scheduleUnitId
                ),
                null
            )
        )
    }

    /**
     * Insurance is sent only for HEALTH_PLAN when isCheckInByAD returns exactly false. A null
     * view model or a null result sends none.
     */
    private fun getInsuranceValue() =
        if (viewModel?.paymentType.toString() == "HEALTH_PLAN" &&
            viewModel?.isCheckInByAD == false
        ) {
            // Each nested value that is null is turned into the text "null" by toString. The
            // expiration date has slashes replaced by dashes, so "31/12/2030" becomes
            // "31-12-2030", before it is passed with the patterns dd-MM-yyyy and yyyy-MM-dd.
            Insurance(
                healthPlanName = viewModel?.customerHealthPlan?.value?.healthPlanName
                    .toString(),
                company = Company(
                    companyName = viewModel?.customerHealthPlan?.value?.company?.companyName
                        .toString(),
                    plan = br.com.norleno.minhaagenda.domain.model.request.Plan(
                        planName = viewModel?.customerHealthPlan?.value?.company?.plan?.planName.toString(),
                        healthCard = br.com.norleno.minhaagenda.domain.model.request.HealthCard(
                            cardNumber = viewModel
                                ?.customerHealthPlan?.value?.company?.plan?.healthCard?.cardNumber.toString(),
                            expirationDate = DateUtil.getFormattedDate(
                                viewModel?.customerHealthPlan?.value?.company?.plan?.healthCard?.expirationDate.toString()
                                    .replace("/", "-"),
                                "dd-MM-yyyy",
                                "yyyy-MM-dd"
                            )
                        )
                    )
                )
            )
        } else {
            null
        }

    /**
     * Runs only when the post-check-in observer receives true.
     */
    private fun navigateToCheckInConfirmation() {
        findNavController().navigate(
            R.id.action_fragmentCheckInProfile_to_fragmentCheckInConfirmation
        )
    }

    /**
     * Forwards the given bundle unchanged to the health insurance step.
     */
    override fun openCheckInHealthInsurance(bundle: Bundle) {
        findNavController().navigate(
            R.id.action_fragmentCheckInProfile_to_fragmentHealthInsurance, bundle
        )
    }

    /**
     * Both branches open the same action; for the PRIVATE payment type false is passed as the
     * second argument, and other types use the method's default.
     */
    override fun openCheckInSendImages() {
        if (viewModel?.paymentType == "PRIVATE") {
            openNewHealthPlanCardFlow(
                R.id.action_fragmentCheckInProfile_to_fragmentSendImagem, false
            )
        } else {
            openNewHealthPlanCardFlow(
                R.id.action_fragmentCheckInProfile_to_fragmentSendImagem
            )
        }
    }
}
