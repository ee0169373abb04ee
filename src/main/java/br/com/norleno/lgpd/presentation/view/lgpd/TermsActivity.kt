/*
 * Shows the terms screens in a navigation host and picks which graph to load from extras that
 * newIntent writes. onCreate sets the layout, gets the view model, starts observing it, and then
 * reads FROM_BUILDER and TO_TERMS_DETAIL. It passes the first flag to the view model and uses the
 * second to choose the graph. When the view model's activityForResultObservable emits, the
 * activity finishes and reports acceptance to LgpdSettings.listener. A back press also closes the
 * screen when the first fragment left in the host is a TermsFragment.
 */
package br.com.norleno.lgpd.presentation.view.lgpd

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import br.com.norleno.lgpd.LgpdSettings
import br.com.norleno.lgpd.R
import br.com.norleno.lgpd.databinding.ActivityTermsBinding
import br.com.norleno.lgpd.di.Injector
import br.com.norleno.lgpd.presentation.viewModel.TermsViewModel

class TermsActivity : AppCompatActivity() {
    private lateinit var viewModel: TermsViewModel
    private lateinit var binding: ActivityTermsBinding
    private var fromBuilder = false
    private var toTermsDetail = false
    /**
     * Resolved on first use. The first use is the setGraph call in onCreate, which runs after
     * setContentView has created the host.
     */
    private val navController: NavController by lazy {
        this.findNavController(R.id.termsNavHostFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms)

        injections()
        // The observer is registered before the flags are read, so anything the view model emits
        // in response to fromBuilder is already observed.
        setObservers()

        // Captura se a activity veio do Builder e qual tela deve ser exibida
        fromBuilder = intent.getBooleanExtra(FROM_BUILDER, false)
        toTermsDetail = intent.getBooleanExtra(TO_TERMS_DETAIL, false)
        viewModel.fromBuilder(fromBuilder)

        // Definição de qual tela será especificada
        when (toTermsDetail) {
            // For example, start(activity, true) loads terms_nav_graph. The default
            // start(activity) sends false and gets accepted_terms_nav_graph. An intent without the
            // extra also falls through to the else branch.
            true -> navController.setGraph(R.navigation.terms_nav_graph)
            else -> navController.setGraph(R.navigation.accepted_terms_nav_graph)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    private fun injections() {
        viewModel = ViewModelProvider(
            this,
            Injector(this.application).providesViewModelFactory()
        ).get(
            TermsViewModel::class.java
        )
    }

    private fun setObservers() {
        // Any emission triggers this block, and the emitted value is ignored.
        viewModel.activityForResultObservable.observe(this) {
            this.finish()
            // If no listener has been set, the safe call skips the notification, but the activity
            // still finishes.
            LgpdSettings.listener?.onTermAccept(true)
        }
    }

    override fun onBackPressed() {
        // The default back handling runs first, so the fragment check below sees whatever is first
        // in the host's child fragment manager after that step.
        super.onBackPressed()

        // Fecha a tela se estiver na aceitar ou recusar termos
        val fragment =
            supportFragmentManager.findFragmentById(R.id.termsNavHostFragment)?.childFragmentManager?.fragments?.get(
                0
            )
        if (fragment is TermsFragment)
            this.finish()
    }

    companion object {
        private const val FROM_BUILDER = "FROM_BUILDER"
        private const val TO_TERMS_DETAIL = "TO_TERMS_DETAIL"

        private fun newIntent(context: Context, toTermsDetail: Boolean): Intent {
            return Intent(context, TermsActivity::class.java).apply {
                // Launches through these helpers always mark FROM_BUILDER as true. An intent built
                // elsewhere reads it as false.
                putExtra(FROM_BUILDER, true)
                putExtra(TO_TERMS_DETAIL, toTermsDetail)
            }
        }

        fun start(activity: Activity, toTermsDetail: Boolean = false) {
            activity.startActivity(newIntent(activity, toTermsDetail))
        }

        fun start(fragment: Fragment, toTermsDetail: Boolean = false) {
            fragment.startActivity(newIntent(fragment.requireContext(), toTermsDetail))
        }
    }
}
