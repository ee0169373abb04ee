/*
 * Hosts the schedules screens by inflating the view binding and wiring the toolbar's back arrow to
 * the same back logic as the system button. It colors the status bar and takes the NavController
 * from mainNavHostFragment. Back presses pop the fragment manager's back stack, but the activity
 * finishes when the stack is empty or a ConfirmedFragment fills contentMainFrame. An expired token
 * also finishes it. The navigationController field is lateinit, so nothing may use it before
 * onCreate sets it.
 */
package br.com.norleno.minhaagenda.tabs

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import br.com.norleno.core.listeners.TokenExpiredListener
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.confirmed.ConfirmedFragment
import br.com.norleno.minhaagenda.databinding.ActivityMySchedulesBinding

class MySchedulesActivity: AppCompatActivity(), TokenExpiredListener {

    lateinit var binding: ActivityMySchedulesBinding

    lateinit var navigationController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMySchedulesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.include.toolbarMySchedules.setNavigationOnClickListener {
            onBackPressed()
        }
        setStatusBarColor()
        // This runs after setContentView, because findNavController looks the host up in the
        // inflated view hierarchy.
        navigationController = findNavController(R.id.mainNavHostFragment)

    }
    override fun onSupportNavigateUp(): Boolean {
        // The nav graph moves up first, and the default handling supplies the returned value.
        navigationController.navigateUp()
        return super.onSupportNavigateUp()
    }
    override fun onBackPressed() {
        if(supportFragmentManager.backStackEntryCount >= 1){
            // A ConfirmedFragment closes the screen even when back-stack entries remain, instead
            // of popping back to them.
            if(supportFragmentManager.findFragmentById(R.id.contentMainFrame) is ConfirmedFragment){
                finish()
            }
            else
                supportFragmentManager.popBackStack()
        }
        else
            finish()
    }
    /**
     * The schedules' fragments report an expired session here; the module cannot sign in again by
     * itself, so the screen closes and the host that started it takes over.
     */
    override fun onTokenExpired() {
        finish()
    }

    private fun setStatusBarColor() {
        val window: Window? = window
        // A custom statusBarColor only shows when the window draws the system bar backgrounds and
        // the status bar is not translucent, so both flags are set first.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.statusBarColor = ContextCompat.getColor(this, R.color.primaryPure)
    }
}
