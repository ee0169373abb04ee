/*
 * Builds confirmation dialogs from permission strings for gallery and camera access. Each method
 * loads a title formatted with the app name and a description turned into a spannable by
 * getSpannableDescription. It also loads the "not now" and "agree" button labels. It then passes
 * them to DialogUtils.showCustomSpannableDialog with a null second argument and the
 * supportProblemPure button colour. The caller's listener receives the dialog's button outcome.
 * The two methods differ only in which strings they load.
 */
package br.com.norleno.core.ui.chatBot

import android.content.Context
import br.com.norleno.core.R
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.core.utils.getSpannableDescription

object DialogHelper {


    fun showGalleryPermission(
        context: Context,
        listener: DialogUtils.DialogListener,
        isCheckIn : Boolean= false
    ) {
        // The app name fills the format placeholder in the title string.
        val title = context.getString(
            R.string.permission_upload_image_title, context.getString(R.string.app_name)
        )
        // isCheckIn only swaps the description text; the title and buttons stay the same.
        val descriptionString: String = context.getString(
            if (isCheckIn) R.string.permission_upload_image_checkin_msg else R.string.permission_upload_image_msg
        )
        val description = getSpannableDescription(descriptionString, context)
        val cancelText = context.getString(R.string.permission_button_not_now)
        val confirmText = context.getString(R.string.permission_button_agree)
        DialogUtils.showCustomSpannableDialog(
            context, null, title, description, cancelText, confirmText,
            buttonColor = R.color.supportProblemPure, listener = listener
        )
    }

    fun showCameraPermission(
        context: Context,
        listener: DialogUtils.DialogListener
    ) {
        val title = context.getString(
            R.string.permission_camera_title, context.getString(R.string.app_name)
        )
        val descriptionString: String = context.getString(
            R.string.permission_camera_msg
        )
        val description = getSpannableDescription(descriptionString, context)
        val cancelText = context.getString(R.string.permission_button_not_now)
        val confirmText = context.getString(R.string.permission_button_agree)
        DialogUtils.showCustomSpannableDialog(
            context, null, title, description, cancelText, confirmText,
            buttonColor = R.color.supportProblemPure, listener = listener
        )
    }


}
