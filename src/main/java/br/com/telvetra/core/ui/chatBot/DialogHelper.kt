/*
 * Shows the permission-request dialogs for gallery and camera access. Both build the same kind of
 * dialog: a title formatted with the app name, a description turned into styled text by
 * getSpannableDescription, a not-now button on the left in the supportProblemPure color and an
 * agree button on the right. Everything is passed, together with the caller's listener, to
 * DialogUtils.showCustomSpannableDialog.
 */
package br.com.telvetra.core.ui.chatBot

import android.content.Context

import br.com.telvetra.core.R
import br.com.telvetra.core.utils.DialogUtils
import br.com.norleno.core.utils.getSpannableDescription

object DialogHelper {
    fun showGalleryPermission(
        context: Context,
        listener: DialogUtils.DialogListener,
        isCheckIn: Boolean = false
    ) {
        val title = context.getString(R.string.permission_upload_image_title, context.getString(R.string.app_name))
        // isCheckIn only swaps in the check-in message text; the title and buttons stay the same.
        val description =
            if (isCheckIn) context.getString(R.string.permission_upload_image_checkin_msg)
            else context.getString(R.string.permission_upload_image_msg)
        val spannableDescription = description.getSpannableDescription(context)
        val cancelText = context.getString(R.string.permission_button_not_now)
        val confirmText = context.getString(R.string.permission_button_agree)

        DialogUtils.showCustomSpannableDialog(
            context = context,
            icon = null,
            title = title,
            message = spannableDescription,
            btnLeftText = cancelText,
            btnRightText = confirmText,
            btnLeftColor = R.color.supportProblemPure,
            listener = listener
        )
    }

    fun showCameraPermission(
        context: Context,
        listener: DialogUtils.DialogListener
    ) {
        // Same layout as the gallery dialog, with the camera title and message and no check-in
        // variant.
        val title = context.getString(R.string.permission_camera_title, context.getString(R.string.app_name))
        val description = context.getString(R.string.permission_camera_msg)
        val spannableDescription = description.getSpannableDescription(context)
        val cancelText = context.getString(R.string.permission_button_not_now)
        val confirmText = context.getString(R.string.permission_button_agree)

        DialogUtils.showCustomSpannableDialog(
            context = context,
            icon = null,
            title = title,
            message = spannableDescription,
            btnLeftText = cancelText,
            btnRightText = confirmText,
            btnLeftColor = R.color.supportProblemPure,
            listener = listener
        )
    }
}
