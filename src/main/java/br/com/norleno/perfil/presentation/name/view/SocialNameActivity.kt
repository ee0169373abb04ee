/*
 * Starts the social name flow. start() packs the client id into the intent extras, onCreate
 * inflates the layout holding the navigation host and takes its controller, and up navigation is
 * handed to that controller.
 */
package br.com.norleno.perfil.presentation.name.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.findNavController
import br.com.norleno.perfil.R
import br.com.norleno.perfil.databinding.ActivityProfileSocialNameBinding
import br.com.norleno.perfil.presentation.base.BaseActivity

/**
 * View when SocialName flow starts
 */

class SocialNameActivity : BaseActivity() {
    private lateinit var binding: ActivityProfileSocialNameBinding
    private lateinit var navigationController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileSocialNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Log.d("SafeAreaLayout", "ABRIU A SOCIALNAMEACTIVITY")

        // Must run after setContentView, because the controller is found through the view with
        // this id in the inflated layout; called earlier it throws.
        navigationController = findNavController(R.id.socialNameNavHostFragment)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navigationController.navigateUp()
    }

    companion object {
        const val ARG_CLIENT_ID = "ARG_CLIENT_ID"

        /**
         * The id goes in as an Int under ARG_CLIENT_ID, so readers of these extras must use getInt
         * with that key.
         */
        fun start(context: Context, clientId: Int) {
            val intent = Intent(context, SocialNameActivity::class.java)
            intent.putExtras(Bundle().apply {
                putInt(ARG_CLIENT_ID, clientId)
            })
            context.startActivity(intent)
        }
    }
}
