/*
 * Hosts the results screens: it inflates a view-bound layout containing a navigation host, keeps
 * that host's controller for up navigation and supplies the action-bar menu. Other screens open it
 * through the companion start helper.
 */
package br.com.telvetra.resultados.presentation.results

import android.content.Intent
import android.os.Bundle
import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.findNavController
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.databinding.ActivityResultBinding
import br.com.telvetra.resultados.presentation.base.BaseActivity

class ResultActivity : BaseActivity() {

    private lateinit var binding: ActivityResultBinding
    private lateinit var navigationController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after setContentView, because the controller is looked up by the host's id
        // inside the inflated layout, and onSupportNavigateUp relies on this field.
        navigationController = findNavController(R.id.resultNavHostFragment)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.default_action_bar, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Reports toggleFilter as handled, so it never reaches the base class.
            R.id.toggleFilter -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return navigationController.navigateUp()
    }

    companion object {
        /**
         * Uses a plain explicit Intent with no extras.
         */
        fun start(activity: Activity) = activity.run {
            startActivity(Intent(this, ResultActivity::class.java))
        }
    }
}
