/*
 * Hosts the CPF login screen inside a single fragment container. onCreate inflates the layout and
 * gets the view model from the Injector factory. It then observes loading and connectivity, sets
 * the toolbar title from the launch flag, and on first creation fetches the brand contact and adds
 * LoginCpfFragment. Callers start it for a result, using a request code chosen by the first-access
 * flag. In that flow it passes a child's prospect result back to its own caller and closes.
 */
package br.com.norleno.login.presentation.login.cpf.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.ActivityLoginCpfBinding
import br.com.norleno.login.di.Injector
import br.com.norleno.login.domain.response.ProspectResponse
import br.com.norleno.login.presentation.base.BaseActivity
import br.com.norleno.login.presentation.login.cpf.viewModel.LoginCpfViewModel
import com.google.gson.Gson

class LoginCpfActivity : BaseActivity() {

    companion object {
        /**
         * start writes this extra key and onCreate reads it back.
         */
        const val FROM_FIRST_ACCESS_ARG = "isFromFirstAccess"

        // Request code 13 for the first-access flow, 10 otherwise
        fun start(activity: Activity, isFromFirstAccess: Boolean) {
            val intent = Intent(activity, LoginCpfActivity::class.java)
                .putExtra(FROM_FIRST_ACCESS_ARG, isFromFirstAccess)

            activity.startActivityForResult(
                intent, if (isFromFirstAccess) 13 else 10
            )
        }
        /**
         * Uses the same extra and request codes as the Activity overload, but the result goes back
         * through the fragment.
         */
        fun start(fragment: Fragment, isFromFirstAccess: Boolean) {
            val intent = Intent(fragment.context, LoginCpfActivity::class.java)
                .putExtra(FROM_FIRST_ACCESS_ARG, isFromFirstAccess)

            fragment.startActivityForResult(
                intent, if (isFromFirstAccess) 13 else 10
            )
        }
    }

    private lateinit var binding: ActivityLoginCpfBinding
    private lateinit var viewModel: LoginCpfViewModel
    /**
     * firstAccess holds the global setting and isFromFirstAccess holds the launch flag. Both are
     * passed to the fragment.
     */
    private var firstAccess = false
    private var isFromFirstAccess = false
    private val gson = Gson()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginCpfBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        // This must run before setObservers and getBrandPhone, because both read the lateinit
        // viewModel and would throw if it were not set.
        injections()
        firstAccess = LoginSettings.isFirstAccessEnabled

        val bundle = intent.extras

        // If there are no extras or the key is missing, the flag is false.
        isFromFirstAccess = bundle?.getBoolean(FROM_FIRST_ACCESS_ARG) ?: false
        setObservers()
        setToolbar(binding.toolbar.toolbar)
        binding.toolbar.toolbarTitle.text = getString(
            if (this.isFromFirstAccess)
                R.string.first_access
            else
            R.string.toolbar_title)
        // On recreation the fragment manager restores the added fragment; adding it again would
        // stack a second copy, so the rest of the setup runs only on first creation.
        if (savedInstanceState == null) {
            getBrandPhone()
            addFragment(
                binding.fragmentContent.id,
                LoginCpfFragment.newInstance(firstAccess, isFromFirstAccess)
            )
        }
    }

    private fun injections() {
        viewModel = ViewModelProvider(
            this,
            Injector(application).providesViewModelFactory()
        )[LoginCpfViewModel::class.java]
    }

    private fun setObservers() = with(viewModel) {

        // true shows the loading view and false hides it.
        showProgress.observe(this@LoginCpfActivity) { show ->
            if (show) showLoading() else hideLoading()
        }
        // Every emission shows the no-connection state, whatever its value.
        noInternet.observe(this@LoginCpfActivity) {
            showNoConnection()
        }
    }

    private fun getBrandPhone() {
        val brand = LoginSettings.brandInitials
        // The result is observed for as long as this activity lives. A null contact writes
        // nothing, so any value stored before stays in place.
        viewModel.getBrandPhone(brand).observe(this@LoginCpfActivity, Observer { contact ->
            contact?.let {
                val sharedPreferences =
                    applicationContext.getSharedPreferences("SharedPrefsLibLogin", MODE_PRIVATE)
                val pref: String = gson.toJson(it)
                // The contact is saved as JSON under "WHATSAPP_CONTACT" in the
                // "SharedPrefsLibLogin" file. apply writes in the background.
                sharedPreferences.edit().putString("WHATSAPP_CONTACT", pref).apply()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a first-access launch passes results on. A result of 103 for request 13 is sent
        // back to this activity's caller with the same ProspectResponse extra, and the screen
        // finishes. All other results do nothing here.
        if (isFromFirstAccess) {
            if (requestCode == 13 && resultCode == 103) {
                val prospectData = data?.getSerializableExtra("PROSPECT_DATA") as ProspectResponse
                val intent = Intent().putExtra("PROSPECT_DATA", prospectData)
                setResult(103, intent)
                finish()
            }
        }
    }
}
