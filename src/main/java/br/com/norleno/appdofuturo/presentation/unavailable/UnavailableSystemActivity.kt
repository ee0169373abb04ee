/*
 * Shows a system-unavailable screen built from a DeadSystem passed in the launching intent.
 * onCreate inflates the layout, colours the status bar, then fills in the title, message and
 * optional WhatsApp and site links. Link taps and the alert-me checkbox go to the view model,
 * which logs analytics and toggles a push-topic subscription.
 */
package br.com.norleno.appdofuturo.presentation.unavailable

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ActivityUnavailableSystemBinding
import br.com.norleno.appdofuturo.domain.DeadSystem
import br.com.norleno.appdofuturo.domain.DeadSystemActions

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnavailableSystemActivity : Hilt_UnavailableSystemActivity() {

    private lateinit var binding: ActivityUnavailableSystemBinding
    private val viewModel: UnavailableSystemViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unavailable_system)
        // Null when the extra is absent; initView then leaves texts and links as laid out but
        // still wires the checkbox.
        val deadSystem: DeadSystem? = intent.getParcelableExtra(DEAD_SYSTEM_EXTRA)
        setStatusBarColor()
        initView(deadSystem)
    }

    fun initView(deadSystem: DeadSystem?) {
        if (deadSystem != null) {
            binding.tvTitle.text = deadSystem.title
            binding.tvMsg.text = deadSystem.description

            // Actions match case-insensitively; unmatched actions add nothing, and a repeated
            // action's listener replaces the earlier one.
            deadSystem.actions?.forEach {
                if (it.action.equals(DeadSystemActions.WHATSAPP, true)) {
                    binding.tvWhatsApp.visibility = View.VISIBLE
                    // Here `it` is the action, not the view, so the tap opens that action's url.
                    binding.tvWhatsApp.setOnClickListener { _ ->
                        viewModel.sendTagCriticalSidewayClick()
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                    }
                }

                if (it.action.equals(DeadSystemActions.SITE, true)) {
                    binding.tvSite.visibility = View.VISIBLE
                    binding.tvSite.setOnClickListener { _ ->
                        viewModel.sendTagCriticalSidewayClick()
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                    }
                }
            }
        }

        // Each change both logs the new value and updates the subscription, keeping them in step.
        binding.cbAlertMe.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.sendTagCriticalReminderToggle(isChecked)
            viewModel.notifyWhenSystemIsWorking(isChecked)
        }
    }

    /**
     * This method set the status bar color without transparency
     */
    private fun setStatusBarColor() {
        // statusBarColor only applies with system-bar backgrounds drawn and translucent status
        // cleared, hence these flags first.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.statusBarColor = ContextCompat.getColor(this, R.color.primaryPure)

    }

    companion object {
        /**
         * Callers must store the DeadSystem extra under this key.
         */
        const val DEAD_SYSTEM_EXTRA = "deadSystem"
    }
}
