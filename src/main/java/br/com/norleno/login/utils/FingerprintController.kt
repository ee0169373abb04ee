/*
 * Drives one fingerprint scan through FingerprintManagerCompat and shows its progress in a text
 * view and an icon. startListening begins authentication with a crypto object and stopListening
 * cancels it; the manager then reports back through the overridden AuthenticationCallback methods.
 * Hints and failures show in the error color and revert to the description 1.6 s later. Success
 * shows the recognized text and calls Callback.onAuthenticated after 1.3 s, while an error not
 * caused by stopListening calls onError after 1.6 s.
 */
package br.com.norleno.login.utils

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

import br.com.norleno.login.R

class FingerprintController(
    private val fingerprintManager: FingerprintManagerCompat,
    private val callback: Callback,
    private val infoText: TextView,
    private val icon: ImageView
) : FingerprintManagerCompat.AuthenticationCallback() {
    companion object {
        private const val SUCCESS_DELAY_MILLIS: Long = 1300
        private const val ERROR_TIMEOUT_MILLIS: Long = 1600
    }

    private val context: Context
        get() = infoText.context

    private var cancellationSignal: CancellationSignal? = null
    /**
     * Set just before cancel() so an error reported after stopListening cancels is ignored rather
     * than shown.
     */
    private var selfCancelled = false

    /**
     * Restores the neutral color and the description text; init also posts it once to set the
     * starting state.
     */
    private val resetErrorTextRunnable = Runnable {
        infoText.setTextColor(ContextCompat.getColor(context, R.color.grayMediumFontColor))
        infoText.text = context.getString(R.string.fingerprint_description)
    }

    private val isFingerprintAuthAvailable: Boolean
        get() {
            // Needs a sensor and at least one enrolled fingerprint; otherwise startListening
            // returns early and no callback ever arrives.
            return fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()
        }

    fun startListening(cryptoObject: FingerprintManagerCompat.CryptoObject) {
        if (!isFingerprintAuthAvailable) {
            return
        }

        // A new signal for each start, because a cancelled signal stays cancelled.
        cancellationSignal = CancellationSignal()
        selfCancelled = false
        fingerprintManager.authenticate(cryptoObject, 0 /* flags */, cancellationSignal, this, null)
    }

    fun stopListening() {
        // Does nothing when not listening, so repeated calls make no difference.
        cancellationSignal?.apply {
            selfCancelled = true
            cancel()
            cancellationSignal = null
        }
    }

    private fun showError(text: CharSequence) {
        infoText.text = text
        infoText.setTextColor(ContextCompat.getColor(infoText.context, R.color.error))
        // Removing the pending reset first means a burst of messages reverts 1.6 s after the last
        // one, not the first.
        infoText.removeCallbacks(resetErrorTextRunnable)
        infoText.postDelayed(resetErrorTextRunnable, ERROR_TIMEOUT_MILLIS)
    }

    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        if (!selfCancelled) {
            showError(errString)
            icon.postDelayed({ callback.onError() }, ERROR_TIMEOUT_MILLIS)
        }
    }

    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
        showError(helpString)
    }

    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
        // Drops any pending reset so it can't overwrite the success text.
        infoText.removeCallbacks(resetErrorTextRunnable)
        infoText.setTextColor(ContextCompat.getColor(infoText.context, R.color.success))
        infoText.text = infoText.context.getString(R.string.fingerprint_recognized)
        icon.postDelayed({ callback.onAuthenticated() }, SUCCESS_DELAY_MILLIS)
    }

    override fun onAuthenticationFailed() {
        showError(infoText.context.getString(R.string.fingerprint_not_recognized))
    }

    interface Callback {
        fun onAuthenticated()
        fun onError()
        fun onDismiss()
    }

    init {
        infoText.post(resetErrorTextRunnable)
    }
}
