/*
 * Shows a screen where the user types, or receives by SMS, a verification code sent to a contact,
 * and asks the shared LoginCpfViewModelV2 to validate it against the customer and contact taken
 * from the fragment arguments. A successful validation stores the returned identity in
 * identityUser and builds an LGPD terms client, whose consent check drives isFirstTime: either the
 * terms are shown or acceptance is assumed. Accepting the terms through onTermAccept either hands
 * identityUser straight to LoginSettings.listener or fetches customer data first, and that result
 * ends in closeFlow popping the back stack. Validation failures count down errorAlertCounter,
 * which decides whether an inline alert or a blocking dialog is shown.
 */
package br.com.norleno.login.presentation.loginV2.cpf.view

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import br.com.norleno.core.api.Status
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.lgpd.OnTermAcceptanceListener
import br.com.norleno.lgpd.domain.DataManagement
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentValidateTokenV2Binding
import br.com.norleno.login.domain.ContactV2
import br.com.norleno.login.domain.enums.LoginHomeOption
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.loginV2.cpf.viewModel.LoginCpfViewModelV2
import br.com.norleno.login.utils.AuthenticatorTokenComponentView
import br.com.norleno.login.utils.DialogUtils
import br.com.norleno.login.utils.SmsListener
import br.com.norleno.login.utils.TokenSMSBroadcastReceiver
import br.com.norleno.login.utils.closeKeyboard
import br.com.norleno.login.utils.getViewModel
import br.com.norleno.login.utils.toBold
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Implements OnTermAcceptanceListener so that the terms client built in goToTerms can report the
 * user's choice back through onTermAccept.
 */
class ValidateTokenFragmentV2 : BaseFragment(), OnTermAcceptanceListener {

    private var _binding: FragmentValidateTokenV2Binding? = null
    /**
     * Non-null accessor for the view binding; reading it before onCreateView assigns _binding
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: LoginCpfViewModelV2
    private var contact: ContactV2? = null
    /**
     * Filled from the CUSTOMER_ID argument; getLong returns 0 when the argument is absent, and 0
     * is then sent with every validate and resend request.
     */
    private var customerId: Long = 0
    /**
     * Replaced by the validation response before the terms flow starts, and read again later by
     * returnLoginData, so that path depends on a successful validation having happened first.
     */
    private var identityUser: IdentityUserV2 = IdentityUserV2()
    private var lgpd: TelvetraLgpd? = null
    private var token: String = ""
    // Remaining attempts before the "attempts exceeded" dialog is shown
    private var errorAlertCounter = 3
    /**
     * Kept so onDestroyView can unregister the exact listener instance added in initToolbar.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentValidateTokenV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the view model must exist before the SMS listener or the observers
        // use it, and contact must be read from the arguments before setLayout reads it.
        injections()
        initToolbar()
        arguments?.let {
            contact = it.getSerializable(CONTACT) as ContactV2?
            customerId = it.getLong(CUSTOMER_ID)
        }
        // Compared with true so that a null setting counts as disabled.
        if (LoginSettings.isAutomaticSmsEnabled == true) {
            startSmsRetriever()
        }
        setLayout()
        viewActions()
        setObservers()
    }

    private fun injections() {
        viewModel = getViewModel(LoginCpfViewModelV2::class.java) as LoginCpfViewModelV2
    }

    private fun initToolbar() {
        binding.appBar.fitsSystemWindows = true
        val navController = findNavController()
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // Runs on every destination change and overrides the navigation icon that NavigationUI
        // sets, so the toolbar keeps the white back arrow.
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
        // The listener touches binding, so it is removed here to stop it firing after this view is
        // gone.
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(requireActivity())
        // The SMS listener is only bound once the retriever starts successfully; if it fails, the
        // code can still be typed by hand.
        client.startSmsRetriever().addOnSuccessListener {
            listenSms()
        }
    }

    private fun listenSms() {
        TokenSMSBroadcastReceiver.bindListener(object : SmsListener {
            // A received code fills the pin component and triggers validation at once, without the
            // user pressing continue.
            override fun onSuccess(code: String) {
                code?.let {
                    binding.tokenComponent.setText(it)
                    viewModel.validateToken(
                        token = it,
                        customerId = customerId,
                        contactId = contact?.contactId
                    )
                }
            }
        })
    }

    private fun setLayout() {
        // Email takes precedence over phone; if the contact or both fields are null, nothing is
        // appended after the disclaimer.
        val boldContact = if (contact?.email == null) contact?.phone?.toBold() else contact?.email?.toBold()
        binding.tvTopDisclaimer.text = getString(R.string.validate_token_v2_disclaimer)
        binding.tvTopDisclaimer.append(boldContact)
    }

    private fun viewActions() {
        // Fires when a pin is entered: continue is enabled only when the pin has exactly
        // PIN_LENGTH digits, and then the continue button is armed with this pin.
        binding.tokenComponent.setMOnPinEnteredListener { pin ->
            token = pin
            binding.btContinue.isEnabled = pin.length == AuthenticatorTokenComponentView.PIN_LENGTH
            validateToken(pin)
            closeKeyboard()
        }
        binding.tokenComponent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }

            override fun afterTextChanged(text: Editable?) {
                // Recomputed on every edit, so deleting a digit disables continue again; reaching
                // full length also hides the error container.
                binding.btContinue.isEnabled = binding.tokenComponent.getText().toString().length == AuthenticatorTokenComponentView.PIN_LENGTH
                if (binding.tokenComponent.getText().toString().length == AuthenticatorTokenComponentView.PIN_LENGTH) clearTokenError()
            }
        })
        // Both resend buttons behave the same way: clear the typed code, then ask the view model
        // to send a new one to the same contact.
        binding.btResendToken.setOnClickListener {
            clearToken()
            resendToken()
        }
        binding.btResendSendToken.setOnClickListener {
            clearToken()
            resendToken()
        }
    }

    /**
     * Does not call the service itself; it replaces the continue button's click handler with one
     * that captures this pin, hides the inline alert and then requests validation.
     */
    private fun validateToken(token: String) {
        binding.btContinue.setOnClickListener {
            binding.loginErrorAlert.visibility = View.INVISIBLE
            viewModel.validateToken(
                token = token,
                customerId = customerId,
                contactId = contact?.contactId
            )
        }
    }

    private fun resendToken() {
        viewModel.sendTokenByContact(
            customerId = customerId,
            contactId = contact?.contactId
        )
    }

    private fun setObservers() {
        viewModel.apply {
            showProgress.observe(viewLifecycleOwner) {
                if (it) showLoading() else hideLoading()
            }
            validateTokenResponse.observe(viewLifecycleOwner) {
                // LiveData replays its last value when observation becomes active, which happens
                // before RESUMED, so that replay is skipped and only a response arriving while the
                // screen is resumed moves on to the terms.
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && it != null) {
                    identityUser = it
                    goToTerms(it.customerId.toString())
                }
            }
            validateTokenError.observe(viewLifecycleOwner) { responseStatus ->
                logServiceResponse(FirebaseEventEnum.LOGIN_BY_CPF_TOKEN_BUTTON.eventTag, "false")
                // Logging and clearing the code happen even when not resumed; only the UI feedback
                // below depends on the screen being resumed.
                clearToken()
                if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
                // Client errors go through the attempt counter, server errors show the generic
                // server error, and any other status shows the verification error dialog.
                when (responseStatus!!.status) {
                    Status.CLIENT_ERROR -> showTokenError(responseStatus.message)
                    Status.SERVER_ERROR -> {
                        showServerError()
                    }
                    else -> DialogUtils.verificationError(requireContext())
                }
            }
            sendTokenResponse.observe(viewLifecycleOwner) { responseStatus ->
                if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
                when (responseStatus!!.status) {
                    // A successful resend needs no feedback here; the user simply types the new
                    // code.
                    Status.SUCCESS -> {
                    }
                    Status.SERVER_ERROR -> {
                        showServerError()
                    }
                    else -> DialogUtils.verificationError(requireContext())
                }
            }
            isFirstTime.observe(viewLifecycleOwner) {
                // Only an explicit false skips the terms and treats them as accepted; true or null
                // asks the terms client to show them, which does nothing if lgpd is still null.
                if (it == false) {
                    onTermAccept(true, null)
                } else {
                    lgpd?.startTerms(this@ValidateTokenFragmentV2, true)
                }
            }
            customerDataSuccess.observe(viewLifecycleOwner) {
                if (it != null) {
                    // Calls closeFlow once for each pair with a customer. A null customer shows the
                    // server error for that entry instead.
                    it.forEach { (customer, contacts) ->
                        if (customer != null){
                            // Maps the fetched customer into the IdentityUser passed on to
                            // closeFlow; the profile picture is the first file's public URL, or
                            // null when there are no files.
                            val user = IdentityUser(
                                id = customer.customerId,
                                clientId = customer.customerId.toString(),
                                fullName = customer.fullName,
                                cpf = customer.cpf,
                                gender = customer.sex,
                                birthday = customer.birthDate,
                                profilePictureUrl = customer.profile?.files?.firstOrNull()?.publicUrl,
                                contactsV2 = contacts
                            )
                            closeFlow(user)
                        }else{
                            showServerError()
                        }
                    }
                }else{
                    // A null result list is treated the same way as a failed fetch.
                    showServerError()
                }
            }
        }
    }

    private fun closeFlow(identityUser: IdentityUser) {
        // A stored loggedUser means token re-verification for a user already logged in: the token
        // success callback is used, the pop target depends on the first home option, and
        // loggedUser is cleared so the next flow takes the login path.
        if (LoginSettings.loggedUser != null) {
            LoginSettings.listener?.onTokenSuccess(identityUser)
            if (LoginSettings.firstLoginHomeOption == LoginHomeOption.TOKEN) {
                findNavController().popBackStack(R.id.loginCpfFragment, true)
            } else {
                findNavController().popBackStack(R.id.sendTokenFragment, true)
            }
            LoginSettings.loggedUser = null
        } else {
            LoginSettings.listener?.onLoginDataSuccess(identityUser)
            // Otherwise this is a fresh login: the login data callback gets the user and the stack
            // is popped including the CPF login screen.
            findNavController().popBackStack(R.id.loginCpfFragment, true)
        }
    }

    private fun goToTerms(userId: String) {
        // The terms client is configured from LoginSettings for this user id, and this fragment is
        // registered as its listener.
        lgpd = TelvetraLgpd.Builder(
            LoginSettings.environment,
            LoginSettings.clientId,
            LoginSettings.credentials,
            LoginSettings.crashlytics
        ).apply {
            setUserId(userId)
            setBrandInitials(LoginSettings.brandInitials)
            setBrandInitials(LoginSettings.brandInitials)
            setPrivacyPolicy(LoginSettings.privacyData)
            isFromBuilder(true)
            setListener(this@ValidateTokenFragmentV2)
        }.build()?.apply {
            // The client's repository is started before the view model checks consents; if build
            // returns null, checkConsents receives null.
            startRepository(requireContext())
        }
        viewModel.checkConsents(lgpd)
    }

    override fun onTermAccept(isTermAccepted: Boolean, dataManagement: DataManagement?) {
        // Acceptance logs a successful token event and continues; refusal only clears the code so
        // the user stays on this screen.
        if (isTermAccepted) {
            viewModel.logServiceResponse(FirebaseEventEnum.LOGIN_BY_CPF_TOKEN_BUTTON.eventTag, "true")
            returnLoginData()
        } else {
            clearToken()
        }
    }

    private fun returnLoginData() {
        // When customer fetching is disabled, the validated identity is returned directly;
        // otherwise the view model fetches the customer and the result arrives through
        // customerDataSuccess.
        if(!LoginSettings.isGetCustomerEnabled) {
            LoginSettings.listener?.onLoginDataSuccess(identityUser)
            findNavController().popBackStack(R.id.loginCpfFragment, true)
        }
        else{
            viewModel.getCustomerData(identityUser.customerId)
        }
    }
    /**
     * Clears the pin and disables continue, so the user must type a full code again.
     */
    private fun clearToken() {
        binding.tokenComponent.setText("")
        binding.btContinue.isEnabled = false
    }

    private fun showTokenError(message: String?) {
        // Decremented on every client error, including an expired token. Starting from 3, the
        // first wrong code leaves 2 (alert colours), the second leaves 1 (problem colours,
        // last-attempt text), and the third leaves 0 (blocking dialog). A further error gives -1,
        // which matches no branch, so the screen is left as it is.
        errorAlertCounter--
        if (message == TOKEN_EXPIRED) {
            binding.loginErrorAlert.visibility = View.INVISIBLE
            DialogUtils.tokenAlertExpired(
                requireContext(),
                object : DialogUtils.DialogListener {
                    override fun onBtnLeftClick() {
                        viewModel.logEvent(FirebaseEventEnum.LOGIN_TOKEN_EXPIRED_SEND_CLICK.eventTag, "")
                        // Pops only this screen to go back and request a new code.
                        findNavController().popBackStack()
                    }

                    override fun onBtnRightClick() {
                        viewModel.logEvent(FirebaseEventEnum.LOGIN_TOKEN_EXPIRED_CLOSE_CLICK.eventTag, "")
                        // Pops back to the CPF login screen but keeps it (inclusive false), so the
                        // user lands on it.
                        findNavController().popBackStack(R.id.loginCpfFragment, false)
                    }
                }
            )
        } else {
            when (errorAlertCounter) {
                COUNTER_ZERO -> {
                    binding.loginErrorAlert.visibility = View.INVISIBLE
                    // Restores the default pin background and hides the inline alert, because the
                    // dialog replaces them.
                    binding.tokenComponent.setMPinBackground(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.selector_token_square
                        )
                    )
                    DialogUtils.tokenAlertError(
                        requireContext(),
                        object : DialogUtils.DialogListener {
                            override fun onBtnLeftClick() {
                                viewModel.logEvent(FirebaseEventEnum.LOGIN_TOKEN_EXCEEDED_SEND_CLICK.eventTag, "")
                                findNavController().popBackStack()
                            }
                            override fun onBtnRightClick() {
                                viewModel.logEvent(FirebaseEventEnum.LOGIN_TOKEN_EXCEEDED_CLOSE_CLICK.eventTag, "")
                                findNavController().popBackStack(R.id.loginCpfFragment, false)
                            }
                        }
                    )
                }
                COUNTER_ONE -> with (binding) {
                    icErrorAlert.setColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.cardSupportProblemPure),
                        PorterDuff.Mode.SRC_IN
                    )
                    tokenComponent.setMPinBackground(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.selector_token_square_problem_pure
                        )
                    )
                    loginErrorAlert.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(), R.color.cardTokenError
                        )
                    )
                    val errorBold = getString(R.string.validate_token_v2_error_attempt).toBold()
                    txtErrorAlert.text = getString(R.string.validate_token_v2_error_alert)
                    txtErrorAlert.append(errorBold)
                    loginErrorAlert.visibility = View.VISIBLE
                }
                COUNTER_TWO -> with (binding) {
                    icErrorAlert.setColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.cardAlertPure),
                        PorterDuff.Mode.SRC_IN
                    )
                    tokenComponent.setMPinBackground(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.selector_token_square_alert_pure
                        )
                    )
                    val errorBold = getString(R.string.validate_token_v2_error_attempts).toBold()
                    txtErrorAlert.text = getString(R.string.validate_token_v2_error_alert)
                    txtErrorAlert.append(errorBold)
                    loginErrorAlert.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun clearTokenError() {
        // Hides clError, which is a different view from loginErrorAlert, the view the counter
        // branches show and hide.
        binding.clError.visibility = View.INVISIBLE
    }

    /**
     * CONTACT and CUSTOMER_ID are the argument keys read in onViewCreated; the counter constants
     * are the errorAlertCounter values that showTokenError handles.
     */
    companion object {
        const val COUNTER_ZERO = 0
        const val COUNTER_ONE = 1
        const val COUNTER_TWO = 2
        const val TOKEN_EXPIRED = "Token expired."
        const val CONTACT = "CONTACT"
        const val CUSTOMER_ID = "CUSTOMER_ID"
    }
}
