/*
 * Runs the username/password login screen and returns the logged-in user to the screen that opened
 * it. onCreate reads the LoginSettings flags and wires the views. On first creation it also asks
 * the view model for the remembered username and the stored credentials. LiveData observers then
 * fill the fields, show or hide loading, and report errors. A successful login builds a
 * TelvetraLgpd instance for the user and checks consents. Acceptance, direct or through the terms
 * flow, ends in onTermAccept, which sets the result and finishes.
 */
package br.com.norleno.login.presentation.login.user.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import br.com.norleno.core.api.Status
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.lgpd.OnTermAcceptanceListener
import br.com.norleno.lgpd.domain.DataManagement
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.ActivityLoginUserBinding
import br.com.norleno.login.di.Injector
import br.com.norleno.login.domain.Credentials
import br.com.norleno.login.domain.ResponseStatus
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseActivity
import br.com.norleno.login.presentation.login.cpf.view.LoginCpfActivity
import br.com.norleno.login.presentation.login.forgotPassword.view.ForgotPasswordActivity
import br.com.norleno.login.presentation.login.user.viewModel.LoginUserViewModel
import br.com.norleno.login.utils.DialogUtils
import br.com.norleno.login.utils.FingerprintController
import br.com.norleno.login.utils.FingerprintDialog

internal class LoginUserActivity : BaseActivity(), FingerprintController.Callback, OnTermAcceptanceListener {

    private lateinit var binding: ActivityLoginUserBinding
    private lateinit var dialog: FingerprintDialog

    /**
     * Counts CLIENT_ERROR failures. Any loginResponse resets it to 0, so only failures with no
     * response between them add up.
     */
    private var attempts = 0
    private var isRememberLoginEnabled = false
    private var isFingerprintEnabled = false
    /**
     * Starts equal to isFingerprintEnabled. onDismiss clears it, so after the dialog is dismissed,
     * later focus changes never reopen it in this instance.
     */
    private var isFingerprintActive = false
    private var isUserSaved = false
    private var isFirstAccessEnabled = false
    /**
     * Assigned only by the credentials observer, and only when both username and password are
     * non-empty. startFingerprint checks isInitialized before reading it, and onAuthenticated is
     * reached only through a dialog that startFingerprint opened.
     */
    private lateinit var credentials: Credentials
    private var identityUser: IdentityUser = IdentityUser()
    /**
     * Holds the remembered username so that password focus can compare it with the field's current
     * text.
     */
    private var usernameSaved = ""

    lateinit var viewModel: LoginUserViewModel

    companion object {
        fun start(activity: Activity) {
            // Both overloads use request code 10. The caller receives result code 100 with a
            // "LOGIN_DATA" extra when login and terms succeed.
            activity.startActivityForResult(Intent(activity, LoginUserActivity::class.java), 10)
        }

        fun start(fragment: Fragment) {
            fragment.startActivityForResult(Intent(fragment.context, LoginUserActivity::class.java), 10)
        }
    }

    private var lgpd: TelvetraLgpd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginUserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        injections()
        setObservers()

        isFirstAccessEnabled = LoginSettings.isFirstAccessEnabled
        isRememberLoginEnabled = LoginSettings.isRememberLoginEnabled
        isFingerprintEnabled = LoginSettings.isFingerprintEnabled
        // isFingerprintActive is a per-instance copy of the setting that onDismiss can switch off.
        isFingerprintActive = isFingerprintEnabled

        // The fields are set up on every creation; the saved user and credentials are loaded only
        // on first creation, not when state is restored.
        viewActions()
        if (isRememberLoginEnabled) {
            // The toggle is shown on every creation. The remembered user is loaded only when
            // savedInstanceState is null, leaving restored field state untouched.
            binding.viewToggle.visibility = View.VISIBLE
        }
        if (savedInstanceState == null) {
            if (isRememberLoginEnabled) {
                viewModel.loadSavedUser()
            }
            if (isFingerprintEnabled)
                viewModel.getCredentials()
        }
    }

    private fun injections() {
        val injector = Injector(application)
        val factory = injector.providesViewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(LoginUserViewModel::class.java)
    }

    private fun setObservers() {

        // A null or empty saved name is ignored. Otherwise the name fills the user field, marks
        // the user as saved and checks the remember box, which changes which field's focus
        // triggers the fingerprint prompt.
        viewModel.userSaved.observe(this, { savedUser ->
            if (savedUser?.isNotEmpty() == true) {
                usernameSaved = savedUser
                binding.etUser.setText(usernameSaved)
                isUserSaved = true
                binding.remember.isChecked = isUserSaved
                viewModel.rememberLogin(isUserSaved)
            }
        })

        viewModel.credentials.observe(this, { credentials ->
            if (credentials.userName.isNotEmpty() && credentials.password.isNotEmpty())
                this.credentials = credentials
        })

        viewModel.loginResponse.observe(this, { user ->
            attempts = 0
            // A null user only hides the progress indicator, so the screen stays open for another
            // try.
            if (user != null) {
                identityUser = user
                goToTerms(user.clientId)
            } else {
                viewModel.showProgress.postValue(false)
            }
        })

        viewModel.showProgress.observe(this, { loading ->
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        })

        viewModel.noInternet.observe(this, {
            showNoConnection()
        })

        viewModel.loginError.observe(this, { status ->
            viewModel.logError(FirebaseEventEnum.LOGIN_ERROR.eventTag, status.message)
            when (status.status) {
                Status.CLIENT_ERROR -> {
                    // Pre-increment: the first and second failures mark the fields, and the third
                    // opens the forgot-password dialog. The counter is not reset here, so each
                    // later failure also opens the dialog until a login response arrives.
                    if (++attempts >= 3) {
                        forgotPassword()
                    } else {
                        binding.tlUser.error = getString(R.string.invalid_user)
                        binding.tlUser.setErrorIconDrawable(ContextCompat.getDrawable(this, R.drawable.ic_error_validation))
                        binding.tlPassword.error = getString(R.string.invalid_password)
                        // The user field shows the validation icon and the password field shows
                        // its message with no icon.
                        binding.tlPassword.errorIconDrawable = null
                    }
                }
                else -> {
                    showServerError()
                }
            }
        })

        // Only an explicit false skips the terms and is handled as acceptance. True or null starts
        // the terms flow on the lgpd instance that goToTerms built before checkConsents.
        viewModel.isFirstTime.observe(this, {
            if (it == false) {
                onTermAccept(true)
            } else {
                lgpd?.startTerms(this)
            }
        })
    }

    private fun viewActions() {

        setToolbar(binding.include.toolbar)
        binding.include.toolbarTitle.text = getString(R.string.toolbar_title)

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Both watchers share this check, so the button is enabled only while both fields
                // are non-empty.
                binding.btContinue.isEnabled =
                    !binding.etUser.text.isNullOrEmpty() && !binding.etPass.text.isNullOrEmpty()
            }
        }
        binding.etUser.addTextChangedListener(textWatcher)
        binding.etPass.addTextChangedListener(textWatcher)

        // Without a saved user, focusing the user field offers the fingerprint prompt. A saved
        // user moves the prompt to the password field.
        binding.etUser.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (isFingerprintActive) {
                    if (!isUserSaved)
                        startFingerprint()
                }
                binding.tlUser.isErrorEnabled = false
            }
        }

        binding.etPass.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (isFingerprintActive) {
                    if (isUserSaved)
                        // The prompt opens only while the user field still holds the saved name.
                        // For example, with "ana" saved and the field edited to "ana2", no prompt
                        // appears.
                        if (usernameSaved == binding.etUser.text.toString()) {
                            startFingerprint()
                        }
                }
                binding.tlPassword.isErrorEnabled = false
            }
        }

        binding.btContinue.setOnClickListener { doLogin() }
        binding.btForgotPassword.setOnClickListener { forgotPassword() }
        // Every toggle change updates the remember setting, but only checking it logs
        // LOGIN_TOGGLE.
        binding.remember.setOnCheckedChangeListener { _, checked ->
            viewModel.rememberLogin(checked)
            if (checked)
                viewModel.logEvent(FirebaseEventEnum.LOGIN_TOGGLE.eventTag, "")
        }

    }

    private fun doLogin() {
        viewModel.doLogin(binding.etUser.text.toString(), binding.etPass.text.toString())
    }

    private fun goToTerms(userId: String) {
        // The activity registers itself as the listener, so the terms flow reports back through
        // onTermAccept. startRepository runs before checkConsents hands this instance to the view
        // model.
        lgpd = TelvetraLgpd.Builder(LoginSettings.environment, LoginSettings.clientId, LoginSettings.credentials)
                .setUserId(userId)
                .setBrandInitials(LoginSettings.brandInitials)
                .setPrivacyPolicy(LoginSettings.privacyData)
                .isFromBuilder(true)
                .setListener(this)
                .build()
        lgpd?.startRepository(this)

        viewModel.checkConsents(lgpd)
    }

    private fun startFingerprint() {
        // Leaves if no credentials were loaded. The return@apply below exits only the lambda, but
        // nothing follows it, so the function also ends.
        if (!::credentials.isInitialized) return
        credentials.apply {
            if (userName.isEmpty() || password.isEmpty()) return@apply
            val fingerprintManager = FingerprintManagerCompat.from(applicationContext)
            // The dialog is shown only if the device has fingerprint hardware and at least one
            // enrolled fingerprint.
            if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints())
                showFingerprintAuth()
        }
    }

    private fun showFingerprintAuth() {
        // A new dialog is created on each prompt, and the field keeps the latest one so that
        // onAuthenticated can dismiss it.
        dialog = FingerprintDialog(this)
        dialog.show(supportFragmentManager, FingerprintDialog.FRAGMENT_TAG)
    }

    override fun onAuthenticated() {
        dialog.dismiss()
        // Filling both fields also enables the continue button through the watcher. The login then
        // runs with the stored credentials.
        binding.etUser.setText(credentials.userName)
        binding.etPass.setText(credentials.password)
        doLogin()
    }

    override fun onDismiss() {
        isFingerprintActive = false
    }

    /**
     * A false value is ignored and the user stays on the login screen.
     */
    override fun onTermAccept(isTermAccepted: Boolean, dataManagement: DataManagement?) {
        if (isTermAccepted) {
            viewModel.logEvent(FirebaseEventEnum.LOGIN_SUCCESS.eventTag, "login")
            returnLoginData()
        }
    }

    private fun returnLoginData() {
        val returnIntent = Intent()
        // identityUser is the user saved by the loginResponse observer before the terms step.
        returnIntent.putExtra("LOGIN_DATA", identityUser)
        setResult(100, returnIntent)
        finish()
    }

    private fun forgotPassword() {
        DialogUtils.forgotPassword(this, object : DialogUtils.DialogListener {
            override fun onBtnLeftClick() {
                // The left button switches to CPF login and closes this screen. The right button
                // opens password recovery and keeps this screen open underneath.
                startLoginCpf()
                finish()
            }

            override fun onBtnRightClick() {
                ForgotPasswordActivity.start(this@LoginUserActivity)
            }
        })

    }

    private fun startLoginCpf() {
        LoginCpfActivity.start(this, false)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 12 with result code 102 shows the password-reset success dialog. All
        // other results are ignored.
        if (requestCode == 12
            && resultCode == 102) {
            DialogUtils.successForgotPassword(this)
        }
    }

    /**
     * Terms errors get no handling here, so the screen stays as it is.
     */
    override fun onError() {}

}
