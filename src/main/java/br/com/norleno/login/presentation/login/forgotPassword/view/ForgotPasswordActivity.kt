/*
 * Hosts the forgot-password flow, which is started for a result from either an activity or a
 * fragment. It shows ForgotPasswordFragment and mirrors the view model's progress and no-internet
 * LiveData into the base class's loading and no-connection UI. On a fresh start it also caches the
 * brand contact as JSON in shared preferences. finishForgotPassword is the exit point that returns
 * resultCode to the caller.
 */
package br.com.norleno.login.presentation.login.forgotPassword.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.ActivityForgotPasswordBinding
import br.com.norleno.login.di.Injector
import br.com.norleno.login.presentation.base.BaseActivity
import br.com.norleno.login.presentation.login.forgotPassword.viewModel.ForgotPasswordViewModel
import com.google.gson.Gson

class ForgotPasswordActivity : BaseActivity() {

    private val gson = Gson()
    private lateinit var binding: ActivityForgotPasswordBinding
    lateinit var viewModel: ForgotPasswordViewModel

    companion object {
        /**
         * Both start overloads use request code 12, and finishForgotPassword answers with result
         * code 102, a custom code rather than RESULT_OK.
         */
        private const val requestCode = 12
        private const val resultCode = 102
        fun start(activity: Activity) {
            val intent = Intent(activity, ForgotPasswordActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }

        fun start(fragment: Fragment) {
            val intent = Intent(fragment.context, ForgotPasswordActivity::class.java)
            // Starting through the fragment delivers the result to that fragment's
            // onActivityResult.
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        injections()
        // Observers and the toolbar are set on every create, but the one-time setup only runs on a
        // fresh start. After recreation the fragment manager restores ForgotPasswordFragment, and
        // adding it again would stack a duplicate.
        setObservers()
        setToolbar(binding.include.toolbar)
        binding.include.toolbarTitle.text = getString(R.string.forgot_password)
        if (savedInstanceState == null) {
            getBrandPhone()
            addFragment(
                binding.fragmentContent.id,
                ForgotPasswordFragment.newInstance()
            )
        }
    }

    private fun injections() {
        // The view model is owned by this activity, so the same instance survives recreation and
        // the observers set afterwards attach to it again.
        viewModel = ViewModelProvider(this, Injector(application).providesViewModelFactory())[ForgotPasswordViewModel::class.java]
    }

    private fun setObservers() {
        // A true value shows the loading indicator and a false value hides it.
        viewModel.showProgress.observe(this) {
            if (it) showLoading()
            else hideLoading()
        }
        // Any emitted value shows the no-connection state; the value itself is ignored.
        viewModel.noInternet.observe(this) {
            showNoConnection()
        }
    }

    private fun getBrandPhone() {
        // Observed with this activity as lifecycle owner. A null contact is skipped, which leaves
        // any earlier cached value in place. Otherwise the contact is serialized with Gson and
        // stored under WHATSAPP_CONTACT, and apply writes it asynchronously.
        viewModel.getBrandPhone(LoginSettings.brandInitials).observe(this) { contact ->
            contact?.let { it ->

                this@ForgotPasswordActivity.applicationContext
                    .getSharedPreferences("SharedPrefsLibLogin", Context.MODE_PRIVATE)
                    .edit()
                    .putString(
                        "WHATSAPP_CONTACT",
                        gson.toJson(it)
                    )
                    .apply()
            }
        }
    }

    fun finishForgotPassword() {
        val returnIntent = Intent()
        // Returns an empty intent, so the caller learns only the result code.
        this@ForgotPasswordActivity.setResult(resultCode, returnIntent)
        this@ForgotPasswordActivity.finish()
    }
}
