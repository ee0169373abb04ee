/*
 * Builds and shows the app's modal alert dialogs. Most public functions choose an icon, strings
 * and button labels from resources and hand them to showCustomDialog, which inflates the
 * two-button layout and reports taps to a DialogListener. requestFailed instead goes to
 * showCustomSimpleDialog, which shows a single button that reports nothing. Each handled tap
 * closes the dialog. Both builders show the dialog first and then clear the window background, so
 * only the inflated layout's own background is visible.
 */
package br.com.norleno.perfil.common

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import br.com.norleno.perfil.R
import br.com.norleno.perfil.databinding.ProfileDialogCustomBinding
import br.com.norleno.perfil.databinding.ProfileDialogErrorBinding

object DialogUtils {

    /**
     * The single button only closes the dialog; no caller code runs on the tap.
     */
    fun requestFailed(context: Context) {
        showCustomSimpleDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_fail),
            title = context.getString(R.string.sending_error_title),
            message = context.getString(R.string.sending_error_message),
            btnText = context.getString(R.string.try_again)
        )
    }

    fun serverErrorWithRetry(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_fail),
            title = context.getString(R.string.sending_error_title),
            message = context.getString(R.string.sending_error_message),
            btnLeftText = context.getString(R.string.cancel_button),
            btnRightText = context.getString(R.string.try_again),
            listener = listener
        )
    }

    /**
     * No left text is given, so the left button keeps its layout label and only closes the dialog,
     * without calling onBtnLeftClick.
     */
    fun noConnection(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_no_connection),
            title = context.getString(R.string.no_internet_title),
            message = context.getString(R.string.no_internet_message),
            btnRightText = context.getString(R.string.try_again),
            listener = listener
        )
    }

    fun uncoverageCep(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_alert_address),
            title = context.getString(R.string.uncoverage_cep_error_title),
            message = context.getString(R.string.uncoverage_cep_error_message),
            btnLeftText = context.getString(R.string.btn_back),
            btnRightText = context.getString(R.string.btn_help),
            listener = listener
        )
    }

    fun deleteAddress(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_remove_address),
            title = context.getString(R.string.delete_address_title),
            message = context.getString(R.string.delete_address_message),
            btnLeftText = context.getString(R.string.cancel_button),
            btnRightText = context.getString(R.string.delete_address_button),
            listener = listener
        )
    }

    /**
     * No icon is passed, so showCustomDialog sets a null drawable and the image view stays empty.
     */
    fun removeHealthPlan(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            title = context.getString(R.string.remove_health_plan_title),
            message = context.getString(R.string.remove_health_plan_msg),
            btnLeftText = context.getString(R.string.btn_back),
            btnRightText = context.getString(R.string.btn_remove),
            listener = listener
        )
    }

    fun removeFile(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            title = context.getString(R.string.remove_file_title),
            message = context.getString(R.string.remove_file_msg),
            btnLeftText = context.getString(R.string.btn_back),
            btnRightText = context.getString(R.string.btn_remove),
            listener = listener
        )
    }

    fun editHealthPlan(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            title = context.getString(R.string.dialog_edit_health_plan_title),
            message = context.getString(R.string.dialog_edit_health_plan_msg),
            btnLeftText = context.getString(R.string.btn_back),
            btnRightText = context.getString(R.string.bt_save),
            listener = listener
        )
    }

    /**
     * The left button calls the listener only when btnLeftText is not blank. The right button
     * always calls it. Every caller here leaves hasCloseButton false, so the close view keeps its
     * layout visibility.
     */
    private fun showCustomDialog(
        context: Context,
        icon: Drawable? = null,
        title: String,
        message: String,
        btnLeftText: String? = null,
        btnRightText: String,
        hasCloseButton: Boolean = false,
        listener: DialogListener
    ) {
        val dialogBinding = ProfileDialogCustomBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .create()

        // The tint is set on the ImageView, not on the drawable, so it applies to whatever image
        // is set next.
        dialogBinding.alertDialogIcon.setColorFilter(ContextCompat.getColor(context, R.color.primaryPure), PorterDuff.Mode.SRC_IN)
        dialogBinding.alertDialogIcon.setImageDrawable(icon)
        dialogBinding.alertDialogTitle.text = title
        dialogBinding.alertDialogMessage.text = message
        // Blank text counts the same as null. For example, "  " leaves the layout label, and the
        // tap only dismisses.
        if (!btnLeftText.isNullOrBlank()) {
            dialogBinding.btnLeft.text = btnLeftText
            dialogBinding.btnLeft.setTextColor(ContextCompat.getColor(context, R.color.modalGrayFontColor))
            dialogBinding.btnLeft.setOnClickListener {
                listener.onBtnLeftClick()
                dialog.dismiss()
            }
        } else {
            dialogBinding.btnLeft.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialogBinding.btnRight.text = btnRightText
        // The callback runs before dismiss, so any dialog it opens is shown before this one
        // closes.
        dialogBinding.btnRight.setOnClickListener {
            listener.onBtnRightClick()
            dialog.dismiss()
        }
        if (hasCloseButton) {
            dialogBinding.dialogClose.visibility = View.VISIBLE
            dialogBinding.dialogClose.setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
        // Removes the window's default background. The ?. skips this when the dialog has no
        // window.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun showCustomSimpleDialog(
        context: Context,
        icon: Drawable? = null,
        title: String? = null,
        message: String? = null,
        btnText: String? = null,
    ) {
        val dialogBinding = ProfileDialogErrorBinding.inflate(LayoutInflater.from(context))

        // Each value is applied only when it is given; otherwise the layout's own image or text
        // stays.
        icon?.let { dialogBinding.alertDialogIcon?.setImageDrawable(it) }
        title?.let { dialogBinding.alertDialogTitle?.text = title }
        message?.let { dialogBinding.alertDialogMessage?.text = message }
        btnText?.let { dialogBinding.btnDismiss?.text = btnText }

        val dialog = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .create()

        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The listener is attached after show(), and the tap only dismisses the dialog.
        dialogBinding.btnDismiss.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * onBtnLeftClick has an empty default, so an implementer that needs only the right button
     * overrides just onBtnRightClick.
     */
    interface DialogListener {
        fun onBtnLeftClick() {}
        fun onBtnRightClick()
    }
}
