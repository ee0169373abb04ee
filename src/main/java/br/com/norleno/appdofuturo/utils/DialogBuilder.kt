/*
 * Builds and shows a vertical alert dialog from one shared layout, plus preset wrappers that fill
 * in icons, strings and button styles for particular screens. Each preset passes a single
 * onDismissWithOrigin lambda to showCustomVerticalDialog and maps the DialogClickOrigin it
 * receives back to the caller's per-button callbacks. showCustomVerticalDialog inflates a fresh
 * binding, shows only the parts whose inputs are present, and makes every wired button report its
 * origin before dismissing. A cancel is reported as OUTSIDE_DIALOG. The window is sized only after
 * show(). No state is kept between calls.
 */
package br.com.norleno.appdofuturo.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.GenericDialogVerticalBinding
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton

object DialogBuilder {
    fun showGenericErrorDialog(
        context: Context,
        firstButtonCallback: (() -> Unit)? = null,
        secondButtonCallback: (() -> Unit)? = null,
    ) {
        // No title is passed, so the title view is hidden. The close button keeps its default of
        // visible.
        DialogBuilder.showCustomVerticalDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_error_notification),
            message = context.getString(R.string.something_went_wrong),
            firstButtonText = context.getString(R.string.try_again),
            secondButtonText = context.getString(R.string.btn_close),
            onDismissWithOrigin = { origin ->
                when (origin) {
                    // The else branch covers the second button, the close button and a cancel, so
                    // all three run secondButtonCallback.
                    DialogClickOrigin.FIRST_BUTTON -> firstButtonCallback?.invoke()
                    else -> secondButtonCallback?.invoke()
                }
            }
        )
    }

    fun showFormatImageErrorDialog(
        context: Context,
        firstButtonCallback: (() -> Unit)? = null,
        secondButtonCallback: (() -> Unit)? = null,
    ) {
        DialogBuilder.showCustomVerticalDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_fail),
            title = context.getString(R.string.totem_modal_format_error_title),
            titleType = Typeface.DEFAULT_BOLD,
            message = context.getString(R.string.totem_modal_format_error_msg),
            firstButtonText = context.getString(R.string.totem_modal_format_error_send_image_button),
            secondButtonText = context.getString(R.string.totem_modal_format_error_back),
            onDismissWithOrigin = { origin ->
                when (origin) {
                    // The second button, the close button and a cancel all fall to
                    // secondButtonCallback.
                    DialogClickOrigin.FIRST_BUTTON -> firstButtonCallback?.invoke()
                    else -> secondButtonCallback?.invoke()
                }
            }
        )
    }

    fun showBackImageErrorDialog(
        context: Context,
        firstButtonCallback: (() -> Unit)? = null,
        secondButtonCallback: (() -> Unit)? = null,
    ) {
        DialogBuilder.showCustomVerticalDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_warning),
            title = context.getString(R.string.totem_modal_back_error_title),
            titleType = Typeface.DEFAULT_BOLD,
            message = context.getString(R.string.totem_modal_back_error_msg),
            firstButtonText = context.getString(R.string.totem_modal_back_error_cancel),
            secondButtonText = context.getString(R.string.totem_modal_back_error_yes_back),
            onDismissWithOrigin = { origin ->
                when (origin) {
                    // As in the other presets, the first button alone runs firstButtonCallback and
                    // every other origin runs secondButtonCallback.
                    DialogClickOrigin.FIRST_BUTTON -> firstButtonCallback?.invoke()
                    else -> secondButtonCallback?.invoke()
                }
            }
        )
    }

    fun showImageRemoveDialog(
        context: Context,
        firstButtonCallback: (() -> Unit)? = null,
        secondButtonCallback: (() -> Unit)? = null,
    ) {
        DialogBuilder.showCustomVerticalDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_totem_delete),
            title = context.getString(R.string.totem_modal_remove_image_error_title),
            titleType = Typeface.DEFAULT_BOLD,
            message = context.getString(R.string.totem_modal_remove_image_error_msg),
            firstButtonText = context.getString(R.string.totem_modal_remove_image_error_delete),
            secondButtonText = context.getString(R.string.totem_modal_remove_image_error_cancel),
            onDismissWithOrigin = { origin ->
                when (origin) {
                    // Here the first button is the delete action, so firstButtonCallback is the
                    // destructive path. Cancel, close and the second button all run
                    // secondButtonCallback.
                    DialogClickOrigin.FIRST_BUTTON -> firstButtonCallback?.invoke()
                    else -> secondButtonCallback?.invoke()
                }
            }
        )
    }

    /**
     * Both callbacks are non-null, so exactly one of them runs each time the dialog closes. The
     * secondary action also covers the close button and a cancel.
     */
    fun showDialogAlreadyAttended(
        context: Context,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit
    ) {
        DialogBuilder.showCustomVerticalDialog(
            context = context,
            title = context.getString(R.string.totem_modal_already_attended_title),
            message = context.getString(R.string.totem_modal_already_attended_message),
            firstButtonText = context.getString(R.string.totem_modal_already_attended_confirm_button),
            icon = ContextCompat.getDrawable(context, R.drawable.ic_warning),
            secondButtonText = context.getString(R.string.totem_modal_already_attended_cancel_button),
            titleType = Typeface.DEFAULT_BOLD,
            onDismissWithOrigin = { origin ->
                when (origin) {
                    DialogClickOrigin.FIRST_BUTTON -> onPrimaryAction()
                    else -> onSecondaryAction()
                }
            }
        )
    }


    /**
     * Only a first button is given, so the other two buttons stay hidden.
     */
    fun showDialogAlreadyPassword(context: Context, onPrimaryAction: () -> Unit) {
        DialogBuilder.showCustomVerticalDialog(
            context = context,
            title = context.getString(R.string.totem_modal_already_password_title),
            message = context.getString(R.string.totem_modal_already_password_msg),
            firstButtonText = context.getString(R.string.totem_modal_already_password_ok),
            icon = ContextCompat.getDrawable(context, R.drawable.ic_warning),
            titleType = Typeface.DEFAULT_BOLD,
            onDismissWithOrigin = { origin ->
                when (origin) {
                    // The close button and a cancel close the dialog without calling back.
                    DialogClickOrigin.FIRST_BUTTON -> onPrimaryAction()
                    else -> {}
                }
            }
        )
    }

    /**
     * No icon is passed, so the title gets the extra top padding set in showCustomVerticalDialog.
     * All three buttons are outlined. The close button keeps its default of visible.
     */
    fun showTotemFakeDoorDialog(
        context: Context,
        spannableMessage: SpannableString,
        firstButtonCallback: (() -> Unit)? = null,
        secondButtonCallback: (() -> Unit)? = null,
        thirdButtonCallback: (() -> Unit)? = null,
        closeButtonCallback: (() -> Unit)? = null,
        outSideDialogDismissClick: (() -> Unit)? = null
    ) {
        showCustomVerticalDialog(
            context = context,
            title = context.getString(R.string.soon_will_be_here),
            titleType = Typeface.DEFAULT_BOLD,
            spannableMessage = spannableMessage,
            firstButtonText = context.getString(R.string.yes_useful),
            firstButtonVariant = TelvetraButton.ButtonType.OUTLINED,
            firstButtonTextColor = R.color.primaryPure,
            secondButtonText = context.getString(R.string.cool_but_not_essential),
            secondButtonVariant = TelvetraButton.ButtonType.OUTLINED,
            thirdButtonText = context.getString(R.string.whatever),
            thirdButtonVariant = TelvetraButton.ButtonType.OUTLINED,
            onDismissWithOrigin = { origin ->
                when (origin) {
                    // Each origin has its own optional callback, and a null callback makes that
                    // origin only close the dialog. Any other origin is ignored.
                    DialogClickOrigin.FIRST_BUTTON -> firstButtonCallback?.invoke()
                    DialogClickOrigin.SECOND_BUTTON -> secondButtonCallback?.invoke()
                    DialogClickOrigin.THIRD_BUTTON -> thirdButtonCallback?.invoke()
                    DialogClickOrigin.CLOSE_BUTTON -> closeButtonCallback?.invoke()
                    DialogClickOrigin.OUTSIDE_DIALOG -> outSideDialogDismissClick?.invoke()
                    else -> { /* Do nothing */
                    }
                }
            }
        )
    }

    fun showFakeDoorCustomConfirmationDialog(
        context: Context,
        spannableMessage: SpannableString,
        firstButtonCallback: (() -> Unit)? = null,
        secondButtonCallback: (() -> Unit)? = null,
        thirdButtonCallback: (() -> Unit)? = null,
        closeButtonCallback: (() -> Unit)? = null,
        outSideDialogDismissClick: (() -> Unit)? = null
    ) {
        // The close button appears only when closeButtonCallback is non-null.
        DialogBuilder.showCustomVerticalDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_check_rounded),
            title = context.getString(R.string.thanks),
            titleType = Typeface.DEFAULT_BOLD,
            spannableMessage = spannableMessage,
            showCloseButton = (closeButtonCallback != null),
            onDismissWithOrigin = { origin ->
                when (origin) {
                    DialogClickOrigin.FIRST_BUTTON -> firstButtonCallback?.invoke()
                    DialogClickOrigin.SECOND_BUTTON -> secondButtonCallback?.invoke()
                    DialogClickOrigin.THIRD_BUTTON -> thirdButtonCallback?.invoke()
                    DialogClickOrigin.CLOSE_BUTTON -> closeButtonCallback?.invoke()
                    DialogClickOrigin.OUTSIDE_DIALOG -> outSideDialogDismissClick?.invoke()
                    else -> { /* Do nothing */
                    }
                }
            }
        )
    }

    fun showClosestUnityFakeDoorError(
        context: Context,
        firstButtonCallback: (() -> Unit)? = null,
        closeButtonCallback: (() -> Unit)? = null,
    ) {
        // The close button is shown only when closeButtonCallback is given. A cancel still reaches
        // the else branch, where a null closeButtonCallback does nothing.
        DialogBuilder.showCustomVerticalDialog(
            context = context,
            title = context.getString(R.string.looks_like_you_didnt_get_at_unity),
            titleType = Typeface.DEFAULT_BOLD,
            message = context.getString(R.string.come_back_when_get_there),
            firstButtonText = context.getString(R.string.ok_i_understand),
            firstButtonVariant = TelvetraButton.ButtonType.TEXT,
            firstButtonTextColor = R.color.primaryPure,
            showCloseButton = (closeButtonCallback != null),
            icon = ContextCompat.getDrawable(context, R.drawable.ic_confirm_point_of_care),
            onDismissWithOrigin = { origin ->
                when (origin) {
                    DialogClickOrigin.FIRST_BUTTON -> firstButtonCallback?.invoke()
                    else -> closeButtonCallback?.invoke()
                }
            }
        )
    }

    /**
     * Shows the dialog at once; nothing is returned. A null or empty button text hides that button
     * and leaves it without a click listener. iconTint and firstButtonIconTint are color ints
     * passed straight to setTint. The three *TextColor values are color resource ids resolved with
     * getColor.
     */
    fun showCustomVerticalDialog(
        context: Context,
        icon: Drawable? = null,
        iconTint: Int? = null,
        title: String? = null,
        titleType: Typeface = Typeface.DEFAULT,
        spannableMessage: SpannableString? = null,
        message: String? = null,
        firstButtonText: String? = null,
        firstButtonVariant: TelvetraButton.ButtonType = TelvetraButton.ButtonType.FILLED,
        firstButtonTextColor: Int? = null,
        firstButtonIcon: Drawable? = null,
        firstButtonIconTint: Int? = null,
        secondButtonText: String? = null,
        secondButtonVariant: TelvetraButton.ButtonType = TelvetraButton.ButtonType.TEXT,
        secondButtonTextColor: Int? = null,
        thirdButtonText: String? = null,
        thirdButtonVariant: TelvetraButton.ButtonType = TelvetraButton.ButtonType.TEXT,
        thirdButtonTextColor: Int? = null,
        showCloseButton: Boolean = true,
        onDismissWithOrigin: (DialogClickOrigin) -> Unit = {}
    ) {
        // Inflated with no parent, so the layout params come from the dialog window.
        val binding = GenericDialogVerticalBinding.inflate(LayoutInflater.from(context))

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        // Back press and other cancels are reported through the cancel listener. dismiss() in the
        // button listeners does not fire it, so each close reports exactly one origin.
        dialog.setCancelable(true)
        dialog.setOnCancelListener {
            onDismissWithOrigin(DialogClickOrigin.OUTSIDE_DIALOG)
        }

        if (icon != null) {
            binding.dialogIcon.visibility = View.VISIBLE
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            val coloredDrawable = icon.mutate()
            iconTint?.let { coloredDrawable.setTint(it) }
            binding.dialogIcon.setImageDrawable(coloredDrawable)
        } else {
            binding.dialogIcon.visibility = View.GONE
            // Without an icon, the title gets extra top padding instead
            val customTopPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 32f, context.resources.displayMetrics
            ).toInt()

            // Only the top padding changes; the left, right and bottom padding from the layout are
            // kept.
            binding.tvTitle.setPadding(
                binding.tvTitle.paddingLeft,
                customTopPadding,
                binding.tvTitle.paddingRight,
                binding.tvTitle.paddingBottom
            )
        }

        if (title != null) {
            // The title is appended to whatever text tvTitle already holds rather than replacing
            // it.
            binding.tvTitle.append(title)
            // Only titleType.style is used, applied to the view's current family. For example,
            // DEFAULT_BOLD gives Typeface.BOLD with the existing font kept.
            binding.tvTitle.setTypeface(binding.tvTitle.typeface, titleType.style)
        } else {
            binding.tvTitle.visibility = View.GONE
        }

        // If no message is given, tvDescription keeps its layout text and stays visible.
        if (message != null) {
            binding.tvDescription.text = message
        }

        // Set after the plain message, so when both are given the spannable text wins.
        if (spannableMessage != null) {
            binding.tvDescription.text = spannableMessage
        }

        // Visibility and wiring use the same test, so a hidden button never has a listener set by
        // this call.
        binding.buttonFirst.visibility = if (!firstButtonText.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (!firstButtonText.isNullOrEmpty()) {
            binding.buttonFirst.text = firstButtonText
            (binding.buttonFirst.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // Only the first button gets this top margin; it separates the button group from
                // the description.
                this.topMargin = binding.buttonFirst.context.resources.getDimensionPixelSize(R.dimen.size_48)
                // The params must be assigned back so the changed margin takes effect in layout.
                binding.buttonFirst.layoutParams = this
            }

            binding.buttonFirst.setButtonVariant(firstButtonVariant)

            firstButtonTextColor?.let {
                // The value must be a color resource id; a raw ARGB int here would not resolve as
                // a resource.
                binding.buttonFirst.setTextColor(binding.buttonFirst.context.getColor(it))
            }

            if (firstButtonIcon != null) {
                val coloredDrawable = firstButtonIcon.mutate()
                firstButtonIconTint?.let { coloredDrawable.setTint(it) }
                binding.buttonFirst.setIcon(coloredDrawable)
            }

            binding.buttonFirst.setOnClickListener {
                // The callback runs before dismiss(), while the dialog is still showing.
                onDismissWithOrigin(DialogClickOrigin.FIRST_BUTTON)
                dialog.dismiss()
            }
        }

        // Second button: same visibility rule as the first, but no margin or icon handling.
        binding.buttonSecond.visibility = if (!secondButtonText.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (!secondButtonText.isNullOrEmpty()) {
            binding.buttonSecond.text = secondButtonText
            binding.buttonSecond.setButtonVariant(secondButtonVariant)

            secondButtonTextColor?.let {
                binding.buttonSecond.setTextColor(binding.buttonSecond.context.getColor(it))
            }

            binding.buttonSecond.setOnClickListener {
                onDismissWithOrigin(DialogClickOrigin.SECOND_BUTTON)
                dialog.dismiss()
            }
        }

        // Third button follows the same pattern as the second.
        binding.buttonThird.visibility = if (!thirdButtonText.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (!thirdButtonText.isNullOrEmpty()) {
            binding.buttonThird.text = thirdButtonText
            binding.buttonThird.setButtonVariant(thirdButtonVariant)

            thirdButtonTextColor?.let {
                binding.buttonThird.setTextColor(binding.buttonThird.context.getColor(it))
            }

            binding.buttonThird.setOnClickListener {
                onDismissWithOrigin(DialogClickOrigin.THIRD_BUTTON)
                dialog.dismiss()
            }
        }

        // Unlike the text buttons, the close button is controlled only by showCloseButton, which
        // defaults to true.
        binding.closeButton.visibility = if (showCloseButton) View.VISIBLE else View.GONE
        if (showCloseButton) {
            binding.closeButton.setOnClickListener {
                onDismissWithOrigin(DialogClickOrigin.CLOSE_BUTTON)
                dialog.dismiss()
            }
        }

        // Window background and width are set after show(), once the window exists for this
        // dialog.
        dialog.show()
        // The default dialog background is cleared, so only the inflated layout's own background
        // is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Dialog takes 80% of the screen width
        val layoutParams = dialog.window?.attributes
        // For example, a 1080px wide screen gives 864px. toInt() drops any fraction.
        layoutParams?.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        // The changed attributes are written back so the window uses the new width.
        dialog.window?.attributes = layoutParams
    }
}
