/*
 * Hosts a navigation graph in ipNavHostFragment and, on a fresh start, navigates to fragmentIp
 * with the schedule id and local name taken from the launching intent. The companion's
 * startActivity writes those extras under the same two keys that the lazy properties read back.
 * When the activity is recreated from saved state, the initial navigation is skipped so the
 * restored back stack is not pushed onto a second time.
 */
package br.com.norleno.minhaagenda.ip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.confirmed.PreparationInstructionFragment
import br.com.norleno.minhaagenda.databinding.ActivityPreparationInstructionBinding

class PreparationInstructionActivity : AppCompatActivity() {

    companion object {

        const val SCHEDULE_ID_ARGS = "scheduleIdArgs"
        const val LOCAL_NAME_ARGS = "localNameArgs"

        /**
         * Both extras are written as non-null strings here, but the activity reads them as
         * nullable, so an intent without a schedule id opens no fragment.
         */
        fun startActivity(context: Context, scheduleId: String, localName: String) {
            val intent = Intent(context, PreparationInstructionActivity::class.java).apply {
                putExtra(SCHEDULE_ID_ARGS, scheduleId)
                putExtra(LOCAL_NAME_ARGS, localName)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPreparationInstructionBinding
    private lateinit var navController: NavController
    /**
     * True when onCreate received saved state; it must be set before initNavController runs,
     * because that method reads it to decide whether to navigate.
     */
    private var isRestored = false

    private val scheduleCallId: String? by lazy {
        intent.extras?.getString(SCHEDULE_ID_ARGS)
    }

    private val localName: String? by lazy {
        intent.extras?.getString(LOCAL_NAME_ARGS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRestored = savedInstanceState != null
        binding = ActivityPreparationInstructionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initNavController(
            supportFragmentManager.findFragmentById(R.id.ipNavHostFragment) as NavHostFragment
        )
    }

    private fun initNavController(navHostFragment: NavHostFragment) {
        navController = navHostFragment.navController
        // With no schedule id, nothing is navigated and the nav host keeps its graph's start
        // destination; a null local name is passed through orEmpty.
        if (!isRestored) scheduleCallId?.let {
            navController.navigate(
                R.id.fragmentIp,
                PreparationInstructionFragment.putArgs(it, localName.orEmpty(), true)
            )
        }
    }

    /**
     * Hands the toolbar Up action to the nav controller, so Up follows the graph's back stack
     * rather than finishing the activity directly.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }
}
