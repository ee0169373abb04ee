/*
 * Builds the app's dialogs. Most public functions only pick resource strings and an icon and hand
 * them to DialogUtils or to showCustomCheckinDialog, which inflates a shared check-in layout.
 * showCustomVerticalButtonsDialog and showCancelattionDialog inflate their own layouts. Dialogs
 * built directly here dismiss themselves after a button runs its callback, and the two window
 * extensions at the top give them a width of 80% of the screen.
 */
package br.com.norleno.minhaagenda.common

import android.content.Context
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.databinding.DataBindingUtil
import br.com.norleno.core.R as CoreR
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.core.utils.getSpannableDescription
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.databinding.CustomCheckinDialogBinding
import br.com.norleno.minhaagenda.databinding.DialogCancellationScheduleBinding
import br.com.norleno.minhaagenda.databinding.DialogVerticalButtonsGenericBinding
import br.com.norleno.minhaagenda.domain.ScheduleInfo
import br.com.norleno.minhaagenda.extensions.formatPhone
import br.com.norleno.minhaagenda.extensions.toSpannableBold

/**
 * Set the dialog size
 *
 * @param context
 */
fun AlertDialog.setSize(context: Context) {
    // Height follows the content and width comes from setLayoutSize; nothing happens if the dialog
    // has no window.
    window?.setLayoutSize(ConstraintLayout.LayoutParams.WRAP_CONTENT, context)
}

/**
 * Defines the standard size for the alert dialogs
 *
 * @param height
 * @param context
 */
fun Window.setLayoutSize(height: Int, context: Context) {
    val displayMetrics = context.resources.displayMetrics
    // Width is 80% of the screen width in pixels, truncated: 1080 px gives 864 px.
    val width = (displayMetrics.widthPixels * 0.80).toInt()
    this.setLayout(width, height)
}

/**
 * Keeps nothing between calls, so each call asks for a new dialog.
 */
object DialogHelper {

    /**
     * Send-failure dialog with a single try-again button; what that button does is left to the
     * listener.
     */
    fun requestFailed(context: Context, listener: DialogUtils.DialogListener) {
        DialogUtils.showCustomSimpleDialog(
            context,
            ContextCompat.getDrawable(context, CoreR.drawable.ic_service_error),
            context.getString(R.string.sending_error_title),
            context.getString(R.string.sending_error_message),
            context.getString(R.string.try_again),
            listener
        )
    }

    fun showNewGenericError(
        context: Context,
        listener: DialogUtils.DialogListener,
        closeListener: DialogUtils.DialogListener,
    ) {
        // Unlike the others here, the title and message are fixed literals rather than string
        // resources, and retry and close go to separate listeners.
        DialogUtils.showCustomGenericErrorDialog(
            context,
            ContextCompat.getDrawable(context, CoreR.drawable.ic_default_generic_error),
            "Desculpe",
            "Algo deu errado. Por favor, tente de novo.",
            listener = listener,
            closeListener = closeListener
        )
    }

    fun noConnection(context: Context, listener: DialogUtils.DialogListener) {
            // Same layout as requestFailed, but with the no-connection icon and texts.
            DialogUtils.showCustomSimpleDialog(
                context,
                ContextCompat.getDrawable(context, R.drawable.ic_no_connection),
                context.getString(R.string.no_internet_title),
                context.getString(R.string.no_internet_message),
                context.getString(R.string.try_again),
                listener
            )
    }

    /**
     * The continue button runs listener and the back button runs onDismiss; each then closes the
     * dialog.
     */
    fun showLoseDataAlert(context: Context, listener: () -> Unit, onDismiss: () -> Unit){
        showCustomCheckinDialog(
            context,
            R.drawable.ic_alert_elipse_full,
            context.getString(R.string.check_in_responsible_lose_data_alert_title),
            context.getString(R.string.check_in_responsible_lose_data_alert_msg),
            context.getString(R.string.check_in_responsible_lose_data_alert_continue_btn),
            context.getString(R.string.check_in_responsible_lose_data_alert_back_btn),
            listener,
            onDismiss
        )
    }

    fun webViewAlert(context: Context, listener: DialogUtils.DialogListener) {
        // Has no icon. The back and exit labels are passed in that button order, and listener
        // receives the choice.
        DialogUtils.showCustomDialog(
            context,
            null,
            context.getString(R.string.webview_alert_title),
            context.getString(R.string.webview_alert_message),
            context.getString(R.string.bt_back),
            context.getString(R.string.webview_alert_exit),
            listener = listener
        )
    }

    /**
     * Dialog with two stacked buttons built from its own binding. Each button runs its callback
     * before dismissing, so a callback that opens another dialog does so while this one is still
     * showing. Title and icon are applied only when given; otherwise the layout's defaults stay.
     */
    fun showCustomVerticalButtonsDialog(
        context: Context,
        icon: Drawable? = null,
        title: SpannableString? = null,
        message: SpannableString,
        firstButtonText: String,
        firstButtonCallback: () -> Unit,
        firstIconButton: Int?,
        secondButtonText: String,
        secondButtonCallback: () -> Unit,
    ) {
        val binding = DialogVerticalButtonsGenericBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)
            .setView(binding.root)
        // The dialog is created before the click listeners are set so their lambdas can dismiss
        // it.
        val dialog = builder.create()

        icon?.let {
            binding.dialogIcon.setImageDrawable(it)
        }
        // append adds to the view's existing text and keeps the spans of the SpannableString. The
        // title view is made visible only when a title is passed.
        title?.let { binding.tvTitle.append(it); binding.tvTitle.visibility = View.VISIBLE }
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

        // Only the first button can carry an icon resource.
        firstIconButton?.let{
            binding.buttonFirst.setIconResource(it)
        }
        dialog.show()
        // The transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    }

    fun showPermissionDisclosure(context: Context, listener: DialogUtils.DialogListener){
        // The title embeds the app name, and the message goes through getSpannableDescription for
        // styling. The buttons come in not-now then agree order, and listener receives the choice.
        DialogUtils.showCustomSpannableDialog(
            context,
            MySchedulesSettings.icPermission,
            context.getString(CoreR.string.permission_share_pdf_title, context.getString(R.string.app_name)),
            context.getString(CoreR.string.permission_share_pdf_msg).getSpannableDescription(context),
            context.getString(CoreR.string.permission_button_not_now),
            context.getString(CoreR.string.permission_button_agree),
            buttonColor = R.color.supportProblemPure,
            listener = listener
        )
    }

    /**
     * isCheckIn only swaps the message for its check-in variant; the title, icon and buttons stay
     * the same.
     */
    fun showGalleryPermission(context: Context, listener: DialogUtils.DialogListener, isCheckIn: Boolean = false){
        DialogUtils.showCustomSpannableDialog(
            context,
            MySchedulesSettings.icPermission,
            context.getString(R.string.permission_upload_image_title, context.getString(R.string.app_name)),
            context.getString(
                if(isCheckIn) R.string.permission_upload_image_checkin_msg
                else R.string.permission_upload_image_msg
            ).getSpannableDescription(context),
            context.getString(CoreR.string.permission_button_not_now),
            context.getString(CoreR.string.permission_button_agree),
            buttonColor = R.color.supportProblemPure,
            listener = listener
        )
    }

    fun showCameraPermission(context: Context, listener: DialogUtils.DialogListener){
        // Same shape as the gallery request, with camera texts.
        DialogUtils.showCustomSpannableDialog(
            context,
            MySchedulesSettings.icPermission,
            context.getString(R.string.permission_camera_title, context.getString(R.string.app_name)),
            context.getString(R.string.permission_camera_msg).getSpannableDescription(context),
            context.getString(CoreR.string.permission_button_not_now),
            context.getString(CoreR.string.permission_button_agree),
            buttonColor = R.color.supportProblemPure,
            listener = listener
        )
    }


    fun showDeleteImageDialog(context: Context, listener: () -> Unit, onDismiss: () -> Unit){
        // No icon is passed, so the image view keeps what the layout sets. Delete runs listener
        // and cancel runs onDismiss.
        showCustomCheckinDialog(
            context,
            title = context.getString(R.string.check_in_image_delete_title),
            msg = context.getString(R.string.check_in_image_delete_msg),
            firstButton = context.getString(R.string.check_in_image_delete_btn),
            secondButton = context.getString(R.string.check_in_cancel_btn),
            listener = listener,
            onDismiss = onDismiss
        )
    }

    fun showAlreadyAttendanceTotemTicket(
        context: Context,
        listener: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // Confirming runs listener; going back runs onDismiss.
        showCustomCheckinDialog(
            context,
            R.drawable.ic_warning,
            context.getString(R.string.totem_already_attendance_modal_title),
            context.getString(R.string.totem_already_attendance_modal_msg),
            context.getString(R.string.totem_already_attendance_modal_yes_confirm),
            context.getString(R.string.totem_already_attendance_modal_back),
            listener,
            onDismiss
        )
    }

    fun showImageTooBigDialog(context: Context, listener: () -> Unit, onDismiss: () -> Unit){
        // Try again runs listener; back runs onDismiss.
        showCustomCheckinDialog(
            context,
            R.drawable.ic_load_image_error,
            context.getString(R.string.check_in_image_error_title),
            context.getString(R.string.check_in_image_error_msg),
            context.getString(R.string.check_in_image_try_again_btn),
            context.getString(R.string.check_in_image_back_btn),
            listener,
            onDismiss
        )
    }

    fun showGenderDialog(context: Context){
        // Informational only: the first button text is null and both callbacks are empty, so the
        // understood button just closes the dialog.
        showCustomCheckinDialog(
            context,
            R.drawable.ic_tooltip_info,
            context.getString(R.string.tooltip_bio_gender_title),
            context.getString(R.string.tooltip_bio_gender_msg),
            null,
            context.getString(R.string.bt_undestood),
            { },
            { }
        )
    }

    fun showAssociateResponsibleSuccess(context: Context, responsibleName: String, listener: () -> Unit, onDismiss: () -> Unit){
        // responsibleName fills the placeholder in the success message. Continue runs listener and
        // back runs onDismiss.
        showCustomCheckinDialog(
            context,
            R.drawable.ic_checked,
            context.getString(R.string.check_in_selected_responsible_success_title),
            context.getString(R.string.check_in_selected_responsible_success_msg, responsibleName),
            context.getString(R.string.check_in_selected_responsible_continue),
            context.getString(R.string.check_in_selected_responsible_back),
            listener,
            onDismiss
        )
    }

    /**
     * Shows contact options for cancelling a schedule. With no listener, the phone and WhatsApp
     * buttons only close the dialog. Each button also just closes, without calling out, when its
     * contact field is null.
     */
    fun showCancelattionDialog(
        context: Context,
        customerName: String,
        cancellationInfo: ScheduleInfo,
        listener: CancellationListener? = null
    ) {
        val binding = DataBindingUtil.inflate<DialogCancellationScheduleBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_cancellation_schedule,
            null,
            false
        )
        val builder = AlertDialog.Builder(context)
            .setView(binding.root)
        val dialog = builder.create()
        dialog.setSize(context)
        dialog.show()
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // Data-binding variables are assigned after show, so the layout fills in once the pending
        // bindings run.
        binding.welcomeName = context.getString(R.string.cancellation_welcome_name, customerName)
        binding.bodyMessage = cancellationInfo.modalText
        // Only the displayed number is formatted; the listener later receives the raw telephone.
        binding.phoneNumber = cancellationInfo.telephone?.formatPhone()
        binding.whatsAppUrl = cancellationInfo.whatsAppUrl
        binding.openingHours = cancellationInfo.openingHoursText
        // Besides the bodyMessage variable, the body view also gets the text directly as a
        // bold-styled span.
        binding.tvBodyMessage.text =
            cancellationInfo.modalText?.toSpannableBold()
        binding.btOpenPhone.setOnClickListener {
            // The schedule's type is forwarded unchanged alongside the contact.
            cancellationInfo.telephone?.let {
                listener?.openPhoneCancellation(
                    it,
                    cancellationInfo.type
                )
            }
            dialog.dismiss()
        }
        binding.btOpenWhatsapp.setOnClickListener {
            cancellationInfo.whatsAppUrl?.let {
                listener?.openWhatsAppCancellation(
                    it,
                    cancellationInfo.type
                )
            }
            dialog.dismiss()
        }
        binding.btClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Shared builder for the check-in dialogs. The first button runs listener and the second runs
     * onDismiss, each before dismissing.
     */
    private fun showCustomCheckinDialog(
        context: Context,
        icon: Int? = null,
        title: String,
        msg: String,
        firstButton: String? = null,
        secondButton: String? = null,
        listener: () -> Unit,
        onDismiss: () -> Unit
    ){

        val binding = DataBindingUtil.inflate<CustomCheckinDialogBinding>(
            LayoutInflater.from(context),
            R.layout.custom_checkin_dialog,
            null,
            false
        )
        val builder = AlertDialog.Builder(context)
            .setView(binding.root)
        val dialog = builder.create()
        dialog.show()
        dialog.setSize(context)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // Because the dialog is cancelable, back or an outside tap closes it without running
        // either callback.
        dialog.setCancelable(true)

        binding.dialogTitle = title
        binding.bodyMessage = msg
        binding.firstButtonText = firstButton
        binding.secondButtonText = secondButton

        icon?.let {
            binding.ivCustomDialog.setImageResource(icon)
        }

        binding.btFirst.setOnClickListener {
            listener()
            dialog.dismiss()
        }
        binding.btSecond.setOnClickListener {
            onDismiss()
            dialog.dismiss()
        }
    }
}
