/*
 * A screen collects the user's height and weight, checks both against fixed ranges and, when
 * Continue is pressed, sends them on a path chosen by a CompleteRegisterFlow value. Inputs come
 * from the fragment arguments, or from LoginSettings when there are none. Text watchers parse each
 * field into selectedHeight and selectedWeight, show range errors and enable or disable the
 * button. LOGIN creates a customer, PROFILE and EDIT_PROFILE update an existing one, and
 * FIRST_ACCESS opens the LGPD terms, whose acceptance leads to address search on the next
 * onResume. View model LiveData drives the loading state, navigation to the token screen, going
 * back and error screens.
 */
package br.com.norleno.login.presentation.completeRegister

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.lgpd.OnTermAcceptanceListener
import br.com.norleno.lgpd.domain.DataManagement
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentCompleteRegisterV2Binding
import br.com.norleno.login.domain.CustomerEdit
import br.com.norleno.login.domain.request.ProspectDataV2
import br.com.norleno.login.domain.response.CompleteRegisterFlow
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.login.domain.response.ProspectToCustomer
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.commom.MaskUtil
import br.com.norleno.login.utils.clearError
import br.com.norleno.login.utils.getViewModel
import br.com.norleno.login.utils.removeDot
import br.com.norleno.login.utils.setTextError
import br.com.norleno.login.utils.toFloatData

/**
 * Implements OnTermAcceptanceListener so the LGPD builder in goToTerms can report the terms result
 * back to this fragment.
 */
class CompleteRegisterFragmentV2 : BaseFragment(), OnTermAcceptanceListener {

    /**
     * Bundle keys for the incoming arguments; IDENTITY_USER is also the key of the bundle sent to
     * the token screen.
     */
    companion object {
        const val PROSPECT_ARGS: String = "PROSPECT_ARGS"
        const val PROSPECT_V2_ARGS: String = "PROSPECT_V2_ARGS"
        const val IDENTITY_USER: String = "IDENTITY_USER"
        const val CUSTOMER_ID_ARG: String = "CUSTOMER_ID"
        const val FLOW_ARGS: String = "FLOW_ARGS"
    }

    /**
     * A null flow, from a missing or mistyped argument, is handled as LOGIN by checkFlow.
     */
    private var flow: CompleteRegisterFlow? = null
    private var customerId: String? = null
    private var customerData: CustomerEdit? = null

    private var prospectToCustomer: ProspectToCustomer? = null
    private var prospectData: ProspectDataV2? = null

    private var identityUserV2: IdentityUserV2? = null

    private lateinit var viewModel: CompleteRegisterViewModel

    /**
     * Zero means the field is empty or could not be parsed, and updateButton treats any value not
     * above zero as invalid.
     */
    private var selectedHeight = 0.0f
    private var selectedWeight = 0.0f

    /**
     * Kept so that onDestroyView can remove the same listener instance from the NavController.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    private var _binding: FragmentCompleteRegisterV2Binding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentCompleteRegisterV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // injections must run first because initView and setObservers use the lateinit viewModel.
        injections()
        initToolbar()
        // Each `as?` cast yields null for a missing key or a wrong type, so a partial bundle
        // leaves those fields null rather than crashing. customerData is only read here in the
        // no-arguments branch.
        arguments?.let { it ->
            flow = it.getSerializable(FLOW_ARGS) as? CompleteRegisterFlow
            customerId = it.getString(CUSTOMER_ID_ARG)
            identityUserV2 = it.getSerializable(IDENTITY_USER) as? IdentityUserV2
            prospectToCustomer = it.getSerializable(PROSPECT_ARGS) as? ProspectToCustomer
            prospectData = it.getSerializable(PROSPECT_V2_ARGS) as? ProspectDataV2
        } ?: run {
            flow = LoginSettings.completeRegisterFlow
            customerId = LoginSettings.customerId
            customerData = LoginSettings.customerEdit
        }
        // initView runs before setClickListeners, so the prefilled text set in edit mode does not
        // trigger the watchers; configureEditProfileFlow calls updateButton itself for that
        // reason.
        initView()
        setObservers()
        setClickListeners()
    }

    private fun injections() {
        viewModel = getViewModel(CompleteRegisterViewModel::class.java) as CompleteRegisterViewModel
    }

    private fun initToolbar() {
        binding.appBar.fitsSystemWindows = true
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // Sets the white back arrow again on every destination change, replacing the icon that
        // NavigationUI puts on the toolbar. The context check skips this while the fragment is
        // detached.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(it, R.drawable.ic_arrow_back_white)
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    override fun onDestroyView() {
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun setClickListeners() {
        // The mask watcher is registered before the parsing watcher, so it runs first on each
        // edit.
        binding.etWeight.addTextChangedListener(MaskUtil.setWeightMask(binding.etWeight))
        binding.etWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The Editable passed in is the field's own text, so both branches see the same
                // content. Clearing the field resets the weight to 0.0f.
                selectedWeight = if (s.toString().isNotEmpty()) {
                    val currentText = binding.etWeight.text.toString()
                    currentText.toFloatData()
                } else {
                    0.0f
                }
                validateWeight()
                updateButton()
            }
        })
        binding.etHeight.addTextChangedListener(MaskUtil.setMask(MaskUtil.HEIGHT_MASK, binding.etHeight))
        binding.etHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                selectedHeight = if (s.toString().isNotEmpty()) {
                    val currentText = binding.etHeight.text.toString()
                    currentText.toFloatData()
                } else {
                    0.0f
                }
                validateHeight()
                updateButton()
            }
        })
        binding.btContinue.setOnClickListener {
            checkFlow()
        }
    }

    private fun initView() {
        flow?.let {
            if (it == CompleteRegisterFlow.EDIT_PROFILE) {
                configureEditProfileFlow()
            }
        }
    }

    private fun checkFlow() {
        // EDIT_PROFILE reuses the profile update path, and any other value, including null, takes
        // the login path.
        when (flow) {
            CompleteRegisterFlow.LOGIN -> configureLoginFlow()
            CompleteRegisterFlow.PROFILE -> configureProfileFlow()
            CompleteRegisterFlow.EDIT_PROFILE -> configureProfileFlow()
            CompleteRegisterFlow.FIRST_ACCESS -> configureFirstAccessFlow()
            else -> configureLoginFlow()
        }
    }

    private fun configureLoginFlow() {
        prospectToCustomer?.apply {
            weight = selectedWeight
            height = selectedHeight
        }
        // Runs even when prospectToCustomer is null; the apply above only sets values on a
        // non-null object.
        viewModel.createCustomer(prospectToCustomer)
    }

    private fun configureProfileFlow() {
        // With no customerId nothing is sent and the button press has no effect.
        customerId?.let { id ->
            viewModel.updateHeightAndWeight(id, selectedHeight, selectedWeight)
        }
    }

    private fun configureFirstAccessFlow() {
        // The prospect stores these values as strings from Float.toString, for example 1.75f
        // becomes "1.75" and 80.0f becomes "80.0".
        prospectData?.apply {
            height = selectedHeight.toString()
            weight = selectedWeight.toString()
        }
        prospectData?.let { prospect ->
            goToTerms(prospect.birthDate)
        }
    }

    private fun configureEditProfileFlow() {
        // Reloaded from LoginSettings so that the edit mode has data even when the fragment was
        // opened with arguments.
        customerData = LoginSettings.customerEdit
        binding.tvEnter.text = getString(R.string.profile_edit_title)
        binding.btContinue.text = getString(R.string.profile_edit_bt_save)
        customerData?.let {
            selectedHeight = it.height
            selectedWeight = it.weight
            binding.etHeight.setText(selectedHeight.removeDot())
            binding.etWeight.setText(selectedWeight.removeDot())
            updateButton()
        }
    }

    private fun updateButton() {
        val enabled =
            binding.etWeight.text.toString().isNotEmpty() && selectedWeight > 0.0f &&
                    selectedWeight.toDouble() in 0.01..300.0 &&
                    binding.etHeight.text.toString().isNotEmpty() && selectedHeight > 0.0f &&
                    selectedHeight.toString().toDouble() in 0.01..2.99
        binding.btContinue.isEnabled = enabled
    }

    private fun validateWeight() {
        if (binding.etWeight.text.toString().isNotEmpty()) {
            // The range sets the error message. updateButton applies the same range, so an
            // out-of-range weight keeps the button disabled.
            if (selectedWeight.toDouble() in 0.01..300.0) {
                binding.tlWeight.clearError()
            } else {
                binding.tlWeight.setTextError(getString(R.string.invalid_weight))
            }
        } else binding.tlWeight.clearError()
    }

    private fun validateHeight() {
        if (binding.etHeight.text.toString().isNotEmpty()) {
            // Uses the same string conversion as updateButton, so the error message and the button
            // state agree at the upper bound.
            if (selectedHeight.toString().toDouble() in 0.01..2.99) {
                binding.tlHeight.clearError()
            } else {
                binding.tlHeight.setTextError(getString(R.string.invalid_height))
            }
        } else binding.tlHeight.clearError()
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) showLoading()
            else hideLoading()
        }
        viewModel.completeRegisterSuccess.observe(viewLifecycleOwner) {
            // The emitted value is the new customer id as a string, which goToSendToken converts
            // to a number.
            goToSendToken(it)
        }
        viewModel.updateRegisterSuccess.observe(viewLifecycleOwner) {
            // The external listener is notified before the fragment returns to the previous
            // screen.
            LoginSettings.listener?.updateDataSuccess()
            findNavController().popBackStack()
        }
        viewModel.completeRegisterError.observe(viewLifecycleOwner) {
            showServerError()
        }
        viewModel.noInternet.observe(viewLifecycleOwner) {
            showNoConnection()
        }
    }

    private fun goToSendToken(customerId: String) {
        // toLong throws NumberFormatException on a non-numeric id. Contacts are carried over from
        // the incoming identity and are null when none was passed.
        val newIdentity = IdentityUserV2(customerId.toLong(), identityUserV2?.contacts)
        val args = bundleOf(IDENTITY_USER to newIdentity)
        findNavController().navigate(
            R.id.action_completeRegisterFragment_to_sendTokenFragment,
            args
        )
    }

    private fun goToTerms(birthday: String) {
        // The builder is configured from LoginSettings, and setListener(this) routes the result to
        // onTermAccept. Navigation is not done here but later, in onResume.
        val lgpd = TelvetraLgpd.Builder(
            environment = LoginSettings.environment,
            clientId = LoginSettings.clientId,
            credentials = LoginSettings.credentials,
            crashlytics = LoginSettings.crashlytics
        ).setUserBithday(birthday)
            .setBrandInitials(LoginSettings.brandInitials)
            .setPrivacyPolicy(LoginSettings.privacyData)
            .isFromBuilder(true)
            .setListener(this).build()
        lgpd.startTerms(this)
    }

    // Set when the LGPD terms are accepted; the next step runs once the fragment resumes.
    var isLgpdTermAccepted: Boolean = false

    override fun onResume() {
        super.onResume()
        if (isLgpdTermAccepted) {
            goToNextStep()
            // Cleared after navigating, so a later resume of this fragment does not navigate a
            // second time.
            isLgpdTermAccepted = false
        }
    }

    override fun onTermAccept(isTermAccepted: Boolean, dataManagement: DataManagement?) {
        // dataManagement is stored even when the terms were declined. A false result leaves the
        // flag false, so onResume does not navigate.
        LoginSettings.dataManagement = dataManagement
        isLgpdTermAccepted = isTermAccepted
    }

    private fun goToNextStep() {
        prospectData?.let {
            // The address search screen receives the same prospect object, which carries the
            // height and weight strings set in configureFirstAccessFlow.
            val action =
                CompleteRegisterFragmentV2Directions.actionCompleteRegisterFragmentToAddressSearchFragment(
                    it
                )
            findNavController().navigate(action)
        }
    }
}
