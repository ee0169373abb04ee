/*
 * Shows the module's standard service error dialog with the error icon, message and a try-again
 * button. The caller's listener receives the dialog's callbacks.
 */
package br.com.norleno.comunicacao.commons

import android.content.Context
import androidx.core.content.ContextCompat
import br.com.norleno.comunicacao.R
import br.com.norleno.core.utils.DialogUtils

internal object DialogHelper {

    fun serviceError(context: Context, listener: DialogUtils.DialogListener) {
        DialogUtils.showCustomSimpleDialog(
            context,
            ContextCompat.getDrawable(context, R.drawable.ic_service_error),
            message = context.getString(R.string.comunication_service_error_msg),
            btnText = context.getString(R.string.try_again),
            listener = listener
        )
    }
}
