/*
 * Builds and shows one-off modal AlertDialogs from view-binding layouts, filling an icon, title,
 * message and buttons from the arguments. Every function follows the same order: inflate the
 * binding, create the dialog with the binding root as its view, fill the views, attach click
 * listeners, show, and then set a transparent window background. Each button listener runs the
 * caller's reaction first and then dismisses the dialog. Callers react either through
 * DialogListener, whose methods default to no-ops, or through plain lambdas. Nothing is kept
 * between calls; each call builds a fresh dialog and binding.
 */
package br.com.telvetra.core.utils

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import br.com.telvetra.core.R
import br.com.norleno.core.databinding.DialogCustomBinding
import br.com.norleno.core.databinding.DialogErrorBinding
import br.com.norleno.core.databinding.DialogGenericErrorBinding
import br.com.norleno.core.databinding.DialogLocationBinding
import br.com.norleno.core.databinding.DialogRestrictionBinding
import br.com.norleno.core.databinding.DialogVerticalButtonsBinding

/**
 * Stateless holder, so the functions can be called from any screen that has a Context to inflate
 * with.
 */
object DialogUtils {
    /**
     * Two-button dialog with plain-text message; the right button always reports through
     * onBtnRightClick, while the left button reports only when it has non-blank text.
     */
    fun showCustomDialog(
        context: Context,
        icon: Drawable?,
        title: String,
        message: String,
        btnLeftText: String? = null,
        btnRightText: String,
        hasCloseButton: Boolean = false,
        isColorPrimary: Boolean = true,
        listener: DialogListener,
    ) {
        // The binding is inflated without a parent, so the dialog's view is the only owner of this
        // layout.
        val binding: DialogCustomBinding =
            DialogCustomBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        binding.alertDialogIcon.setImageDrawable(icon)
        // SRC_IN replaces the icon's colors with the primary color while keeping its shape; with
        // isColorPrimary false the drawable keeps its own colors.
        if (isColorPrimary)
            binding.alertDialogIcon.setColorFilter(ContextCompat.getColor(context, R.color.primaryPure),
                PorterDuff.Mode.SRC_IN)
        binding.alertDialogTitle.text = title
        binding.alertDialogMessage.text = message
        

        // A null or blank label such as "   " leaves the layout's own button text in place, and
        // the click only dismisses without calling onBtnLeftClick.
        if (btnLeftText == null || btnLeftText.isBlank()) {
            binding.btnLeft.setOnClickListener{
                dialog.dismiss()
            }
        } else {
            binding.btnLeft.text = btnLeftText
            binding.btnLeft.setOnClickListener{
                listener.onBtnLeftClick()
                dialog.dismiss()
            }
        }
        binding.btnRight.text = btnRightText
        binding.btnRight.setOnClickListener {
            listener.onBtnRightClick()
            dialog.dismiss()
        }
        // The close icon is only ever made visible here; when hasCloseButton is false its
        // visibility stays whatever the layout declares.
        if (hasCloseButton) {
            binding.dialogClose.visibility = View.VISIBLE
            binding.dialogClose.setOnClickListener {
                dialog.dismiss()
            }
        }
        // The window background is replaced with a ColorDrawable of color 0, which is fully
        // transparent, so only the inflated layout's own drawing shows; the null-safe call skips
        // this when the dialog has no window.
        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Same flow as showCustomDialog, but the message is a SpannableString so styled ranges
     * survive, and the left button can take a text color.
     */
    fun showCustomSpannableDialog(
        context: Context,
        icon: Drawable?,
        title: String,
        message: SpannableString? = null,
        btnLeftText: String? = null,
        btnRightText: String,
        hasCloseButton: Boolean = false,
        isColorPrimary: Boolean = true,
        btnLeftColor: Int? = null,
        listener: DialogListener,
    ) {
        val binding: DialogCustomBinding =
            DialogCustomBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        binding.alertDialogIcon.setImageDrawable(icon)
        if (isColorPrimary)
            binding.alertDialogIcon.setColorFilter(ContextCompat.getColor(context, R.color.primaryPure),
                PorterDuff.Mode.SRC_IN)
        binding.alertDialogTitle.text = title
        if (message != null)
            // append adds the spanned text after whatever text the layout already holds, keeping
            // its spans; a null message leaves that view untouched.
            binding.alertDialogMessage.append(message)


        if (btnLeftText == null || btnLeftText.isBlank()) {
            binding.btnLeft.setOnClickListener{
                dialog.dismiss()
            }
        } else {
            if (btnLeftColor != null)
                // btnLeftColor is a color resource id, resolved here to a color value; it is
                // applied only when the left button also gets non-blank text.
                binding.btnLeft.setTextColor(ContextCompat.getColor(context, btnLeftColor))
            binding.btnLeft.text = btnLeftText
            binding.btnLeft.setOnClickListener{
                listener.onBtnLeftClick()
                dialog.dismiss()
            }
        }
        binding.btnRight.text = btnRightText
        binding.btnRight.setOnClickListener {
            listener.onBtnRightClick()
            dialog.dismiss()
        }
        if (hasCloseButton) {
            binding.dialogClose.visibility = View.VISIBLE
            binding.dialogClose.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Single-button dialog where every content argument is optional; each null argument keeps the
     * layout's default for that view.
     */
    fun showCustomSimpleDialog(
        context: Context,
        icon: Drawable? = null,
        title: String? = null,
        message: String? = null,
        btnText: String? = null,
        listener: DialogListener? = null,
    ) {
        val binding: DialogErrorBinding =
            DialogErrorBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        if (icon != null) {
            binding.errorDialogIcon.setImageDrawable(icon)
        }
        if (title != null) {
            binding.errorDialogTitle.text = title
        }
        if (message != null) {
            binding.errorDialogMessage.text = message
        }
        if (btnText != null) {
            binding.btnDismiss.text = btnText
        }
        binding.btnDismiss.setOnClickListener {
            // With no listener the button still dismisses; with one, onSimpleBtnClick runs before
            // the dismiss.
            listener?.onSimpleBtnClick()
            dialog.dismiss()
        }

        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Like showCustomSimpleDialog, but the close icon and the main button each call
     * onSimpleBtnClick on separate listeners, so callers tell them apart by passing different
     * objects.
     */
    fun showCustomGenericErrorDialog(
        context: Context,
        icon: Drawable? = null,
        title: String? = null,
        message: String? = null,
        btnText: String? = null,
        listener: DialogListener? = null,
        closeListener: DialogListener? = null,
    ) {
        val binding: DialogGenericErrorBinding =
            DialogGenericErrorBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        if (icon != null) {
            binding.errorDialogIcon.setImageDrawable(icon)
        }
        if (title != null) {
            binding.errorDialogTitle.text = title
        }
        if (message != null) {
            binding.errorDialogMessage.text = message
        }
        if (btnText != null) {
            binding.btnDismiss.text = btnText
        }
        binding.errorDialogCloseIcon.setOnClickListener {
            closeListener?.onSimpleBtnClick()
            dialog.dismiss()
        }
        binding.btnDismiss.setOnClickListener {
            listener?.onSimpleBtnClick()
            dialog.dismiss()
        }

        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Both callbacks are required: the main button runs buttonCallback and the close button runs
     * buttonCloseCallback, each followed by a dismiss.
     */
    fun showCustomRestrictionDialog(
        context: Context,
        icon: Drawable? = null,
        title: SpannableString,
        message: SpannableString,
        buttonText: String,
        buttonCloseCallback: () -> Unit,
        buttonCallback: () -> Unit
    ) {
        val binding = DialogRestrictionBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        if (icon != null) binding.dialogIcon.setImageDrawable(icon)
        // Title and description are appended so their spans are kept, after any text the layout
        // already has.
        binding.tvTitle.append(title)
        binding.tvDescription.append(message)
        binding.btCac.text = buttonText
        binding.btCac.setOnClickListener {
            buttonCallback()
            dialog.dismiss()
        }
        binding.btClose.setOnClickListener {
            buttonCloseCallback()
            dialog.dismiss()
        }
        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Shows one action button, choosing between a filled and an unfilled style; the single
     * buttonCallback is wired only to the button that becomes visible.
     */
    fun showCustomLocationDialog(
        context: Context,
        icon: Drawable? = null,
        title: SpannableString,
        message: SpannableString,
        buttonText: String,
        isPermissionDialog: Boolean = false,
        buttonCallback: () -> Unit
    ) {
        val binding = DialogLocationBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        if (icon != null) binding.dialogIcon.setImageDrawable(icon)
        binding.tvTitle.append(title)
        binding.tvDescription.append(message)

        // For example, isPermissionDialog true labels and wires the filled button and hides the
        // unfilled one; false does the reverse, so exactly one action button is shown.
        if (isPermissionDialog) {
            binding.btFilledBackground.text = buttonText
            binding.btFilledBackground.setOnClickListener {
                buttonCallback()
                dialog.dismiss()
            }

            binding.btNoBackground.visibility = View.GONE
            binding.btFilledBackground.visibility = View.VISIBLE
        } else {
            binding.btNoBackground.text = buttonText
            binding.btNoBackground.setOnClickListener {
                buttonCallback()
                dialog.dismiss()
            }

            binding.btFilledBackground.visibility = View.GONE
            binding.btNoBackground.visibility = View.VISIBLE
        }

        // The close button here only dismisses and notifies no one.
        binding.btClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Two stacked action buttons, each running its own callback before dismissing; the close
     * button dismisses without any callback.
     */
    fun showCustomVerticalButtonsDialog(
        context: Context,
        icon: Drawable? = null,
        title: SpannableString,
        message: SpannableString,
        firstButtonText: String,
        firstButtonCallback: () -> Unit,
        secondButtonText: String,
        secondButtonCallback: () -> Unit
    ) {
        val binding = DialogVerticalButtonsBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()

        if (icon != null) binding.dialogIcon.setImageDrawable(icon)
        binding.tvTitle.append(title)
        binding.tvDescription.append(message)
        binding.buttonFirst.text = firstButtonText
        binding.buttonFirst.setOnClickListener {
            firstButtonCallback()
            dialog.dismiss()
        }
        binding.buttonSecond.text = secondButtonText
        binding.buttonSecond.setOnClickListener {
            secondButtonCallback()
            dialog.dismiss()
        }
        binding.btClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Click callbacks for the listener-based dialogs; the empty default bodies let an implementer
     * override only the clicks it cares about, and any other click just dismisses.
     */
    interface DialogListener {
        fun onBtnLeftClick() {}
        fun onBtnRightClick() {}
        fun onSimpleBtnClick() {}
    }
}
