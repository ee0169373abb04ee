/*
 * Handles SMS Retriever broadcasts. From a successfully retrieved message it takes the first run
 * of six digits and passes it to the listener stored in the companion. bindListener must run
 * before any broadcast arrives, because the listener is lateinit and reading it while unset
 * throws.
 */
package br.com.norleno.login.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class TokenSMSBroadcastReceiver: BroadcastReceiver() {

    /**
     * Matches six digits in a row anywhere in the text, so a longer run of digits yields only its
     * first six.
     */
    private val codePattern = Regex("(\\d{6})")

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent?.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status

            // A status other than SUCCESS, or a missing status, falls through without calling the
            // listener.
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String
                    // A null message is searched as empty text. That finds nothing, so the code
                    // reaches onError.
                    codePattern.find(message ?: "")?.value?.let { code ->
                        smsListener.onSuccess(code)
                        // Returning here stops onError from also firing after a code is found.
                        return
                    }
                    smsListener.onError()
                }
            }

        }
    }

    companion object {
        private lateinit var smsListener: SmsListener

        fun bindListener(smsListener: SmsListener) {
            this.smsListener = smsListener
        }
    }
}
