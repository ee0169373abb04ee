/*
 * Builds and shows the result-screen dialogs. Most methods inflate a binding layout, wrap it in an
 * AlertDialog, show it and make its window background transparent. They then wire buttons that
 * call a DialogListener callback or a lambda before dismissing. Preset methods such as showModal,
 * showPermissionSettings and showImageExamAlert only supply strings and flags and delegate to
 * showCustomDialog or showResultsAlert. showPermissionDisclosure instead hands everything to the
 * core library's dialog helper.
 */
package br.com.telvetra.resultados.utils

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.databinding.DialogAlertResultBinding
import br.com.telvetra.resultados.databinding.DialogAllowAccessResultsBinding
import br.com.telvetra.resultados.databinding.DialogCustomResultsBinding
import br.com.telvetra.resultados.databinding.DialogResultCustomBinding
import br.com.norleno.core.R
import br.com.norleno.core.utils.getSpannableDescription

object DialogUtils {

    /**
     * Takes the core library's DialogListener, not the nested interface below, so callers must
     * implement that type; the message is converted with getSpannableDescription before display.
     */
    fun showPermissionDisclosure(context: Context, listener: br.com.norleno.core.utils.DialogUtils.DialogListener) {
        br.com.norleno.core.utils.DialogUtils.showCustomSpannableDialog(
            context = context,
            icon = ResultSettings.icPermission,
            title = context.getString(R.string.permission_share_pdf_title),
            message = context.getString(R.string.permission_share_pdf_msg).getSpannableDescription(context),
            btnLeftText = context.getString(R.string.permission_button_not_now),
            btnRightText = context.getString(R.string.permission_button_agree),
            buttonColor = br.com.telvetra.resultados.R.color.cancelled_button,
            listener = listener
        )
    }

    /**
     * Reuses the disclosure title and message as plain text with no icon, so showCustomDialog
     * hides the icon view.
     */
    fun showPermissionSettings(context: Context, listener:DialogListener) {
       showCustomDialog(
            context = context,
            icon = null,
            title = context.getString(R.string.permission_share_pdf_title),
            message = context.getString(R.string.permission_share_pdf_msg),
            btnLeftText = context.getString(R.string.permission_settings_not_now),
            btnRightText = context.getString(R.string.permission_settings_go),
            hasCloseButton = false,
            isCancelable = true,
            listener = listener
        )
    }

    /**
     * Non-cancelable, so only a button closes it, and both the OK and close buttons report through
     * onButtonClick, so the listener cannot tell them apart.
     */
    fun showImageExamAlert(context: Context, listener:DialogListener) {
        showResultsAlert(
            context = context,
            icon = br.com.telvetra.resultados.R.drawable.ic_see_image_alert,
            title = context.getString(br.com.telvetra.resultados.R.string.result_image_modal_title),
            msg = context.getString(br.com.telvetra.resultados.R.string.result_image_modal_msg),
            button = context.getString(br.com.telvetra.resultados.R.string.modal_ok_undestood),
            isCancelable = false,
            listener = listener
        )
    }

    /**
     * Passes no left label, so showCustomDialog leaves the left button's layout text and makes it
     * dismiss without any callback; only the right button reaches onBtnRightClick.
     */
    fun showModal(context: Context, listener:DialogListener) {
        showCustomDialog(
            context = context,
            icon = null,
            title = context.getString(br.com.telvetra.resultados.R.string.result_modal_title),
            message = context.getString(br.com.telvetra.resultados.R.string.result_modal_description),
            btnLeftText = null,
            btnRightText = context.getString(br.com.telvetra.resultados.R.string.result_modal_right_button),
            hasCloseButton = false,
            isCancelable = true,
            listener = listener
        )
    }

    fun showCustomDialog(
        context: Context,
        icon: Drawable?,
        title: String,
        message: String,
        btnLeftText: String? = null,
        btnRightText: String,
        hasCloseButton: Boolean = false,
        isCancelable: Boolean = true,
        listener: DialogListener
    ) {
        val binding = DialogResultCustomBinding.inflate(LayoutInflater.from(context))

        // GONE rather than INVISIBLE, so a null icon takes no space in the layout.
        binding.alertDialogIcon.visibility = if (icon != null) View.VISIBLE else View.GONE
        binding.alertDialogIcon.setImageDrawable(icon)

        binding.alertDialogTitle.text = title
        binding.alertDialogMessage.text = message

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        dialog.show()
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(isCancelable)

        // A null or blank label keeps the layout's own text and makes the button a plain dismiss
        // with no listener call; any other label is shown and triggers onBtnLeftClick before
        // dismissing.
        if (btnLeftText.isNullOrBlank()) {
            binding.btnLeft.setOnClickListener {
                dialog.dismiss()
            }
        } else {
            binding.btnLeft.text = btnLeftText
            binding.btnLeft.setOnClickListener {
                listener.onBtnLeftClick()
                dialog.dismiss()
            }
        }

        binding.btnRight.text = btnRightText
        binding.btnRight.setOnClickListener {
            listener.onBtnRightClick()
            dialog.dismiss()
        }

        // When false, the close view is neither made visible nor given a listener, so it keeps
        // whatever visibility the layout declares.
        if (hasCloseButton) {
            binding.dialogClose.visibility = View.VISIBLE
            binding.dialogClose.setOnClickListener {
                dialog.dismiss()
            }
        }

    }

    fun showCustomDialogResults(
        context: Context,
        icon: Int? = null,
        title: String? = null,
        description: String? = null,
        button: String? = null,
        buttonActionString: String? = null,
        showBtnClose: Boolean? = true,
        buttonAction: () -> Unit = {},
        buttonSecondary: () -> Unit = {}
    ) {
        val binding = DialogCustomResultsBinding.inflate(LayoutInflater.from(context))

        // These are data-binding variables, so the layout decides how a null icon, title,
        // description or button text is rendered.
        binding.iconImage = icon
        binding.titleText = title
        binding.descriptionText = description
        binding.buttonText = button
        // The primary action is enabled only for a non-null buttonActionString; the `let` below
        // sets the same flag again and also puts that text on btnAction.
        binding.isPrimaryEnable = buttonActionString != null
        // Only an explicit true shows the close button; false or null gives INVISIBLE, which still
        // reserves its space.
        binding.btClose.visibility = if (showBtnClose == true) View.VISIBLE else View.INVISIBLE

        buttonActionString?.let {
            binding.isPrimaryEnable = true
            binding.btnAction.text = buttonActionString
        }

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        dialog.show()
        dialog.setSize(context)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Always non-cancelable here, so the dialog closes only through btClose, btnSecondary or
        // btnAction, and btClose runs neither lambda.
        dialog.setCancelable(false)

        binding.btClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.btnSecondary.setOnClickListener {
            buttonSecondary()
            dialog.dismiss()
        }

        binding.btnAction.setOnClickListener {
            buttonAction()
            dialog.dismiss()
        }

    }

    fun showAllowAccessDialog(context: Context, listener:DialogListener){
        val binding = DialogAllowAccessResultsBinding.inflate(LayoutInflater.from(context))

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // SRC_IN replaces the icon's own colors with neutral gray while keeping its shape.
        binding.btnClose.setColorFilter(
            ContextCompat.getColor(context, br.com.telvetra.resultados.R.color.neutralGray),
            PorterDuff.Mode.SRC_IN
        )

        // Bolds only the first string: str1Start is 0 on the new builder, and the span ends at the
        // length after the first append. For example, a 10-character first string gets bold over 0
        // to 10, and the second string stays regular.
        val spannable = SpannableStringBuilder().apply {
            val str1Start = length
            val bStyleSpan = StyleSpan(Typeface.BOLD)
            append(context.getString(br.com.telvetra.resultados.R.string.modal_allow_success))
            setSpan(bStyleSpan, str1Start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append(context.getString(br.com.telvetra.resultados.R.string.modal_allow_success_msg))
        }

        binding.dialogMessage.text = spannable

        // Only OK notifies the listener, through onBtnRightClick. The close button just dismisses,
        // and since setCancelable is never called, the dialog keeps AlertDialog's default
        // cancelable behavior.
        binding.btnOk.setOnClickListener {
            listener.onBtnRightClick()
            dialog.dismiss()
        }

        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun showResultsAlert(
        context: Context,
        icon: Int,
        title: String,
        msg: String,
        button: String,
        isCancelable: Boolean,
        listener: DialogListener
    ) {


        val binding = DialogAlertResultBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        dialog.show()
        dialog.setCancelable(isCancelable)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnClose.setColorFilter(
            ContextCompat.getColor(context, br.com.telvetra.resultados.R.color.neutralGray),
            PorterDuff.Mode.SRC_IN
        )

        // The icon is a drawable resource id set straight on the view, while the title, message
        // and button text go through data-binding variables.
        binding.alertDialogIcon.setImageResource(icon)
        binding.alertTitle = title
        binding.alertMessage = msg
        binding.buttonText = button

        binding.btnOk.setOnClickListener {
            listener.onButtonClick()
            dialog.dismiss()
        }

        binding.btnClose.setOnClickListener {
            listener.onButtonClick()
            dialog.dismiss()
        }

    }

    /**
     * To change size dialog
     * invocation in Activity/Fragment: dialog.setSize(context) - add after <dialog>.show()
     */
    fun AlertDialog.setSize(context: Context) {
        // Only the width is fixed; WRAP_CONTENT lets the height follow the content, and nothing
        // happens when the dialog has no window.
        window?.setLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, context)
    }

    private fun Window.setLayoutSize(height: Int, context: Context) {
        // Uses 80% of the screen width in pixels, truncated by toInt: 1080 px gives 864, and 1081
        // px gives 864.8, cut to 864.
        val width =
            (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        setLayout(width, height)
    }

    /**
     * Every callback has an empty default body, so implementers override only the ones their
     * dialog uses, and the rest do nothing.
     */
    interface DialogListener {
        fun onButtonClick() {}
        fun onBtnLeftClick() {}
        fun onBtnRightClick() {}
    }


}
