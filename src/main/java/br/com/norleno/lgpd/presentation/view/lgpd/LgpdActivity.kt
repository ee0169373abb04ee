/*
 * Hosts the main LGPD screen inside a navigation host. onCreate inflates the data-bound layout,
 * gets the NavController from the lgpdNavHostFragment container, and then obtains a LgpdViewModel
 * through the factory that Injector supplies. The Up button is handed to that controller. The
 * companion start helpers launch the screen from either an Activity or a Fragment, with no extras.
 */
package br.com.norleno.lgpd.presentation.view.lgpd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import br.com.norleno.lgpd.R
import br.com.norleno.lgpd.databinding.ActivityLgpdBinding
import br.com.norleno.lgpd.di.Injector
import br.com.norleno.lgpd.presentation.viewModel.LgpdViewModel

class LgpdActivity : AppCompatActivity() {
    private lateinit var viewModel: LgpdViewModel
    private lateinit var binding: ActivityLgpdBinding
    private lateinit var navigationController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lgpd)
        // This must follow setContentView, because the lookup searches the inflated layout for the
        // nav host id.
        navigationController = this.findNavController(R.id.lgpdNavHostFragment)
        injections()
    }

    override fun onSupportNavigateUp(): Boolean {
        return navigationController.navigateUp()
    }

    private fun injections() {
        // The provider is scoped to this activity, so the same LgpdViewModel instance survives
        // configuration changes.
        viewModel = ViewModelProvider(
            this,
            Injector(this.application).providesViewModelFactory()
        ).get(LgpdViewModel::class.java)
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, LgpdActivity::class.java)
            activity.startActivity(intent)
        }

        fun start(fragment: Fragment) {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    LgpdActivity::class.java
                )
            )
        }
    }
}
