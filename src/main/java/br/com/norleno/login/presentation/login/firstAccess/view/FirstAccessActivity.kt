/*
 * Hosts a first-access screen that first runs a terms-acceptance flow configured from
 * LoginSettings and, once the terms are accepted, shows a FirstAccessFragment. Callers launch it
 * through the companion start functions, which pack three extras that onCreate reads back into
 * fields before the terms start. The view model only drives loading and no-connection feedback
 * through two observers. The terms listener's decision either continues into the fragment or
 * finishes the activity, and the returned data management is stored in LoginSettings in both
 * cases.
 */
package br.com.norleno.login.presentation.login.firstAccess.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import br.com.norleno.core.utils.formatStringDate
import br.com.norleno.lgpd.TelvetraLgpd
import br.com.norleno.lgpd.OnTermAcceptanceListener
import br.com.norleno.lgpd.domain.DataManagement
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.ActivityFirstAccessBinding
import br.com.norleno.login.di.Injector
import br.com.norleno.login.presentation.base.BaseActivity
import br.com.norleno.login.presentation.login.firstAccess.viewModel.FirstAccessViewModel

class FirstAccessActivity : BaseActivity(), OnTermAcceptanceListener {

    private lateinit var binding: ActivityFirstAccessBinding
    lateinit var viewModel: FirstAccessViewModel
    /**
     * These defaults match the fallbacks used when reading the extras, so a launch without extras
     * still has non-null values.
     */
    var fromLoginCpf: Boolean = false
    var cpf: String = ""
    var birthDate: String = ""

    companion object {
        const val FROM_LOGIN_CPF = "FROM_LOGIN_CPF"
        const val CPF = "CPF"
        const val BIRTHDATE = "BIRTHDATE"
        /**
         * Context is nullable because the Fragment overload passes fragment.context, which can be
         * null when the fragment is detached.
         */
        private fun newIntent(
            context: Context?,
            fromLoginCpf: Boolean,
            cpf: String,
            birthDate: String
        ) =
            Intent(context, FirstAccessActivity::class.java).apply {
                putExtra(FROM_LOGIN_CPF, fromLoginCpf)
                putExtra(CPF, cpf)
                putExtra(BIRTHDATE, birthDate)
            }

        fun start(
            activity: Activity,
            fromLoginCpf: Boolean = false,
            cpf: String = "",
            birthDate: String = ""
        ) {
            val intentStart = newIntent(activity, fromLoginCpf, cpf, birthDate)
            // 13 is the request code of the first access flow
            activity.startActivityForResult(intentStart, 13)
        }

        /**
         * Starting from the fragment routes the result to that fragment's onActivityResult rather
         * than to its host activity.
         */
        fun start(
            fragment: Fragment,
            fromLoginCpf: Boolean = false,
            cpf: String = "",
            birthDate: String = ""
        ) {
            val intentStart = newIntent(fragment.context, fromLoginCpf, cpf, birthDate)
            // 13 is the request code of the first access flow
            fragment.startActivityForResult(intentStart, 13)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFirstAccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // injections must run before setObservers because viewModel is lateinit, and reading it
        // earlier would throw UninitializedPropertyAccessException.
        injections()
        setObservers()

        // The extras are read before goToTerms, which needs birthDate, and they are later handed
        // to the fragment.
        fromLoginCpf = intent.getBooleanExtra(FROM_LOGIN_CPF, false)
        cpf = intent.getStringExtra(CPF) ?: ""
        birthDate = intent.getStringExtra(BIRTHDATE) ?: ""

        setToolbar(binding.toolbar.toolbar)
        binding.toolbar.toolbarTitle.setText(getString(R.string.first_access))
        // Only on first creation, so recreating the activity, for example after rotation, does not
        // launch the terms flow again.
        if (savedInstanceState == null) {
            goToTerms()
        }
    }

    private fun injections() {
        val viewModelFactory = Injector(application).providesViewModelFactory()
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(FirstAccessViewModel::class.java)
    }

    private fun setObservers() {
        // True shows the loading indicator and false hides it.
        viewModel.showProgress.observe(this, { if (it) showLoading() else hideLoading() })
        // The emitted value is ignored, so every emission shows the no-connection state.
        viewModel.noInternet.observe(this, { showNoConnection() })
    }

    private fun goToTerms() {
        // The activity registers itself as the listener, so the outcome comes back through
        // onTermAccept.
        val acceptanceTermData = TelvetraLgpd.Builder(
            LoginSettings.environment,
            LoginSettings.clientId,
            LoginSettings.credentials
        )
            .setUserBithday(formatStringDate(birthDate, "yyyy-MM-dd", "dd/MM/yyyy"))
            .setBrandInitials(LoginSettings.brandInitials)
            .setPrivacyPolicy(LoginSettings.privacyData)
            .isFromBuilder(true)
            .setListener(this@FirstAccessActivity)
            .build()

        acceptanceTermData.startTerms(this@FirstAccessActivity)
    }

    override fun onDataManagementUpdated() {
        super.onDataManagementUpdated()
    }

    override fun onTermAccept(isTermAccepted: Boolean, dataManagement: DataManagement?) {
        // This is stored before the branch, so LoginSettings receives the value even when the
        // terms are declined.
        LoginSettings.dataManagement = dataManagement
        if (isTermAccepted) {
            initFirstAccessFlow()
        } else {
            // Declining closes the screen without adding the fragment.
            finish()
        }
    }

    private fun initFirstAccessFlow() {
        addFragment(
            binding.fragmentContent.id,
            FirstAccessFragment.newInstance(fromLoginCpf, cpf, birthDate)
        )
    }
}
