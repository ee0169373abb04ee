/*
 * Builds the module's two standard dialogs from string and drawable resources and hands them to
 * DialogUtils. The caller's listener receives the button responses.
 */
package br.com.norleno.lgpd.common

import android.content.Context
import androidx.core.content.ContextCompat
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.lgpd.R

object DialogHelper {

    fun showPermissionDisclosure(context: Context, listener: DialogUtils.DialogListener) {
        // The permission title is a format string, and the app name is inserted into it.
        val title = context.getString(R.string.permission_download_title, context.getString(R.string.app_name))
        val message = context.getString(R.string.permission_download_msg)
        val negativeButton = context.getString(R.string.permission_download_button_no)
        val positiveButton = context.getString(R.string.permission_download_button_yes)

        // No icon is passed, and the negative button text comes before the positive one.
        DialogUtils.showCustomDialog(context, null, title, message, negativeButton, positiveButton, listener = listener)
    }

    fun serviceError(context: Context, listener: DialogUtils.DialogListener) {
        val icon = ContextCompat.getDrawable(context, R.drawable.ic_service_error)
        val message = context.getString(R.string.comunication_service_error_msg)
        val buttonTittle = context.getString(R.string.try_again)

        // Shows a single-button error dialog with the service-error icon, and its button offers a
        // retry.
        DialogUtils.showCustomSimpleDialog(context, icon, message = message, btnText = buttonTittle, listener = listener)
    }
}
