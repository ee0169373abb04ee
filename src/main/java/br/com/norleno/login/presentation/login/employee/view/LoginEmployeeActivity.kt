/*
 * Runs the employee login screen: onCreate reads the remember-login and fingerprint flags from
 * LoginSettings, obtains LoginEmployeeViewModel through the Injector factory, then wires LiveData
 * observers and field listeners. A login starts when the continue button or a successful
 * fingerprint calls doEmployeeLogin. The view model reports back through the progress, error,
 * no-internet and response streams. Stored credentials and the saved username come back through
 * observers and decide when focusing a field opens the fingerprint dialog. A login response ends
 * the activity with result code 101.
 */
package br.com.norleno.login.presentation.login.employee.view

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import br.com.norleno.core.api.Status
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.ActivityLoginEmployeeBinding
import br.com.norleno.login.di.Injector
import br.com.norleno.login.domain.Credentials
import br.com.norleno.login.domain.request.IdentityLoginRequest
import br.com.norleno.login.presentation.base.BaseActivity
import br.com.norleno.login.presentation.login.employee.viewModel.LoginEmployeeViewModel
import br.com.norleno.login.utils.FingerprintController
import br.com.norleno.login.utils.FingerprintDialog

/**
 * The Callback methods below react to the FingerprintDialog, which is built with this activity.
 */
class LoginEmployeeActivity : BaseActivity(), FingerprintController.Callback {

    companion object {

        const val URL_PRIVACY = "https://backoffice.example/politicas-de-privacidade"

        /**
         * Both overloads launch the screen for a result with request code 11, so the caller's
         * onActivityResult receives the code that returnLoginSuccess sets.
         */
        fun start(activity: Activity) {
            activity.startActivityForResult(Intent(activity, LoginEmployeeActivity::class.java), 11)
        }

        /**
         * Launching through the fragment sends the result to the fragment's own onActivityResult
         * rather than to its host activity's.
         */
        fun start(fragment: Fragment) {
            fragment.startActivityForResult(
                Intent(
                    fragment.context,
                    LoginEmployeeActivity::class.java
                ), 11
            )
        }
    }

    private lateinit var binding: ActivityLoginEmployeeBinding
    lateinit var viewModel: LoginEmployeeViewModel

    private var isRememberLoginEnabled: Boolean = false
    private var isFingerprintEnabled: Boolean = false

    /**
     * Starts equal to isFingerprintEnabled and is cleared by onDismiss, so after one dismissal no
     * later focus change opens the dialog again in this instance.
     */
    private var isFingerprintActive: Boolean = false
    /**
     * Set only by the userSaved observer. Together with usernameSaved it decides which field's
     * focus may start the fingerprint prompt.
     */
    private var isUserSaved: Boolean = false
    private var usernameSaved: String = ""

    /**
     * Assigned only when the view model emits a non-empty username and password. startFingerprint
     * checks isInitialized before reading it.
     */
    lateinit var credentials: Credentials
    lateinit var login: IdentityLoginRequest
    lateinit var dialog: FingerprintDialog

    // Failed client-side login attempts; from the third one on a server error is shown
    private var attempts = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginEmployeeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isRememberLoginEnabled = LoginSettings.isRememberLoginEnabled
        isFingerprintEnabled = LoginSettings.isFingerprintEnabled

        isFingerprintActive = isFingerprintEnabled

        injections()
        initialize()
    }

    private fun injections() {
        viewModel = ViewModelProvider(this, Injector(application).providesViewModelFactory())
            .get(LoginEmployeeViewModel::class.java)
    }

    private fun initialize() {

        val clickableValue = getString(R.string.privacy_clickable)
        val wholeValue = getString(R.string.terms_and_privacy)
        clickablePrivacy(
            clickableValue,
            wholeValue,
            binding.termsAndPrivacy
        )

        observers()
        watchers()

        // The remember toggle stays hidden, and no saved user is loaded, unless remember login is
        // enabled.
        if (isRememberLoginEnabled) {
            binding.viewToggle.visibility = View.VISIBLE
            viewModel.loadSavedUser()
        }

        if (isFingerprintEnabled) {
            viewModel.getCredentials()
        }

    }

    private fun observers() {

        viewModel.userSaved.observe(this) {
            // Setting remember.isChecked can also fire the checked listener from watchers(), which
            // calls rememberLogin with the same value.
            if (it != null && it.isNotEmpty()) {
                usernameSaved = it
                binding.etUser.setText(usernameSaved)
                isUserSaved = true
                binding.remember.isChecked = isUserSaved
                viewModel.rememberLogin(isUserSaved)
            }
        }

        // Any emission counts as success; the value itself is not read.
        viewModel.loginResponse.observe(this) {
            returnLoginSuccess()
        }

        binding.btContinue.setOnClickListener {
            viewModel.doEmployeeLogin(
                binding.etUser.text.toString(),
                binding.etPass.text.toString()
            )
        }

        viewModel.showProgress.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // With attempts counted per activity instance, client errors one and two mark both fields
        // and the third onward shows the server error. Other statuses show the server error at
        // once.
        viewModel.loginError.observe(this) { response ->
            when (response.status) {
                Status.CLIENT_ERROR -> {
                    attempts++
                    if (attempts >= 3) {
                        showServerError()
                    } else {
                        binding.tlUser.error = getString(R.string.invalid_user)
                        binding.tlUser.errorIconDrawable = null
                        binding.tlPassword.error = getString(R.string.invalid_password)
                        binding.tlPassword.errorIconDrawable = null
                    }
                    // Stays disabled until a text edit or privacy toggle re-runs enableButton.
                    binding.btContinue.isEnabled = false
                }
                else -> {
                    showServerError()
                }
            }
        }

        viewModel.credentials.observe(this) {
            // Empty stored credentials are ignored, so credentials keeps its previous state,
            // possibly uninitialized.
            if (it.userName.isNotEmpty() && it.password.isNotEmpty()) {
                this.credentials = it
            }
        }

        viewModel.noInternet.observe(this) {
            showNoConnection()
        }

    }

    private fun startFingerprint() {
        // Needs loaded non-empty credentials, fingerprint hardware and at least one enrolled
        // fingerprint. If any is missing, nothing is shown.
        if (::credentials.isInitialized && credentials.userName.isNotEmpty() && credentials.password.isNotEmpty()) {
            val fingerprintManager = FingerprintManagerCompat.from(applicationContext)
            if (fingerprintManager.isHardwareDetected &&
                fingerprintManager.hasEnrolledFingerprints()
            ) {
                showFingerprintAuth()
            }
        }
    }

    private fun showFingerprintAuth() {
        // A new dialog is created on each call and kept in the field so onAuthenticated can
        // dismiss it.
        dialog = FingerprintDialog(this)
        dialog.show(
            supportFragmentManager,
            FingerprintDialog.FRAGMENT_TAG
        )
    }

    /**
     * Fills the fields for display, but logs in with the stored credentials directly rather than
     * the field text.
     */
    override fun onAuthenticated() {
        dialog.dismiss()
        binding.etUser.setText(credentials.userName)
        binding.etPass.setText(credentials.password)

        viewModel.doEmployeeLogin(
            credentials.userName,
            credentials.password
        )
    }

    override fun onError() {
        // EMPTY
    }

    override fun onDismiss() {
        // Prevents the focus listeners from reopening the prompt.
        isFingerprintActive = false
    }


    private fun watchers() {
        binding.etUser.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // EMPTY
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // EMPTY
            }

            override fun afterTextChanged(text: Editable?) {
                enableButton()
                disableFieldsError()
            }

        })
        binding.etPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // EMPTY
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // EMPTY
            }

            override fun afterTextChanged(text: Editable?) {
                enableButton()
                disableFieldsError()
            }

        })

        // Without a saved user, focusing the username field offers fingerprint. With one, the
        // password field does so only while the username still equals the saved one. For example,
        // with "ana" saved and the field changed to "bob", focusing the password field does
        // nothing.
        binding.etUser.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (isFingerprintActive && !isUserSaved) {
                    startFingerprint()
                }
            }
            // Runs on both gaining and losing focus, so any focus change clears the field errors.
            disableFieldsError()
        }
        binding.etPass.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (isFingerprintActive && isUserSaved) {
                    if (usernameSaved == binding.etUser.text.toString())
                        startFingerprint()
                }
            }
            disableFieldsError()
        }

        binding.remember.setOnCheckedChangeListener { _, isChecked ->
            viewModel.rememberLogin(isChecked)
        }

        // enableButton reads the checkbox itself, so the order relative to setting privacyAccepted
        // does not affect the button.
        binding.privacy.setOnCheckedChangeListener { _, isChecked ->
            enableButton()
            viewModel.privacyAccepted = isChecked
        }
    }

    /**
     * All three must hold; text made only of whitespace counts as blank.
     */
    private fun enableButton() {
        binding.btContinue.isEnabled =
            !binding.etUser.text.isNullOrBlank() &&
                    !binding.etPass.text.isNullOrBlank() &&
                    binding.privacy.isChecked
    }

    private fun disableFieldsError() {
        // Turning error mode off removes the message shown by the CLIENT_ERROR branch.
        binding.tlUser.isErrorEnabled = false
        binding.tlPassword.isErrorEnabled = false
    }

    /**
     * Marks the first occurrence of clickableValue inside wholeValue. For example, "privacy
     * policy" in "Accept the terms and privacy policy" gives start 21 and end 35 (21 + 14), and
     * only that range becomes bold and clickable.
     */
    private fun clickablePrivacy(clickableValue: String, wholeValue: String, textView: TextView) {
        val ss = SpannableString(wholeValue)
        val startIndex = wholeValue.indexOf(clickableValue)
        val endIndex = startIndex + clickableValue.length
        val textClick: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    this@LoginEmployeeActivity,
                    R.color.neutralGray
                )
                ds.isUnderlineText = false
                // Fake bold on top of the StyleSpan below keeps the range bold in the span's own
                // paint.
                ds.isFakeBoldText = true
            }

            override fun onClick(view: View) {
                // Opens URL_PRIVACY in whatever app handles ACTION_VIEW for it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(URL_PRIVACY)))
            }
        }
        // EXCLUSIVE_EXCLUSIVE means text inserted at either edge is not covered by the span.
        ss.setSpan(textClick, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = ss
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // onClick would not run.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun returnLoginSuccess() {
        // The caller sees result code 101 with an empty Intent. No login data is returned.
        setResult(101, Intent())
        finish()
    }

}
