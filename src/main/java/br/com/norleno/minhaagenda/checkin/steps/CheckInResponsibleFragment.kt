/*
 * Runs the check-in step where the patient's responsible person is either picked from a list or
 * looked up by CPF. On view creation it asks CheckInViewModel for the customer's responsibles. Its
 * LiveData observers either fill a RecyclerView and preselect the first entry, or switch the form
 * to a CPF search when the list comes back null. Continue either advances with the selected
 * responsible or validates the form and asks the view model to look the person up; found,
 * not-found and error results come back through more observers that show a dialog or navigate.
 * selectedResponsible and the three form fields together decide, through enableButton, whether
 * Continue is enabled. openCheckInConfirmation builds the whole check-in request from view-model
 * state and posts it, and onPostCheckInSuccess then routes to confirmation or to a retry dialog.
 */
package br.com.norleno.minhaagenda.checkin.steps

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.core.utils.getFirstName
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.checkin.CheckInRequestError
import br.com.norleno.minhaagenda.checkin.CheckInViewModel
import br.com.norleno.minhaagenda.checkin.adapters.ResponsibleAdapter
import br.com.norleno.minhaagenda.checkin.common.BaseCheckInFragment
import br.com.norleno.minhaagenda.checkin.common.InputMaskValidator
import br.com.norleno.minhaagenda.checkin.common.NextStep
import br.com.norleno.minhaagenda.checkin.components.RelationshipBottomSheet
import br.com.norleno.minhaagenda.common.DialogHelper
import br.com.norleno.minhaagenda.databinding.FragmentCheckInResponsibleBinding
import br.com.norleno.minhaagenda.domain.CustomerData
import br.com.norleno.minhaagenda.domain.Relationship
import br.com.norleno.minhaagenda.domain.Responsible
import br.com.norleno.minhaagenda.domain.model.request.Address
import br.com.norleno.minhaagenda.domain.model.request.CheckInRequest
import br.com.norleno.minhaagenda.domain.model.request.Company
import br.com.norleno.minhaagenda.domain.model.request.HealthCard
import br.com.norleno.minhaagenda.domain.model.request.Insurance
import br.com.norleno.minhaagenda.domain.model.request.Plan
import br.com.norleno.minhaagenda.domain.model.request.Solicitation
import br.com.norleno.minhaagenda.domain.model.request.Responsible as ResponsibleRequest
import br.com.norleno.minhaagenda.extensions.getFirstEmail
import br.com.norleno.minhaagenda.extensions.getFirstPhone
import br.com.norleno.minhaagenda.extensions.isOnFocus
import br.com.norleno.minhaagenda.extensions.showWhenStarted
import br.com.norleno.minhaagenda.extensions.toCapitalize
import br.com.norleno.minhaagenda.util.DateFormatUtil
import br.com.norleno.minhaagenda.util.DateUtil
import br.com.norleno.minhaagenda.util.RelationshipUtil

/**
 * Implements NextStep, so the base class's eligibility checks can call back into
 * openCheckInHealthInsurance, openCheckInSendImages, openPregnantFlow and openCheckInConfirmation.
 */
class CheckInResponsibleFragment : BaseCheckInFragment(), NextStep {
    private lateinit var binding: FragmentCheckInResponsibleBinding
    /**
     * Set to true only when the responsible list arrives as null; from then on it only picks which
     * analytics event a CPF-search Continue sends.
     */
    private var isEmptyResponsible: Boolean = false
    /**
     * While non-null, Continue skips form validation, and enableButton enables the button whatever
     * the fields hold.
     */
    private var selectedResponsible: Responsible? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the base class is ignored; this fragment's view is always the
        // data-binding root built below.
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is created here, so anything that reads it, including the back callback
        // registered in onAttach, must only run once the view exists.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_check_in_responsible,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViewModel must run first so viewModel is set before the list request. Observers are
        // registered after the request, but LiveData hands its latest value to a new observer, so
        // an early result still reaches it.
        initViewModel()
        viewModel?.getCustomerResponsibleList(MySchedulesSettings.clientId)
        initView()
        configureObservables()
        configureListeners()
        initFocusListeners()
    }

    /**
     * Replaces the base class's reference with the argument cast to CheckInViewModel; a null or
     * any other ViewModel type makes this cast throw.
     */
    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        this.viewModel = viewModel as CheckInViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created enabled and registered with the fragment as lifecycle owner, so it only
        // intercepts Back while this fragment is started and is dropped when it is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val birthdate = binding.etBirthdate.text
                val cpf = binding.etCpf.text
                val degreeOfRelationship = binding.etRelationship.text
                // Despite its name, this is true only when all three fields are empty. For
                // example, typing just a CPF makes it false and brings up the alert.
                val hasRequiredData = birthdate.isNullOrEmpty()
                        && cpf.isNullOrEmpty()
                        && degreeOfRelationship.isNullOrEmpty()

                // An untouched form is left directly; otherwise the user confirms losing the data
                if (hasRequiredData) {
                    findNavController().popBackStack()
                } else {
                    // The first lambda only records a close event and leaves the user on the form;
                    // only the second lambda records the confirm event and pops the back stack.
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
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun initView() {
        // Runs before configureListeners, so each field's mask or validator watcher is added ahead
        // of the shared enableButton watcher.
        binding.etBirthdate.isOnFocus(binding.tvInputBirthdateHint)
        binding.etCpf.isOnFocus(binding.tvInputCpfHint)

        binding.etBirthdate.addTextChangedListener(InputMaskValidator.getDateMask(binding.tlBirthdate))
        binding.etCpf.addTextChangedListener(InputMaskValidator.getCpfValidator(binding.tlCpf))
    }

    private fun initFocusListeners() {
        // On losing focus, the error is cleared only if the date is valid and the responsible is
        // not under age. A null viewModel counts as not under age, because of the != true check.
        binding.etBirthdate.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (
                    InputMaskValidator.isValidDate(binding.etBirthdate.text.toString())
                    && viewModel?.isResponsibleMinorAge(binding.etBirthdate.text.toString()) != true
                ) {
                    binding.tlBirthdate.isErrorEnabled = false
                    enableButton()
                } else {
                    // The under-18 message wins whenever isResponsibleMinorAge is true; every
                    // other failure, including a malformed date, shows the invalid-date message.
                    binding.tlBirthdate.error =
                        if (viewModel?.isResponsibleMinorAge(binding.etBirthdate.text.toString()) == true)
                            "A pessoa responsável precisa ser maior de 18 anos"
                        else
                            "Data inválida. Por favor, tente de novo"

                    binding.tlBirthdate.isErrorEnabled = true
                    enableButton()
                }
            } else {
                // Focusing the field again always clears its error, even a minor-age one, until
                // the next focus loss rechecks it.
                binding.tlBirthdate.isErrorEnabled = false
                enableButton()
            }
        }

        // A CPF is rejected on focus loss when it is malformed or equal to the customer's own CPF;
        // both cases show the same message, and regaining focus clears it.
        binding.etCpf.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus
                && (
                        !InputMaskValidator.isValidCPF(
                            binding.etCpf.text.toString()
                        ) || !checkIfDifferentCpf(
                            binding.etCpf.text.toString()
                        ))
            ) {
                binding.tlCpf.error = "CPF inválido. Por favor, tente de novo"
                binding.tlCpf.isErrorEnabled = true
                enableButton()
            } else {
                binding.tlCpf.isErrorEnabled = false
                enableButton()
            }
        }
    }

    private fun checkIfDifferentCpf(field: String): Boolean {
        // Strips the mask, so "111.222.333-44" becomes "11122233344" before it is compared with
        // the customer's unmasked CPF.
        val cpf = field.replace(".", "").replace("-", "")

        // With no viewModel or customerData, the comparison is against null and the CPF counts as
        // different.
        return cpf != viewModel?.customerData?.cpf
    }

    private fun configureListeners(): TextWatcher {
        binding.btnContinue.setOnClickListener {
            // Holds checkIfIsPregnantElegible's result when a responsible is selected and is null
            // when none is, which is what sends control into the CPF lookup below.
            val hasSelectedResponsible = selectedResponsible?.let {
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_CONTINUE_CLICK_FREE)
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_CONTINUE_CLICK)
                }
                checkIfIsPregnantElegible(
                    this,
                    R.id.action_fragmentResponsibleRegister_to_fragmentSendImagem
                )
            }

            if (hasSelectedResponsible == null) {
                // && short-circuits, so a bad CPF leaves the birthdate error untouched until the
                // CPF passes. Both checks test format only.
                if (checkCPFIsValid() && checkDateIsValid()) {
                    if (isEmptyResponsible) {
                        if (viewModel?.isFreeDemandFlow == true) {
                            viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_EMPTY_CONTINUE_CLICK_FREE)
                        } else {
                            viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_EMPTY_CONTINUE_CLICK)
                        }
                    } else {
                        if (viewModel?.isFreeDemandFlow == true) {
                            viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_NEW_RESPONSIBLE_CONTINUE_CLICK_FREE)
                        } else {
                            viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_NEW_RESPONSIBLE_CONTINUE_CLICK)
                        }
                    }

                    // The relationship id is found by the displayed name; an unset
                    // selectedRelationship reaches here as the text "null". The answer arrives
                    // through responsibleDataSuccess or responsibleDataNotFound.
                    viewModel?.getResponsibleByCpf(
                        binding.etCpf.text.toString(),
                        binding.etBirthdate.text.toString(),
                        Relationship(
                            RelationshipUtil().getRelationshipIdByName(
                                binding.selectedRelationship.toString()
                            ),
                            binding.selectedRelationship.toString()
                        )
                    )
                }
            }
        }

        binding.etRelationship.setOnClickListener {
            // Only requests the list; the bottom sheet opens when relationshipListSuccess emits.
            viewModel?.getRelationshipList()
        }

        // Shared by the three inputs so that Continue is re-evaluated after every edit to any of
        // them.
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                enableButton()
            }
        }

        binding.etBirthdate.addTextChangedListener(watcher)
        binding.etCpf.addTextChangedListener(watcher)
        binding.etRelationship.addTextChangedListener(watcher)

        return watcher
    }

    private fun configureObservables() {
        // Every observer uses viewLifecycleOwner, so it is removed with the view and added again
        // when the view is recreated.
        viewModel?.isLoading?.observe(viewLifecycleOwner, { enabled ->
            binding.isLoading = enabled
        })

        // Null and empty lists take different paths. An empty list sets hasResponsible false but
        // still enters let, sends the list-shown event, and configureResponsibleList then does
        // nothing. Only null switches to CPF search.
        viewModel?.customerResponsibleSuccess?.observe(viewLifecycleOwner, { responsibleList ->
            binding.hasResponsible = !responsibleList.isNullOrEmpty()
            responsibleList?.let {
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(
                        AppAnalyticsEventName.SHOW_RESPONSIBLE_LIST_CHECKIN_FREE
                    )
                } else {
                    viewModel?.sendTagEvent(
                        AppAnalyticsEventName.SHOW_RESPONSIBLE_LIST_CHECKIN
                    )
                }
                configureResponsibleList(responsibleList)
            } ?: run {
                // No responsible could be listed: the user has to search one by CPF
                binding.shouldGetByCpf = true
                isEmptyResponsible = true

                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_RESPONSIBLE_EMPTY_CHECKIN_FREE)
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_RESPONSIBLE_EMPTY_CHECKIN)
                }
            }
        })

        viewModel?.responsibleDataSuccess?.observe(viewLifecycleOwner, { responsible ->
            responsible?.let { openFoundResponsibleModal(responsible) }
        })

        viewModel?.responsibleDataNotFound?.observe(viewLifecycleOwner, {
            // A CPF with no match leads to stage one of the responsible registration.
            findNavController().navigate(R.id.action_fragmentResponsible_to_fragmentResponsibleRegisterStageOne)
        })

        viewModel?.onRequestError?.observe(viewLifecycleOwner) { error ->
            when (error) {
                // Only a failed list request is handled here, with a retry that repeats the same
                // request; every other error is ignored by this observer.
                CheckInRequestError.getCustomerResponsibleListError ->
                    showGenericErrorDialog { viewModel?.getCustomerResponsibleList(MySchedulesSettings.clientId) }
                else -> return@observe
            }
        }

        viewModel?.relationshipListSuccess?.observe(viewLifecycleOwner, { relationshipList ->
            openRelationShipOptions(relationshipList)
        })

        viewModel?.sharedData?.observe(viewLifecycleOwner, {
            // Mirrors the relationship name held in responsibleData into the field. A null
            // relationship clears the field, which also affects enableButton through the
            // relationship text.
            it?.let {
                binding.selectedRelationship = it.responsibleData?.relationship?.relationship
            }
        })

        viewModel?.onPostCheckInSuccess?.observe(viewLifecycleOwner) { hasSuccess ->
            if (hasSuccess == true) {
                navigateToCheckInConfirmation()
            } else {
                showGenericErrorDialog { openCheckInConfirmation() }
            }
        }
    }

    private fun openRelationShipOptions(relationshipList: List<Relationship>) {
        // A choice is stored in the view model and also shown in the binding straight away,
        // without waiting for sharedData to emit.
        val bottomSheet = RelationshipBottomSheet.newInstance(relationshipList) {
            viewModel?.let { model ->
                model.updateResponsibleData(
                    relationship = it
                )
            }

            binding.selectedRelationship = it.relationship
        }

        // Deferred through showWhenStarted with the view's lifecycle, rather than shown at once.
        bottomSheet.showWhenStarted(viewLifecycleOwner, childFragmentManager, null)
    }

    private fun showGenericErrorDialog(listener: () -> Unit) {
        // The first listener records a retry event and then runs the given action; the second only
        // records a close event.
        DialogHelper.showNewGenericError(requireContext(), object : DialogUtils.DialogListener {
            override fun onSimpleBtnClick() {
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(
                        AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK_FREE
                    )
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_RETRY_CLICK)
                }
                listener()
            }
        }, object : DialogUtils.DialogListener {
            override fun onSimpleBtnClick() {
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK_FREE)
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_ERROR_CLOSE_CLICK)
                }
            }
        })
    }

    private fun openFoundResponsibleModal(responsible: CustomerData) {
        DialogHelper.showAssociateResponsibleSuccess(
            this.requireContext(),
            responsible.fullName?.getFirstName()?.toCapitalize().toString(),
            {
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_FOUND_CONTINUE_CLICK_FREE)
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_FOUND_CONTINUE_CLICK)
                }
                // Continuing from this modal uses the action from fragmentResponsible, unlike the
                // list path in configureListeners, which uses the one from
                // fragmentResponsibleRegister.
                checkIfIsPregnantElegible(
                    this,
                    R.id.action_fragmentResponsible_to_fragmentSendImagem
                )
            },
            {
                // Returning only records an event, so the user stays on the form to edit the CPF.
                if (viewModel?.isFreeDemandFlow == true) {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_RETURN_CLICK_FREE)
                } else {
                    viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_RESPONSIBLE_RETURN_CLICK)
                }
            }
        )
    }

    /**
     * Returns null and does nothing when the fragment is detached or the list is empty. Otherwise
     * the first entry is selected and pushed to the view model, so Continue is enabled
     * immediately.
     */
    private fun configureResponsibleList(responsibleList: List<Responsible>): Unit? =
        activity?.takeIf { responsibleList.isNotEmpty() }?.let { fragmentActivity ->
            updateResponsible(responsibleList.first().let { responsible ->
                selectedResponsible = responsible
                return@let responsible
            })

            ResponsibleAdapter(fragmentActivity, responsibleList) { responsible ->
                binding.shouldGetByCpf = responsible.responsibleId < 0

                if (responsible.responsibleId > 0) {
                    updateResponsible(responsible)
                    selectedResponsible = responsible
                } else {
                    // Clearing the selection forces Continue back through form validation.
                    selectedResponsible = null

                    if (viewModel?.isFreeDemandFlow == true) {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_NEW_RESPONSIBLE_CLICK_FREE)
                    } else {
                        viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_NEW_RESPONSIBLE_CLICK)
                    }
                }
                enableButton()
            }.run {
                binding.recyclerView.adapter = this
                binding.recyclerView.layoutManager = LinearLayoutManager(fragmentActivity)
            }

            // Re-evaluated here because the first entry was just selected.
            enableButton()
        }

    /**
     * Sends the relationship id with a blank name, plus the responsible id as text. A null
     * responsible sends a null relationship and the id "null".
     */
    fun updateResponsible(responsible: Responsible?) {
        viewModel?.let {
            it.updateResponsibleData(
                relationship = responsible?.degreeOfRelationship?.let { id ->
                    Relationship(
                        id,
                        ""
                    )
                },
                id = responsible?.responsibleId.toString()
            )
        }
    }

    /**
     * This builds the check-in request from the view model. customerId must be present, or "!!"
     * throws. Other missing values reach the request as the text "null", but missing address
     * values (or no address) as empty text. The birthdate changes from yyyy-MM-dd to dd/MM/yyyy.
     */
    override fun openCheckInConfirmation() {
        viewModel?.let { model ->
            val freeDemand = model.isFreeDemandFlow
            // customerData is read fresh for each field, so every value comes from whatever the
            // view model holds at the moment of the call.
            val customerId = model.customerData?.customerId!!
            val customerFullName = model.customerData?.fullName.toString()
            val customerCpf = model.customerData?.cpf.toString()
            val scheduleDate = model.scheduleDate.toString()
            val scheduleId = model.scheduleId.toString()
            val scheduleRequestId = model.scheduleRequestId.toString()
            val formatedBirthDate = DateFormatUtil()
                .format(model.customerData?.birthDate.toString(), "yyyy-MM-dd", "dd/MM/yyyy")
                .toString()
            // Keeps only the first character of sex; a null sex gives "null", and an empty string
            // makes get(0) throw.
            val sex = model.customerData?.sex?.get(0).toString()
            val customerWeight = model.customerWeight
            val customerHeight = model.customerHeight
            val paymentType = model.paymentType.toString()
            // Unlike the other fields, pregnancyTime stays a real null when there is no data.
            // isPregnant is true for any non-empty value.
            val pregnancyTime = model.pregnancyTimeData?.toString()
            val isPregnant = model.pregnancyTimeData.isNullOrEmpty().not()
            val customerEmail = model.customerData?.getFirstEmail().toString()
            val customerPhone = model.customerData?.getFirstPhone().toString()

            // Only the first stored address is used; any further addresses are ignored.
            val address = Address(
                zipCode = model.customerData?.addresses?.firstOrNull()?.zipCode.orEmpty(),
                houseNumber = model.customerData?.addresses?.firstOrNull()?.addressNumber.orEmpty(),
                neighborhood = model.customerData?.addresses?.firstOrNull()?.neighborhood.orEmpty(),
                city = model.customerData?.addresses?.firstOrNull()?.city.orEmpty(),
                address = model.customerData?.addresses?.firstOrNull()?.address.orEmpty(),
                state = model.customerData?.addresses?.firstOrNull()?.state.orEmpty(),
                addressComplement = model.customerData?.addresses?.firstOrNull()?.addressComplement.orEmpty()
            )

            val responsibleCrmId = model.responsibleData?.id.toString()
            val responsibleRelationshipId = model.responsibleData?.relationship?.id.toString()

            // The nested also calls only build the request in order; the single side effect is
            // postCheckIn, whose outcome arrives through onPostCheckInSuccess.
            ResponsibleRequest(
                responsibleId = responsibleCrmId,
                degreeOfRelationship = responsibleRelationshipId
            ).also { responsible ->
                val insurance = getInsuranceValue()

                Solicitation(
                    customerId = customerId,
                    customerName = customerFullName,
                    documentNumber = customerCpf,
                    scheduleDate = scheduleDate,
                    scheduleId = scheduleId,
                    requestId = scheduleRequestId,
                    birthDate = formatedBirthDate,
                    gender = sex,
                    weight = customerWeight,
                    height = customerHeight,
                    paymentType = paymentType,
                    pregnantWeeks = pregnancyTime,
                    pregnant = isPregnant,
                    email = customerEmail,
                    phone = customerPhone,
                    address = address,
                    responsible = responsible,
                    insurance = insurance,
                    unitId = model.scheduleUnitId
                ).also { solicitation ->
                    CheckInRequest(
                        freeDemand,
                        solicitation,
                        null
                    ).also { request ->
                        model.postCheckIn(request)
                    }
                }
            }
        }
    }

    private fun navigateToCheckInConfirmation() {
        findNavController().navigate(R.id.action_fragmentResponsible_to_fragmentCheckInConfirmation)
    }

    /**
     * An Insurance is built only for the HEALTH_PLAN payment type when isCheckInByAD is false;
     * every other case sends null.
     */
    private fun getInsuranceValue(): Insurance? {
        return viewModel?.let { model ->
            if (model.paymentType.toString() == "HEALTH_PLAN" && !model.isCheckInByAD) {
                // When customerHealthPlan holds no value, every Insurance field becomes the text
                // "null".
                viewModel!!.customerHealthPlan?.value.let {
                    // A card date written as dd/MM/yyyy becomes dd-MM-yyyy here, and
                    // getFormattedDate then turns it into yyyy-MM-dd.
                    val expectedDate = it?.company?.plan?.healthCard?.expirationDate
                        .toString()
                        .replace("/", "-")

                    Insurance(
                        it?.healthPlanName.toString(),
                        Company(
                            it?.company?.companyName.toString(),
                            Plan(
                                it?.company?.plan?.planName.toString(),
                                HealthCard(
                                    it?.company?.plan?.healthCard?.cardNumber.toString(),
                                    DateUtil.getFormattedDate(
                                        expectedDate,
                                        "dd-MM-yyyy",
                                        "yyyy-MM-dd"
                                    )
                                )
                            )
                        )
                    )
                }
            } else {
                null
            }
        }
    }

    override fun openCheckInHealthInsurance(bundle: Bundle) {
        // Passes the caller's bundle unchanged to the health-insurance destination.
        findNavController().navigate(
            R.id.action_fragmentResponsible_to_fragmentHealthInsurance,
            bundle
        )
    }

    override fun openCheckInSendImages() {
        // PRIVATE payment passes false as the second argument; every other payment type uses the
        // method's default.
        if (viewModel?.paymentType == "PRIVATE") {
            openNewHealthPlanCardFlow(
                R.id.action_fragmentResponsible_to_fragmentSendImagem,
                false
            )
        } else {
            openNewHealthPlanCardFlow(
                R.id.action_fragmentResponsible_to_fragmentSendImagem
            )
        }
    }

    override fun openPregnantFlow() {
        findNavController().navigate(R.id.action_fragmentResponsible_to_fragmentPregnancy)
    }

    fun enableButton() {
        // A selected responsible enables Continue on its own. Otherwise both masked fields must
        // pass isFormValid and a relationship must be chosen.
        binding.btnContinue.isEnabled = selectedResponsible != null
                || (
                isFormValid(binding.etBirthdate, binding.tlBirthdate)
                        && isFormValid(binding.etCpf, binding.tlCpf)
                        && !binding.etRelationship.text.isNullOrEmpty()
                )
    }

    /**
     * Checks CPF format only and sets or clears the field error to match. Unlike the focus
     * listener, it does not compare against the customer's own CPF.
     */
    private fun checkCPFIsValid(): Boolean =
        if (InputMaskValidator.isValidCPF(binding.etCpf.text.toString())) {
            binding.tlCpf.isErrorEnabled = false
            enableButton()
            true
        } else {
            binding.tlCpf.error = "CPF inválido. Por favor, tente de novo"
            binding.tlCpf.isErrorEnabled = true
            enableButton()
            false
        }

    /**
     * Checks date format only, with no minor-age test. Like checkCPFIsValid, it refreshes Continue
     * before returning the result.
     */
    private fun checkDateIsValid(): Boolean =
        if (InputMaskValidator.isValidDate(binding.etBirthdate.text.toString())) {
            binding.tlBirthdate.isErrorEnabled = false
            enableButton()
            true
        } else {
            binding.tlBirthdate.error = "Data inválida. Por favor, tente de novo"
            binding.tlBirthdate.isErrorEnabled = true
            enableButton()
            false
        }
}
