/*
 * Builds and shows one-off modal dialogs from view-binding layouts, with one function per layout.
 * Every function follows the same order: inflate the binding, create an AlertDialog whose view is
 * the binding root, fill the views, wire click listeners that run the caller's callback and then
 * dismiss, and finally show the dialog and clear its window background. Callers pass either a
 * DialogListener or plain lambdas. No state is kept between calls, and each call builds a new
 * dialog.
 */
package br.com.norleno.core.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import br.com.norleno.core.R
import br.com.norleno.core.databinding.DialogCustomBinding
import br.com.norleno.core.databinding.DialogErrorBinding
import br.com.norleno.core.databinding.DialogGenericErrorBinding
import br.com.norleno.core.databinding.DialogLocationBinding
import br.com.norleno.core.databinding.DialogRestrictionBinding
import br.com.norleno.core.databinding.DialogVerticalButtonsBinding

/**
 * Stateless singleton, so each function can be called from any context without setup, and dialogs
 * from separate calls share nothing.
 */
object DialogUtils {
    /**
     * The methods have empty default bodies, so callers override only the buttons they care about.
     * Unoverridden clicks still dismiss the dialog.
     */
    interface DialogListener {
        fun onBtnLeftClick() {}
        fun onBtnRightClick() {}
        fun onSimpleBtnClick() {}
    }

    /**
     * Two-button dialog. The right button always calls onBtnRightClick. The left button reports to
     * the listener only when btnLeftText has visible characters.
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
        listener: DialogListener
    ) {
        val inflater = LayoutInflater.from(context)
        val binding = DialogCustomBinding.inflate(inflater)

        // The dialog is created before the views are wired so that the click lambdas can capture
        // it and dismiss it later.
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        binding.run {
            alertDialogIcon.setImageDrawable(icon)

            // SRC_IN replaces the icon's colours with primaryPure and keeps its alpha shape. With
            // isColorPrimary false, the drawable keeps its own colours.
            if (isColorPrimary) {
                alertDialogIcon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.primaryPure
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
            }

            alertDialogTitle.text = title
            alertDialogMessage.text = message

            // A null, empty or whitespace-only label such as " " takes this branch. The button
            // keeps the layout's text and only dismisses, without calling onBtnLeftClick.
            if (btnLeftText.isNullOrBlank()) {
                btnLeft.setOnClickListener {
                    dialog.dismiss()
                }
            } else {
                btnLeft.text = btnLeftText
                btnLeft.setOnClickListener {
                    listener.onBtnLeftClick()
                    dialog.dismiss()
                }
            }

            // The listener runs before dismiss, so the callback sees the dialog still showing. An
            // exception in the callback would skip the dismiss.
            btnRight.apply {
                text = btnRightText
                setOnClickListener {
                    listener.onBtnRightClick()
                    dialog.dismiss()
                }
            }

            // When hasCloseButton is false, the close view keeps whatever visibility the layout
            // gives it and gets no listener here. When true, tapping it dismisses without
            // notifying the listener.
            if (hasCloseButton) {
                dialogClose.apply {
                    visibility = View.VISIBLE
                    dialogClose.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
        }

        // The background is set after show. The safe call skips it if the dialog has no window. A
        // transparent drawable lets the layout's own background show instead of the default dialog
        // frame.
        dialog.show()
        dialog.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Same flow as showCustomDialog, but the message is a SpannableString that keeps its styling,
     * and the left button can take a colour.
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
        buttonColor: Int? = null,
        listener: DialogListener
    ) {
        val inflater = LayoutInflater.from(context)
        val binding = DialogCustomBinding.inflate(inflater)

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        binding.run {
            alertDialogIcon.setImageDrawable(icon)

            if (isColorPrimary) {
                alertDialogIcon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.primaryPure
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
            }

            alertDialogTitle.text = title
            // append adds the spans after any text the layout already holds instead of replacing
            // it. A null message leaves that text untouched.
            message?.let {
                alertDialogMessage.append(it)
            }

            if (btnLeftText.isNullOrBlank()) {
                btnLeft.setOnClickListener {
                    dialog.dismiss()
                }
            } else {
                // buttonColor is a colour resource id resolved through ContextCompat, not a
                // colour value. It is applied only when the left button has a label.
                buttonColor?.let {
                    btnLeft.setTextColor(ContextCompat.getColor(context, it))
                }
                btnLeft.text = btnLeftText
                btnLeft.setOnClickListener {
                    listener.onBtnLeftClick()
                    dialog.dismiss()
                }
            }

            btnRight.apply {
                text = btnRightText
                setOnClickListener {
                    listener.onBtnRightClick()
                    dialog.dismiss()
                }
            }

            if (hasCloseButton) {
                dialogClose.apply {
                    visibility = View.VISIBLE
                    dialogClose.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
        }

        dialog.show()
        dialog.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Single-button dialog on the error layout. Each null argument leaves the matching view as the
     * layout defines it, so calling with only context shows the layout's defaults.
     */
    fun showCustomSimpleDialog(
        context: Context,
        icon: Drawable? = null,
        title: String? = null,
        message: String? = null,
        btnText: String? = null,
        listener: DialogListener? = null
    ) {
        val inflater = LayoutInflater.from(context)
        val binding = DialogErrorBinding.inflate(inflater)

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        binding.run {
            icon?.let {
                errorDialogIcon.setImageDrawable(it)
            }

            title?.let {
                errorDialogTitle.text = it
            }

            message?.let {
                errorDialogMessage.text = it
            }

            btnText?.let {
                btnDismiss.text = it
            }

            // The listener is optional. With null, the button only dismisses the dialog.
            btnDismiss.setOnClickListener {
                listener?.onSimpleBtnClick()
                dialog.dismiss()
            }
        }

        dialog.show()
        dialog.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Single-button dialog with an extra close icon that reports to its own closeListener. Both
     * listeners receive onSimpleBtnClick. If the same object is passed for both, it cannot tell
     * which view was tapped.
     */
    fun showCustomGenericErrorDialog(
        context: Context,
        icon: Drawable? = null,
        title: String? = null,
        message: String? = null,
        btnText: String? = null,
        listener: DialogListener? = null,
        closeListener: DialogListener? = null
    ) {
        val inflater = LayoutInflater.from(context)
        val binding = DialogGenericErrorBinding.inflate(inflater)

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        binding.run {
            icon?.let {
                errorDialogIcon.setImageDrawable(it)
            }

            title?.let {
                errorDialogTitle.text = it
            }

            message?.let {
                errorDialogMessage.text = it
            }

            btnText?.let {
                btnDismiss.text = it
            }

            // The close icon always dismisses, whether or not closeListener is null.
            errorDialogCloseIcon.setOnClickListener {
                closeListener?.onSimpleBtnClick()
                dialog.dismiss()
            }

            btnDismiss.setOnClickListener {
                listener?.onSimpleBtnClick()
                dialog.dismiss()
            }
        }

        dialog.show()
        dialog.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Restriction dialog with a main button and a close button. Each runs its own lambda before
     * dismissing, so the caller always learns which way the dialog was closed.
     */
    fun showCustomRestrictionDialog(
        context: Context,
        icon: Drawable? = null,
        title: SpannableString,
        message: SpannableString,
        buttonText: String,

        buttonCloseCallback: () -> Unit,
        buttonCallback: () -> Unit,
    ) {
        val inflater = LayoutInflater.from(context)
        val binding = DialogRestrictionBinding.inflate(inflater)

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        binding.run {
            icon?.let {
                dialogIcon.setImageDrawable(it)
            }

            // Title and message are appended to the layout's existing text, which keeps their
            // spans.
            tvTitle.append(title)
            tvDescription.append(message)
            btCac.run {
                text = buttonText
                setOnClickListener {
                    buttonCallback.invoke()
                    dialog.dismiss()
                }
            }

            btClose.setOnClickListener {
                buttonCloseCallback.invoke()
                dialog.dismiss()
            }
        }

        dialog.show()
        dialog.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Location dialog with one action button whose style depends on isPermissionDialog. The close
     * button dismisses silently.
     */
    fun showCustomLocationDialog(
        context: Context,
        icon: Drawable? = null,
        title: SpannableString,
        message: SpannableString,
        buttonText: String,
        isPermissionDialog: Boolean = false,
        buttonCallback: () -> Unit,
    ) {
        val inflater = LayoutInflater.from(context)
        val binding = DialogLocationBinding.inflate(inflater)

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        binding.run {
            icon?.let {
                dialogIcon.setImageDrawable(it)
            }

            tvTitle.append(title)
            tvDescription.append(message)

            // Exactly one of the two buttons is labelled, wired and made visible, and the other is
            // set GONE. For example, true shows btFilledBackground, and false shows
            // btNoBackground.
            if (isPermissionDialog) {
                btFilledBackground.run {
                    text = buttonText
                    setOnClickListener {
                        buttonCallback.invoke()
                        dialog.dismiss()
                    }
                }

                // Visibility is set explicitly in both branches, so the result does not depend on
                // the layout's defaults.
                btNoBackground.visibility = View.GONE
                btFilledBackground.visibility = View.VISIBLE
            } else {
                btNoBackground.run {
                    text = buttonText
                    setOnClickListener {
                        buttonCallback.invoke()
                        dialog.dismiss()
                    }
                }

                btFilledBackground.visibility = View.GONE
                btNoBackground.visibility = View.VISIBLE
            }

            // Closing here calls no callback, so the caller cannot tell a close from a dialog that
            // is still open except by the callback never running.
            btClose.setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.show()
        dialog.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Dialog with two stacked action buttons, each with its own label and lambda, plus a close
     * button.
     */
    fun showCustomVerticalButtonsDialog(
        context: Context,
        icon: Drawable? = null,
        title: SpannableString,
        message: SpannableString,
        firstButtonText: String,
        firstButtonCallback: () -> Unit,
        secondButtonText: String,
        secondButtonCallback: () -> Unit,
    ) {
        val inflater = LayoutInflater.from(context)
        val binding = DialogVerticalButtonsBinding.inflate(inflater)

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        binding.run {
            icon?.let {
                dialogIcon.setImageDrawable(it)
            }

            tvTitle.append(title)
            tvDescription.append(message)

            // Each button runs its lambda and then dismisses, so at most one of the two callbacks
            // fires per dialog.
            buttonFirst.run {
                text = firstButtonText
                setOnClickListener {
                    firstButtonCallback.invoke()
                    dialog.dismiss()
                }
            }

            buttonSecond.run {
                text = secondButtonText
                setOnClickListener {
                    secondButtonCallback.invoke()
                    dialog.dismiss()
                }
            }

            // The close button only dismisses, and neither callback runs.
            btClose.setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.show()
        dialog.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
