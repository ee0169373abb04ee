package br.com.norleno.appdofuturo.presentation.appUpdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ActivityForceUpdateBinding

/**
 * Opened by SplashActivity, in a task of its own, when the remote minimum version is newer than
 * this build: the app goes no further, and the button leads to the store page of this package.
 */
class ForceUpdateActivity : AppCompatActivity() {

    private lateinit var binding: ActivityForceUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text = getString(R.string.notification_new_version_available_title)
        binding.tvMsg.text = getString(R.string.notification_new_version_available_description)
        binding.btUpdate.text = getString(R.string.new_version_available_button)
        binding.btUpdate.setOnClickListener { openStore() }
    }

    private fun openStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (ex: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
