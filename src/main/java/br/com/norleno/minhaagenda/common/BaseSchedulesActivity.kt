/*
 * Base activity that draws behind the system bars and then pads its layout root so content stays
 * clear of them. onCreate turns off decor fitting. Every setContentView overload then installs an
 * insets listener once the layout is attached, so subclasses get the padding just by setting
 * content in the usual way.
 */
package br.com.norleno.minhaagenda.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

abstract class BaseSchedulesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        applyInsetsToRoot()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        applyInsetsToRoot()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        applyInsetsToRoot()
    }

    private fun applyInsetsToRoot() {
        // Targets the first child of the content frame; if there is none, no listener is
        // installed.
        val root = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: return
        applySystemBarsInsets(root)
    }

    private fun applySystemBarsInsets(root: View) {
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
