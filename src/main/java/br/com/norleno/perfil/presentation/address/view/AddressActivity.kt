/*
 * Hosts the address screens' navigation graph in R.id.addressNavHostFragment and passes the Up
 * action to that graph's NavController, while start launches the activity with a client id.
 */
package br.com.norleno.perfil.presentation.address.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import br.com.norleno.perfil.R
import br.com.norleno.perfil.databinding.ActivityProfileAddressBinding
import br.com.norleno.perfil.presentation.base.BaseActivity

class AddressActivity: BaseActivity() {
    private lateinit var binding: ActivityProfileAddressBinding
    private lateinit var navigationController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Looked up only after setContentView, since the nav host view must already be in the
        // layout.
        navigationController = findNavController(R.id.addressNavHostFragment)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navigationController.navigateUp()
    }

    companion object {
        const val ARG_CLIENT_ID = "ARG_CLIENT_ID"

        /**
         * Puts clientId into the intent extras under the ARG_CLIENT_ID key before starting the
         * activity.
         */
        fun start(context: Context, clientId: Int) {
            val intent = Intent(context, AddressActivity::class.java)
            val bundle = Bundle()
            bundle.putInt(ARG_CLIENT_ID, clientId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
