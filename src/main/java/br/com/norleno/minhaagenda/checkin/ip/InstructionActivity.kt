/*
 * Reads the request id from the launching intent and inflates the layout whose NavHostFragment
 * owns the instruction graph. On first creation it navigates to fragmentIp with arguments built by
 * PreparationInstructionFragment.putArgs. The companion's startActivity is the way in: it puts the
 * id under the same key that the lazy property reads.
 */
package br.com.norleno.minhaagenda.checkin.ip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.confirmed.PreparationInstructionFragment
import br.com.norleno.minhaagenda.databinding.ActivityInstructionBinding

/**
 * The preparation instructions a finished check-in offers, for the check-in's request id: hosts
 * the instruction graph and opens fragmentIp with that id (as PreparationInstructionActivity does
 * for a schedule).
 */
class InstructionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInstructionBinding
    private lateinit var navController: NavController

    /**
     * Lazy, so the intent is read once, after the activity has it. The value is null when the
     * activity is started without the extra, and then no navigation happens.
     */
    private val requestId: String? by lazy { intent.extras?.getString(REQUEST_ID_ARGS) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstructionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.ipNavHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        // Only on a fresh start: after recreation the NavController restores its own back stack,
        // and navigating again would stack a second fragmentIp.
        if (savedInstanceState == null) {
            requestId?.let {
                navController.navigate(R.id.fragmentIp, PreparationInstructionFragment.putArgs(it, "", true))
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    companion object {
        private const val REQUEST_ID_ARGS = "requestIdArgs"

        fun startActivity(context: Context, requestId: String) {
            context.startActivity(
                Intent(context, InstructionActivity::class.java).putExtra(REQUEST_ID_ARGS, requestId)
            )
        }
    }
}
