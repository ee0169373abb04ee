/*
 * Login entry screen. It reads LoginSettings to decide which buttons appear, opens the user or CPF
 * login screens, and caches the brand contact phone in shared preferences. When a login screen
 * returns success, it passes the login data back to whoever started it. The settings must be read
 * and the view model injected before the layout, the fetch and the click handlers use them.
 */
package br.com.norleno.login.presentation.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.databinding.ActivityLoginHomeBinding
import br.com.norleno.login.di.Injector
import br.com.norleno.login.domain.enums.LoginHomeOption
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.domain.response.ProspectResponse
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseActivity
import br.com.norleno.login.presentation.login.cpf.view.LoginCpfActivity
import br.com.norleno.login.presentation.login.user.view.LoginUserActivity
import br.com.norleno.login.presentation.login.user.viewModel.LoginUserViewModel
import br.com.norleno.login.utils.DialogUtils
import com.google.gson.Gson

class LoginHomeActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginHomeBinding
    lateinit var viewModel: LoginUserViewModel

    private val gson = Gson()
    private var isFingerprintEnabled = false
    private var isFirstAccessEnabled = false
    private var isRememberLoginEnabled = false
    private var loginType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The flags are copied once per creation and drive setLayout and the btAccess click
        // branch.
        loginType = LoginSettings.loginHomeOption.value
        isFirstAccessEnabled = LoginSettings.isFirstAccessEnabled
        isFingerprintEnabled = LoginSettings.isFingerprintEnabled
        isRememberLoginEnabled = LoginSettings.isRememberLoginEnabled

        binding = ActivityLoginHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before getBrandPhone and viewActions, which both use viewModel.
        injections()

        // The layout and click listeners are set on every creation; the brand phone fetch runs
        // only on first creation.
        setLayout(isFirstAccessEnabled)
        if (savedInstanceState == null) {
            getBrandPhone()
        }
        viewActions()
    }

    private fun injections() {
        val factory = Injector(application).providesViewModelFactory()
        viewModel = ViewModelProvider(
            this, factory
        ).get(LoginUserViewModel::class.java)
    }

    private fun setLayout(firstAccess: Boolean) {
        // Any option other than ALL_FEATURES swaps the two login buttons and the message for the
        // single btAccess button. For example, LOGIN_CPF shows only btAccess, which then opens the
        // CPF screen.
        if (loginType != LoginHomeOption.ALL_FEATURES.value) {
            binding.btLogin.visibility = View.GONE
            binding.btLoginCpf.visibility = View.GONE
            binding.btAccess.visibility = View.VISIBLE
            binding.tvMessage.visibility = View.GONE
        }
        // The first-access button is hidden only when the setting is off; otherwise its layout
        // visibility is left as it is.
        if (!firstAccess) {
            binding.btFirstAccess.visibility = View.GONE
        }
    }

    private fun getBrandPhone() {
        val brand = LoginSettings.brandInitials
        // Observing with the activity as lifecycle owner removes the observer when the activity is
        // destroyed.
        viewModel.getBrandPhone(brand).observe(this) {
            it?.let {
                // The response is stored as JSON under
                // WHATSAPP_CONTACT, and null results are skipped.
                applicationContext.getSharedPreferences("SharedPrefsLibLogin", MODE_PRIVATE)
                    .edit().putString("WHATSAPP_CONTACT", gson.toJson(it)).apply()
            }
        }
    }

    private fun viewActions() {
        binding.btLogin.setOnClickListener {
            viewModel.logEvent(FirebaseEventEnum.LOGIN_USER.eventTag, "")
            LoginUserActivity.start(this)
        }
        binding.btLoginCpf.setOnClickListener {
            viewModel.logEvent(FirebaseEventEnum.LOGIN_CPF.eventTag, "")
            LoginCpfActivity.start(this, false)
        }
        binding.btAccess.setOnClickListener {
            // A loginType that matches neither option makes this tap do nothing.
            when (loginType) {
                LoginHomeOption.LOGIN_USER.value -> {
                    LoginUserActivity.start(this)
                }
                LoginHomeOption.LOGIN_CPF.value -> {
                    LoginCpfActivity.start(this, false)
                }
            }
        }
        binding.btFirstAccess.setOnClickListener {
            viewModel.logEvent(FirebaseEventEnum.REGISTER.eventTag, "")
            // Registration reuses the CPF screen and passes true, while plain CPF login passes
            // false.
            LoginCpfActivity.start(this, true)
        }
        binding.btForgotPassword.setOnClickListener {
            contactUs()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code of 100 from request 10 or 13 forwards the IdentityUser under LOGIN_DATA to
        // the caller, also with code 100, and closes this screen.
        if ((requestCode == 10 && resultCode == 100) || (requestCode == 13 && resultCode == 100)) {
            setResult(100, Intent().putExtra("LOGIN_DATA", data?.getSerializableExtra("LOGIN_DATA") as IdentityUser))
            finish()
        }
        // A result code of 103 from request 13 shows the user-created dialog and keeps this screen
        // open.
        if (requestCode == 13 && resultCode == 103) {
            val response: ProspectResponse = data?.getSerializableExtra("PROSPECT_DATA") as ProspectResponse
            DialogUtils.successUserCreated(this)
        }
    }

    companion object {
        /**
         * Both start variants use request code 10, so the caller gets result 100 with LOGIN_DATA
         * in its own onActivityResult.
         */
        fun start(activity: Activity) {
            activity.startActivityForResult(Intent(activity, LoginHomeActivity::class.java), 10)
        }

        /**
         * Started from a fragment, the result goes to that fragment's onActivityResult instead of
         * the activity's.
         */
        fun start(fragment: Fragment) {
            val intent = Intent(fragment.context, LoginHomeActivity::class.java)
            fragment.startActivityForResult(intent, 10)
        }
    }
}
