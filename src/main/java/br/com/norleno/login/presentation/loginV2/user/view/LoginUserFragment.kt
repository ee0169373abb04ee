/*
 * Runs the username-and-password login screen and hands the logged-in user to
 * `LoginSettings.listener`. `onViewCreated` gets the view model, then the toolbar, contacts and
 * observers, and loads the saved username and stored credentials. A login response builds a
 * `TelvetraLgpd` and asks the view model to check consents. The `isFirstTime` observer either
 * accepts at once or shows the terms. Acceptance then reports the user, directly or after fetching
 * customer data, and pops back past `loginCpfFragment`. Focusing a field can open a fingerprint
 * dialog, whose success fills both fields and logs in through the same path as the Enter button.
 */
package br.com.norleno.login.presentation.loginV2.user.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import br.com.norleno.core.api.Status
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.lgpd.OnTermAcceptanceListener
import br.com.norleno.lgpd.domain.DataManagement
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentLoginUserV2Binding
import br.com.norleno.login.domain.Credentials
import br.com.norleno.login.domain.enums.LoginHomeOption
import br.com.norleno.login.domain.response.CosmicContacts
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.custom.DuplicateCallBottomSheet
import br.com.norleno.login.presentation.loginV2.user.viewModel.LoginUserViewModelV2
import br.com.norleno.login.utils.DialogUtils
import br.com.norleno.login.utils.FingerprintController
import br.com.norleno.login.utils.FingerprintDialog
import br.com.norleno.login.utils.getViewModel

class LoginUserFragment : BaseFragment(), FingerprintController.Callback, OnTermAcceptanceListener {
    private var _binding: FragmentLoginUserV2Binding? = null
    /**
     * Throws between `onDestroyView` and the next `onCreateView`, because `_binding` is null then.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: LoginUserViewModelV2

    private var isFingerprintEnabled = false
    /**
     * Starts equal to `isFingerprintEnabled` on each view creation, and `onDismiss` clears it so
     * the dialog is not offered again for this view.
     */
    private var isFingerprintActive = false
    private var isRememberLoginEnabled = false
    private var isUserSaved = false
    private var isFirstAccessEnabled = false
    /**
     * Assigned only in `showFingerprintAuth`; `onAuthenticated` relies on that having happened.
     */
    private lateinit var dialog: FingerprintDialog
    private var identityUser: IdentityUserV2 = IdentityUserV2()
    /**
     * Set only when the credentials observer gets a non-empty username and password, so
     * `startFingerprint` checks `isInitialized` before reading it.
     */
    private lateinit var credentials: Credentials
    private var usernameSaved = ""
    /**
     * Counts consecutive client errors; any login response resets it to 0.
     */
    private var attempts = 0
    private var lgpd: TelvetraLgpd? = null
    /**
     * Kept so `onDestroyView` can unregister it from the `NavController`, which outlives this
     * view.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    /**
     * Filled by `getBrandPhone`; the duplicate-register action opens the contacts sheet only once
     * this is non-null.
     */
    var contacts: List<CosmicContacts>? = null

    override fun onDataManagementUpdated() {
        // Runs the default body from `OnTermAcceptanceListener`, naming that supertype explicitly.
        super<OnTermAcceptanceListener>.onDataManagementUpdated()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginUserV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The listener reads `binding`, so it must be removed before `_binding` is cleared or a
        // later destination change would throw.
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: `initToolbar`, `getBrandPhone` and `setObservers` all use the lateinit
        // `viewModel` or the binding.
        injections()
        initToolbar()

        getBrandPhone()
        setObservers()

        isFirstAccessEnabled = LoginSettings.isFirstAccessEnabled
        isRememberLoginEnabled = LoginSettings.isRememberLoginEnabled
        isFingerprintEnabled = LoginSettings.isFingerprintEnabled
        isFingerprintActive = isFingerprintEnabled

        // Listeners are set on every view creation. The saved-user and credential loads run only
        // on first creation, not after state restore.
        viewActions()
        if (isRememberLoginEnabled) {
            binding.viewToggle.visibility = View.VISIBLE
        }
        if (savedInstanceState == null) {
            if (isRememberLoginEnabled) {
                viewModel.loadSavedUser()
            }
            if (isFingerprintEnabled) {
                viewModel.getCredentials()
            }
        }
    }

    private fun injections() {
        // The result of the shared `getViewModel` helper is cast to the concrete view model type.
        viewModel = getViewModel(LoginUserViewModelV2::class.java) as LoginUserViewModelV2
    }

    /**
     * Handles Toolbar behaviour
     */

    private fun initToolbar() {
        val controller = findNavController()
        binding.appBar.fitsSystemWindows = true
        // The listener added next is registered after `NavigationUI` wiring and sets the white
        // back arrow on each destination change.
        NavigationUI.setupWithNavController(binding.toolbar, controller)
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                val icon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back_white)
                binding.toolbar.navigationIcon = icon
            }
        }
        destinationListener = listener
        controller.addOnDestinationChangedListener(listener)
    }

    private fun setObservers() {
        viewModel.userSaved.observe(viewLifecycleOwner) {
            // A null or empty saved username is ignored. Otherwise the field is filled and the
            // remember toggle checked. The toggle's listener is already attached by `viewActions`,
            // so a state change here also reaches `rememberLogin`.
            if (it?.isNotEmpty() == true) {
                usernameSaved = it
                binding.etUser.setText(usernameSaved)
                isUserSaved = true
                binding.remember.isChecked = isUserSaved
                viewModel.rememberLogin(isUserSaved)
            }
        }

        viewModel.credentials.observe(viewLifecycleOwner) { cred ->
            if (cred.userName.isNotEmpty() && cred.password.isNotEmpty()) {
                credentials = cred
            }
        }

        viewModel.loginResponse.observe(viewLifecycleOwner) {
            // Any response, even null, clears the failed-attempt count.
            attempts = 0
            if (it != null) {
                identityUser = it
                goToTerms(it.customerId.toString())
            } else {
                // A null response ends the login, so the spinner is hidden here.
                viewModel.showProgress.postValue(false)
            }
        }

        viewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        viewModel.noInternet.observe(viewLifecycleOwner) {
            showNoConnection()
        }

        viewModel.duplicateRegisterError.observe(viewLifecycleOwner) {
            showDuplicateRegister(
                { contacts?.let { openRegionalBottomSheet(it) } },
                { findNavController().popBackStack() }
            )
        }

        viewModel.loginError.observe(viewLifecycleOwner) { status ->

            viewModel.logError(FirebaseEventEnum.LOGIN_ERROR.eventTag, status.message)

            // Only `CLIENT_ERROR` counts toward the limit; every other status shows the generic
            // server error. For example, the first and second client errors show field errors with
            // attempts at 1 and 2. The third reaches 3 and opens the forgot-password dialog.
            // Nothing resets the count there, so a fourth opens it again.
            when (status.status) {
                Status.CLIENT_ERROR -> {
                    attempts++
                    if (attempts >= 3) {
                        forgotPassword()
                    } else {
                        binding.tlUser.error = getString(R.string.invalid_user)
                        // Only the user field gets an error icon; the password field's icon is
                        // cleared.
                        binding.tlUser.errorIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_input_error)
                        binding.tlPassword.error = getString(R.string.invalid_password)
                        binding.tlPassword.errorIconDrawable = null
                    }
                }
                else -> showServerError()
            }
        }

        viewModel.isFirstTime.observe(viewLifecycleOwner) {
            // Only an explicit false skips the terms and counts as accepted. True or null starts
            // the terms UI, which does nothing if `lgpd` was never built.
            if (it == false) {
                onTermAccept(true)
            } else {
                lgpd?.startTerms(this)
            }
        }

        viewModel.customerDataSuccess.observe(viewLifecycleOwner) { customerData ->
            if (customerData != null) {
                // `map` is used only for its side effects. Each pair with a non-null customer is
                // reported and pops the stack, while a null customer shows a server error.
                customerData.map { (customer, customerContacts) ->
                    if (customer != null)  {
                        val identityUser = IdentityUser(
                            id = customer.customerId,
                            clientId = customer.customerId.toString(),
                            fullName = customer.fullName,
                            cpf = customer.cpf,
                            gender = customer.sex,
                            birthday = customer.birthDate,
                            profilePictureUrl = customer.profile?.files?.firstOrNull()?.publicUrl,
                            contactsV2 = customerContacts,
                            isFromLoginUser = true
                        )

                        LoginSettings.listener?.onLoginDataSuccess(identityUser)
                        // Inclusive pop, so the CPF login screen is removed too.
                        findNavController().popBackStack(R.id.loginCpfFragment, true)
                    } else {
                        showServerError()
                    }
                }
            } else {
                showServerError()
            }
        }
    }

    fun openRegionalBottomSheet(contacts: List<CosmicContacts>) {
        // Nothing is shown if the fragment is detached from its activity.
        activity?.supportFragmentManager?.let { fragmentManager ->
            DuplicateCallBottomSheet.newInstance(
                contacts,
                onPhoneNumberClicked = { callToCAC(it) }
            ).show(fragmentManager, "DuplicateCallBottomSheet")
        }
    }

    /**
     * Handles button click actions
     */

    private fun viewActions() {
        binding.btFirstAccess.visibility =
            if (LoginSettings.isFirstAccessEnabled) View.VISIBLE else View.GONE

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            // One watcher serves both fields, so Enter is enabled only when both are non-blank.
            // Whitespace-only text counts as blank.
            override fun afterTextChanged(s: Editable?) {
                binding.btEnter.isEnabled =
                    binding.etUser.text?.isNotBlank() == true && binding.etPass.text?.isNotBlank() == true
            }
        }

        binding.etUser.addTextChangedListener(watcher)
        binding.etPass.addTextChangedListener(watcher)

        binding.etUser.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The user field offers fingerprint only when no username was saved.
                if (isFingerprintActive && !isUserSaved) {
                    startFingerprint()
                }
                binding.tlUser.isErrorEnabled = false
            }
        }

        binding.etPass.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The password field offers fingerprint only for a saved user whose name still
                // matches the text in the user field.
                if (isFingerprintActive && isUserSaved && usernameSaved == binding.etUser.text.toString()) {
                    startFingerprint()
                }
                binding.tlPassword.isErrorEnabled = false
            }
        }

        binding.btEnter.setOnClickListener { doLogin() }

        binding.btFirstAccess.setOnClickListener {
            findNavController().navigate(R.id.action_loginUserFragment_to_personalDataFragment)
        }

        binding.btLoginCpf.setOnClickListener {
            // A session that began on the TOKEN option is switched to LOGIN_CPF before navigating.
            if(LoginSettings.firstLoginHomeOption == LoginHomeOption.TOKEN){
                LoginSettings.loginHomeOption = LoginHomeOption.LOGIN_CPF
            }
            findNavController().navigate(R.id.action_loginUserFragment_to_loginCpf)
        }

        binding.remember.setOnCheckedChangeListener { _, isChecked ->
            viewModel.rememberLogin(isChecked)
            // Both states are saved, but only checking the toggle logs an analytics event.
            if (isChecked)
                viewModel.logEvent(
                    FirebaseEventEnum.LOGIN_TOGGLE.eventTag,
                    ""
                )
        }

        binding.viewForgotPassword.setOnClickListener { forgotPassword() }
    }

    private fun doLogin() {
        viewModel.logEvent(
            FirebaseEventEnum.LOGIN_ENTRY_BUTTON.eventTag,
            "login_by_password"
        )
        viewModel.doLogin(binding.etUser.text.toString(), binding.etPass.text.toString())
    }

    private fun goToTerms(userId: String) {
        // Built anew on every successful login response, with this fragment as the terms listener.
        lgpd = TelvetraLgpd.Builder(
            LoginSettings.environment,
            LoginSettings.clientId,
            LoginSettings.credentials,
            LoginSettings.crashlytics
        )
            .setUserId(userId)
            .setBrandInitials(LoginSettings.brandInitials)
            .setRegional(LoginSettings.regional)
            .setPrivacyPolicy(LoginSettings.privacyData)
            .isFromBuilder(true)
            .setListener(this)
            .build()

        lgpd?.startRepository(requireContext())

        // The outcome comes back through the `isFirstTime` observer.
        viewModel.checkConsents(lgpd)
    }

    override fun onTermAccept(isTermAccepted: Boolean, dataManagement: DataManagement?) {
        // A rejected term is ignored and leaves the user on this screen.
        if (isTermAccepted) {
            viewModel.logEvent(
                FirebaseEventEnum.LOGIN_SUCCESS.eventTag,
                "login"
            )
            returnLoginData()
        }
    }

    /**
     * Handles fingerprint authentication
     */

    private fun startFingerprint() {
        if (::credentials.isInitialized) {
            if (credentials.userName.isNotEmpty() && credentials.password.isNotEmpty()) {
                val fingerprintManager = FingerprintManagerCompat.from(requireContext())
                // Shows nothing on devices without fingerprint hardware or without an enrolled
                // fingerprint.
                if (fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()) {
                    showFingerprintAuth()
                }
            }
        }
    }

    private fun showFingerprintAuth() {
        // A new dialog is made on every request, with this fragment as its callback.
        dialog = FingerprintDialog(this)
        dialog.show(
            requireActivity().supportFragmentManager,
            FingerprintDialog.FRAGMENT_TAG
        )
    }

    /**
     * Failed reads are ignored, and the dialog stays open.
     */
    override fun onError() { }

    override fun onAuthenticated() {
        dialog.dismiss()
        // Filling the fields fires the watcher, so Enter becomes enabled, before logging in as if
        // the button were pressed.
        binding.etUser.setText(credentials.userName)
        binding.etPass.setText(credentials.password)
        doLogin()
    }

    override fun onDismiss() {
        // Stays false until the view is recreated and `onViewCreated` reads the setting again.
        isFingerprintActive = false
    }

    private fun returnLoginData() {
        // Without customer fetching, the login response is reported as is. Otherwise the result
        // arrives later through `customerDataSuccess`.
        if (!LoginSettings.isGetCustomerEnabled) {
            LoginSettings.listener?.onLoginDataSuccess(identityUser)
            findNavController().popBackStack(R.id.loginCpfFragment, true)
        } else {
            viewModel.getCustomerData(identityUser.customerId)
        }
    }

    private fun forgotPassword() {
        DialogUtils.forgotPasswordV2(
            requireContext(),
            object : DialogUtils.DialogListener {
                // The left button leaves this screen, and the right button opens password
                // recovery.
                override fun onBtnLeftClick() {
                    findNavController().popBackStack()
                }

                override fun onBtnRightClick() {
                    findNavController().navigate(R.id.action_loginUserFragment_to_forgotPasswordFragment)
                }
            })
    }

    private fun getBrandPhone() {
        val brand = LoginSettings.brandInitials
        val contacts = viewModel.getContacts(brand)

        // A null emission keeps the previously stored contacts.
        contacts.observe(viewLifecycleOwner) { contacts ->
            contacts?.let {
                this.contacts = it
            }
        }
    }
}
