/*
 * Builds and shows the app's modal dialogs (delete and logout confirmations, permission requests,
 * warnings, a feature-offline notice and a generic modal) on top of inflated data-binding layouts.
 * Most public functions only resolve string and drawable resources and pass them to one of two
 * private builders: showCustomDialog for two-button confirmations or showWarningDialog for
 * single-button notices. Each builder fills the binding, shows an AlertDialog with a transparent
 * window background, and then wires the buttons. User choices come back through DialogListener or
 * DialogFeatureOfflineListener callbacks, and every button path ends by dismissing the dialog.
 */
package br.com.norleno.appdofuturo.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.DialogAppCustomBinding
import br.com.norleno.appdofuturo.databinding.DialogAppCustomModalBinding
import br.com.norleno.appdofuturo.databinding.DialogAppFeatureOfflineBinding
import br.com.norleno.appdofuturo.databinding.DialogAppWarningBinding
import br.com.norleno.appdofuturo.domain.DeadSystemActions
import br.com.norleno.minhaagenda.common.setSize

/**
 * Every function here creates and shows its own dialog and returns nothing, so callers cannot
 * dismiss or inspect the dialog afterwards.
 */
@Deprecated("USE DIALOGBUILDER")
object DialogUtils {

    /**
     * All three callbacks have empty default bodies, so an implementer overrides only the buttons
     * it cares about; a button whose callback is not overridden still dismisses the dialog.
     */
    interface DialogListener {
        fun onBtnRightClick() {}
        fun onBtnLeftClick() {}
        fun onSimpleBtnClick() {}
    }

    /**
     * Only onCloseClick has no default body, so every implementer must handle the close button,
     * while the WhatsApp and site callbacks are optional.
     */
    interface DialogFeatureOfflineListener {
        fun onCloseClick()
        fun onWhatsAppClick() {}
        fun onSiteClick() {}
    }

    /**
     * Left button means "back" and only reports onBtnLeftClick, while the right button is the
     * delete action and reports onBtnRightClick.
     */
    fun deleteAddressConfirmation(context: Context, listener: DialogListener) {
        val title = context.getString(R.string.delete_address_title)
        val message = context.getString(R.string.delete_desc)
        val leftButtonMsg = context.getString(R.string.back_modal)
        val rightButtonMsg = context.getString(R.string.delete)

        showCustomDialog(
            context = context,
            icon = null,
            title = title,
            message = message,
            messageHighlighted = null,
            btnLeftText = leftButtonMsg,
            btnRightText = rightButtonMsg,
            hasCloseButton = false,
            listener = listener
        )
    }

    fun deleteContactConfirmation(context: Context, isPhone: Boolean, listener: DialogListener) {
        // isPhone chooses between the phone and e-mail titles, while the message and button labels
        // are the same for both cases.
        val title = context.getString(if (isPhone) R.string.delete_phone_title else R.string.delete_email_title)
        val message = context.getString(R.string.delete_desc)
        val leftButtonMsg = context.getString(R.string.back_modal)
        val rightButtonMsg = context.getString(R.string.delete)

        showCustomDialog(
            context = context,
            icon = null,
            title = title,
            message = message,
            messageHighlighted = null,
            btnLeftText = leftButtonMsg,
            btnRightText = rightButtonMsg,
            hasCloseButton = false,
            listener = listener
        )
    }

    fun deleteProfilePictureConfirmation(context: Context, listener: DialogListener) {
        val title = context.getString(R.string.profile_picture_remove_dialog_title)
        val message = context.getString(R.string.profile_picture_remove_dialog_msg)
        val leftButtonMsg = context.getString(R.string.back_modal)
        val rightButtonMsg = context.getString(R.string.delete)

        showCustomDialog(
            context = context,
            icon = null,
            title = title,
            message = message,
            messageHighlighted = null,
            btnLeftText = leftButtonMsg,
            btnRightText = rightButtonMsg,
            hasCloseButton = false,
            listener = listener
        )
    }

    fun deleteSocialNameConfirmation(context: Context, listener: DialogListener) {
        // Delegates to the shared core dialog helper rather than the local builder, mapping its
        // first button to onBtnLeftClick and its second button to onBtnRightClick so callers use
        // the same listener contract as the other confirmations.
        br.com.norleno.core.utils.DialogUtils.showCustomVerticalButtonsDialog(
            context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_alert_elipse_full),
            title = SpannableString(context.getString(R.string.profile_social_name_remove_dialog_title)),
            message = SpannableString(context.getString(R.string.profile_social_name_remove_dialog_msg)),
            firstButtonText = context.getString(R.string.back_modal),
            secondButtonText = context.getString(R.string.yes_delete),
            secondButtonCallback = {
                listener.onBtnRightClick()
            },
            firstButtonCallback = {
                listener.onBtnLeftClick()
            }
        )
    }

    fun logoutConfirmation(context: Context, listener: DialogListener) {
        // btnLeftText is null, so the left button keeps its layout text and only dismisses without
        // calling onBtnLeftClick; only "yes" reaches the listener.
        showCustomDialog(
            context = context,
            icon = null,
            title = context.getString(R.string.logout),
            message = context.getString(R.string.logout_confirmation),
            messageHighlighted = null,
            btnLeftText = null,
            btnRightText = context.getString(R.string.yes),
            hasCloseButton = false,
            listener = listener
        )
    }

    fun showGetContactsError(context: Context, listener: DialogListener) {
        // Single-button notice: the listener gets onSimpleBtnClick when the dialog is dismissed by
        // any means, not only by the button.
        showWarningDialog(
            context = context,
            title = context.getString(R.string.sorry),
            message = context.getString(R.string.profile_menagement_error),
            btnText = context.getString(R.string.modal_ok_undestood),
            listener = listener
        )
    }

    fun showLocationPermission(context: Context, listener: DialogListener) {
        // The title is formatted with the app name, and isError = false gives the "agree" button
        // the primary color instead of the layout default; "not now" reports onBtnLeftClick and
        // "agree" reports onBtnRightClick.
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_custom_permission),
            title = context.getString(R.string.permission_location_title, context.getString(R.string.app_name)),
            messageHighlighted = context.getString(R.string.permission_location_msg)
                .getSpannableDescription(context),
            btnLeftText = context.getString(R.string.permission_button_not_now),
            btnRightText = context.getString(R.string.permission_button_agree),
            hasCloseButton = false,
            isError = false,
            listener = listener
        )
    }

    fun showCameraPermission(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_custom_permission),
            title = context.getString(R.string.permission_camera_title, context.getString(R.string.app_name)),
            messageHighlighted = context.getString(R.string.permission_camera_msg)
                .getSpannableDescription(context),
            btnLeftText = context.getString(R.string.permission_button_not_now),
            btnRightText = context.getString(R.string.permission_button_agree),
            hasCloseButton = false,
            isError = false,
            listener = listener
        )
    }

    fun showGalleryPermission(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_custom_permission),
            title = context.getString(R.string.permission_gallery_title, context.getString(R.string.app_name)),
            messageHighlighted = context.getString(R.string.permission_gallery_msg)
                .getSpannableDescription(context),
            btnLeftText = context.getString(R.string.permission_button_not_now),
            btnRightText = context.getString(R.string.permission_button_agree),
            hasCloseButton = false,
            isError = false,
            listener = listener
        )
    }

    /**
     * With a null title the title view stays in its layout state, and a null message leaves the
     * layout's default message text in place.
     */
    fun permissionLocation(context: Context, message: String? = null, listener: DialogListener) {
        showWarningDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_location_permission),
            title = null,
            message = message,
            listener = listener
        )
    }

    fun warningProfileError(context: Context) {
        // The same literal is used as both title and message, and no listener is passed, so
        // nothing is notified on dismissal.
        val title = "Erro no cadastro"
        showWarningDialog(context, title = title, message = title)
    }

    fun notificationDenied(context: Context) {
        showWarningDialog(
            context = context,
            title = context.getString(R.string.notification_denied_title),
            message = context.getString(R.string.notification_denied_msg),
        )
    }

    /**
     * btnText is null, so the button keeps the label defined in the warning layout.
     */
    fun warningDF(context: Context, title : String , message: String, listener: DialogListener) {
        showWarningDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_region_unavailable),
            title = title,
            message = message,
            btnText = null,
            listener = listener
        )
    }

    /**
     * The right button is required and always reports onBtnRightClick; the left button reports
     * onBtnLeftClick only when btnLeftText is non-blank. The close button and back/outside
     * dismissal do not call the listener, because no dismiss listener is set here.
     */
    private fun showCustomDialog(
        context: Context,
        icon: Drawable?,
        title: String? = null,
        message: String? = null,
        messageHighlighted: SpannableString? = null,
        btnLeftText: String? = null,
        btnRightText: String,
        hasCloseButton: Boolean = false,
        isError: Boolean? = true,
        listener: DialogListener
    ) {
        val inflater = LayoutInflater.from(context)
        val binding: DialogAppCustomBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_app_custom, null, false)

        // Configure
        binding.apply {
            // The icon view is only ever made visible, never hidden here, so with a null icon its
            // visibility is whatever the layout declares.
            alertDialogIcon.setImageDrawable(icon)
            icon?.let { alertDialogIcon.isVisible = true }
            title?.let {
                alertDialogTitle.text = it
                alertDialogTitle.isVisible = true
            }
            // When both message and messageHighlighted are given, the spannable is appended after
            // the plain text, so both appear in one view; for example, "A" plus a spannable "B"
            // shows "AB".
            alertDialogMessage.isVisible = message != null || messageHighlighted != null
            message?.let { alertDialogMessage.text = it }
            messageHighlighted?.let { alertDialogMessage.append(it) }
            // Only an explicit false recolors the right button; true and null keep the layout's
            // color.
            if(isError == false) {
                btnRight.setTextColor(ContextCompat.getColor(context, R.color.primaryPure))
            }
        }

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        // The dialog is shown before its buttons are wired; the click handlers need the dialog
        // reference so they can dismiss it.
        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Setup buttons
        btnLeftText?.let {
            if (it.isNotBlank()) {
                binding.btnLeft.text = it
                binding.btnLeft.setOnClickListener {
                    listener.onBtnLeftClick()
                    dialog.dismiss()
                }
            } else binding.btnLeft.setOnClickListener { dialog.dismiss() }
        } ?: binding.btnLeft.setOnClickListener { dialog.dismiss() }

        binding.btnRight.text = btnRightText
        binding.btnRight.setOnClickListener {
            listener.onBtnRightClick()
            dialog.dismiss()
        }

        // Without hasCloseButton the close view keeps its layout visibility and gets no click
        // handler.
        if (hasCloseButton) {
            binding.dialogClose.isVisible = true
            binding.dialogClose.setOnClickListener { dialog.dismiss() }
        }
    }

    /**
     * Unlike showCustomDialog, the listener is reported through the dismiss listener, so back
     * press, outside tap and the button all trigger onSimpleBtnClick once per dismissal.
     */
    private fun showWarningDialog(
        context: Context,
        icon: Drawable? = null,
        title: String? = null,
        message: String? = null,
        btnText: String? = null,
        listener: DialogListener? = null
    ) {
        val inflater = LayoutInflater.from(context)
        val binding: DialogAppWarningBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_app_warning, null, false)

        binding.apply {
            // hasIcon is a layout variable, so the layout itself decides how the icon area reacts
            // to its absence.
            hasIcon = icon != null
            icon?.let { warningDialogIcon.setImageDrawable(it) }
            title?.let {
                warningDialogTitle.isVisible = true
                warningDialogTitle.text = it
            }
            message?.let { warningDialogMessage.text = it }
            btnText?.let { btnDismiss.text = it }
        }

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Setup buttons
        binding.btnDismiss.setOnClickListener { dialog.dismiss() }

        dialog.setOnDismissListener {
            listener?.onSimpleBtnClick()
            dialog.dismiss()
        }
    }

    /**
     * actions may be null or empty, in which case only the close button is active. Each entry is
     * matched case-insensitively against the WHATSAPP and SITE constants; a match reveals the
     * matching text view and opens the entry's url with ACTION_VIEW. The WhatsApp and site clicks
     * do not dismiss the dialog, so the user returns to it after the external app.
     */
    fun showDialogFeatureOffline(context: Context, actions: List<DeadSystemActions>?, listener: DialogFeatureOfflineListener) {
        val inflater = LayoutInflater.from(context)
        val binding: DialogAppFeatureOfflineBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_app_feature_offline, null, false)

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Close button
        binding.apply {
            dialogClose.isVisible = true
            dialogClose.setOnClickListener {
                listener.onCloseClick()
                dialog.dismiss()
            }

            // If two entries share an action, the later one replaces the earlier click handler, so
            // its url is the one opened.
            actions?.forEach { action ->
                if(action.action.equals(DeadSystemActions.WHATSAPP, ignoreCase = true)) {
                    tvWhatsApp.isVisible = true
                    tvWhatsApp.setOnClickListener {
                        listener.onWhatsAppClick()
                        // The listener is notified before the activity starts, so it runs even if
                        // launching the url fails.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
                    }
                }

                if(action.action.equals(DeadSystemActions.SITE, ignoreCase = true)) {
                    tvSite.isVisible = true
                    tvSite.setOnClickListener {
                        listener.onSiteClick()
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
                    }
                }

            }
        }
    }

    /**
     * Content is passed to the layout through data-binding variables. The instruction button is
     * enabled when scheduleRequestId or buttonActionString is non-null, and only that button runs
     * buttonAction.
     */
    @Suppress("UNUSED")
    fun showCustomModalDialog(
        context: Context,
        icon: Int? = null,
        title: String? = null,
        description: String? = null,
        button: String? = null,
        scheduleRequestId: String? = null,
        buttonActionString: String? = null,
        showBtnClose: Boolean? = true,
        buttonAction: ()-> Unit = {},
    ) {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<DialogAppCustomModalBinding>(
            inflater, R.layout.dialog_app_custom_modal, null, false)

        binding.apply {
            iconImage = icon
            titleText = title
            descriptionText = description
            buttonText = button
            isInstructionEnabled = scheduleRequestId != null
            // Only an explicit true shows the close button; false or null make it INVISIBLE, which
            // keeps its space in the layout instead of removing it.
            if (showBtnClose == true) btClose.visibility = View.VISIBLE
            else btClose.visibility = View.INVISIBLE
            buttonActionString?.let {
                // A non-null buttonActionString enables the instruction button even when
                // scheduleRequestId is null, and replaces its text.
                binding.isInstructionEnabled = true
                btnInstruction.text = it
            }
        }

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()
        dialog.show()
        // Sizing is applied after show(), once the dialog has a window to size.
        dialog.setSize(context)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Not cancelable, so back press and outside taps do not close it; only the three buttons
        // below can.
        dialog.setCancelable(false)

        // Setup buttons
        binding.btClose.setOnClickListener {
            dialog.dismiss()
        }

        // The main action button only dismisses; buttonAction is reserved for the instruction
        // button.
        binding.btAction.setOnClickListener {
            dialog.dismiss()
        }

        binding.btnInstruction.setOnClickListener {
            // buttonAction runs before dismissal, while the dialog is still showing.
            buttonAction()
            dialog.dismiss()
        }
    }
}
