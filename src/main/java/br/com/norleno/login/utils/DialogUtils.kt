/*
 * Builds and shows the Android alert dialogs used by the login screens. Each public method only
 * picks an icon and resource strings and hands them to one of three private builders: a two-button
 * dialog with an optional close icon, a single-button dialog that just closes, and a two-button
 * token alert. Every builder inflates a fresh view binding, fills it, wraps it in an AlertDialog
 * with a transparent window background, shows it and then wires the buttons. Callers that need the
 * user's choice pass a DialogListener, whose callback runs before the dialog is dismissed.
 */
package br.com.norleno.login.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import br.com.norleno.login.R
import br.com.norleno.login.databinding.DialogLoginCustomBinding
import br.com.norleno.login.databinding.DialogLoginErrorBinding
import br.com.norleno.login.databinding.LayoutDialogTokenAlertBinding

/**
 * Holds no state: every call inflates a new layout and creates a new dialog, and nothing keeps a
 * reference to it after the method returns.
 */
object DialogUtils {

    /**
     * Takes no listener, so the "try again" button can only close the dialog and the caller is
     * never told it was tapped.
     */
    fun requestFailed(context: Context) {
        showCustomSimpleDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_service_error_modal),
            message = context.getString(R.string.sending_error_message),
            btnText = context.getString(R.string.try_again)
        )
    }

    /**
     * Both buttons have text here, so cancel reaches onBtnLeftClick and contact-us reaches
     * onBtnRightClick, each followed by dismissal.
     */
    fun duplicateRegisterError(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_service_error_modal),
            title = context.getString(R.string.duplicate_register_error_title),
            message = context.getString(R.string.duplicate_register_error_msg),
            btnLeftText = context.getString(R.string.cancel),
            btnRightText = context.getString(R.string.btn_contact_us),
            listener = listener
        )
    }


    /**
     * Same single-button layout as requestFailed, differing only in icon and message, so the
     * button again only closes the dialog.
     */
    fun noConnection(context: Context) {
        showCustomSimpleDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_no_connection_modal),
            message = context.getString(R.string.no_internet_message),
            btnText = context.getString(R.string.try_again)
        )
    }

    fun verificationError(context: Context) {
        showCustomSimpleDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_service_error_modal),
            message = context.getString(R.string.verification_error_message),
            btnText = context.getString(R.string.try_again)
        )
    }

    /**
     * btnAction is null, so the receive-code button keeps the text from the layout, but it is
     * still wired to onBtnLeftClick; the close button calls onBtnRightClick.
     */
    fun tokenAlertError(context: Context, listener: DialogListener) {
        showCustomTokenAlertDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_warning),
            title = context.getString(R.string.validate_token_v2_error_alert_title),
            message = context.getString(R.string.validate_token_v2_error_alert_subtitle),
            btnAction = null,
            btnText = context.getString(R.string.validate_token_v2_error_alert_close_button),
            listener
        )
    }

    /**
     * Uses the same token layout and the same close-button text as tokenAlertError; only the title
     * and subtitle differ.
     */
    fun tokenAlertExpired(context: Context, listener: DialogListener) {
        showCustomTokenAlertDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_warning),
            title = context.getString(R.string.validate_token_v2_expired_alert_title),
            message = context.getString(R.string.validate_token_v2_expired_alert_subtitle),
            btnAction = null,
            btnText = context.getString(R.string.validate_token_v2_error_alert_close_button),
            listener
        )
    }

    /**
     * No listener is taken, so continuing past this message needs no callback and the button only
     * dismisses.
     */
    fun successUserCreated(context: Context) {
        showCustomSimpleDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_check_success),
            message = context.getString(R.string.prospect_success),
            btnText = context.getString(R.string.btn_continue)
        )
    }

    fun successForgotPassword(context: Context) {
        showCustomSimpleDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_check_success),
            message = context.getString(R.string.get_link_to_get_new_pass),
            btnText = context.getString(R.string.btn_continue)
        )
    }

    //region dialog com titulo e mensagem

    fun updateYourData(context: Context, listener: DialogListener) {
        // No btnLeftText is passed, so the left button keeps its layout text and only dismisses,
        // without calling onBtnLeftClick.
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_form_fail),
            title = context.getString(R.string.we_need_to_update_your_data),
            message = context.getString(R.string.continue_to_talk_with_attendant),
            btnRightText = context.getString(R.string.btn_continue),
            listener = listener
        )
    }

    fun contactUs(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_chat),
            title = context.getString(R.string.we_will_help_you),
            message = context.getString(R.string.continue_to_talk_with_attendant),
            btnRightText = context.getString(R.string.btn_continue),
            listener = listener
        )
    }

    /**
     * The only dialog here that sets hasCloseButton, so it is the only one whose close icon is
     * made visible and wired to dismiss.
     */
    fun forgotPassword(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_forgot_dialog),
            title = context.getString(R.string.forgot_password_question),
            message = context.getString(R.string.forgot_password_detail),
            btnLeftText = context.getString(R.string.login_cpf),
            btnRightText = context.getString(R.string.recover_password),
            hasCloseButton = true,
            listener = listener
        )
    }

    fun signUp(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_health_care),
            title = context.getString(R.string.my_first_access),
            message = context.getString(R.string.press_continue_to_sign_up),
            btnRightText = context.getString(R.string.btn_continue),
            listener = listener
        )
    }

    fun firstAccessSignUp(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_forgot_dialog),
            title = context.getString(R.string.is_first_access),
            message = context.getString(R.string.check_data_or_sign_up),
            btnRightText = context.getString(R.string.btn_continue),
            listener = listener
        )
    }

    /**
     * Unlike firstAccessSignUp, this one passes left text, so the try-again button reports
     * onBtnLeftClick before closing.
     */
    fun firstAccessSignUpV2(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_service_error_modal),
            title = context.getString(R.string.is_first_access),
            message = context.getString(R.string.check_data_or_sign_up_v2),
            btnLeftText = context.getString(R.string.try_again_v2),
            btnRightText = context.getString(R.string.first_access),
            listener = listener
        )
    }

    fun firstAccessContactUs(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_forgot_dialog),
            title = context.getString(R.string.is_first_access),
            message = context.getString(R.string.continue_to_talk_with_attendant),
            btnRightText = context.getString(R.string.btn_continue),
            listener = listener
        )
    }

    /**
     * Two-choice dialog: cancel goes to onBtnLeftClick and try-again goes to onBtnRightClick, so
     * the caller decides whether to retry.
     */
    fun answerError(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_answer_error),
            title = context.getString(R.string.recovery_access_quiz_error_title),
            message = context.getString(R.string.recovery_access_quiz_error_msg),
            btnLeftText = context.getString(R.string.cancel),
            btnRightText = context.getString(R.string.try_again),
            listener = listener
        )
    }

    fun answerBlockError(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_answer_error),
            title = context.getString(R.string.recovery_access_quiz_block_error_title),
            message = context.getString(R.string.recovery_access_quiz_block_error_msg),
            btnLeftText = context.getString(R.string.cancel),
            btnRightText = context.getString(R.string.btn_contact_us),
            listener = listener
        )
    }

    fun forgotPasswordV2(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_service_error_modal),
            title = context.getString(R.string.forgot_password_modal_title),
            message = context.getString(R.string.forgot_password_modal_msg),
            btnLeftText = context.getString(R.string.forgot_password_modal_go_cpf),
            btnRightText = context.getString(R.string.forgot_password_modal_recovery_password),
            listener = listener
        )
    }

    fun checkEmail(context: Context, listener: DialogListener) {
        showCustomDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_sent_email),
            title = context.getString(R.string.check_email_modal_title),
            message = context.getString(R.string.check_email_modal_msg),
            btnRightText = context.getString(R.string.check_email_modal_btn),
            listener = listener
        )
    }

    //endregion

    //region dialog com e sem botao fechar
    private fun showCustomDialog(
        context: Context,
        icon: Drawable?,
        title: String,
        message: String,
        btnLeftText: String? = null,
        btnRightText: String,
        hasCloseButton: Boolean = false,
        listener: DialogListener
    ) {
        // Inflated without a parent; its root becomes the dialog's content view through setView
        // below.
        val binding = DialogLoginCustomBinding.inflate(LayoutInflater.from(context))
        binding.alertDialogIcon.setImageDrawable(icon)
        binding.alertDialogTitle.text = title
        binding.alertDialogMessage.text = message

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame; window may be null before the dialog is attached, hence the safe
        // call.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Click handlers are attached after show; this works because the binding still points at
        // the same views that the dialog displays.
        dialog.show()

        // isNullOrBlank treats null, "" and "  " alike, so a blank label leaves the left button
        // without a callback.
        if (!btnLeftText.isNullOrBlank()) {

            binding.btnLeft.text = btnLeftText
            // The primary color is applied only when a left label is given; otherwise the button
            // keeps the layout's text and color.
            binding.btnLeft.setTextColor(ContextCompat.getColor(context, R.color.primaryPure))
            binding.btnLeft.setOnClickListener {
                // The listener runs before dismiss, so the callback executes while the dialog is
                // still on screen.
                listener.onBtnLeftClick()
                dialog.dismiss()
            }
        } else {
            // Without a label the left button still closes the dialog but never calls
            // onBtnLeftClick.
            binding.btnLeft.setOnClickListener { dialog.dismiss() }
        }

        // The right button always gets a label and a callback, since btnRightText is required.
        binding.btnRight.text = btnRightText
        binding.btnRight.setOnClickListener {
            listener.onBtnRightClick()
            dialog.dismiss()
        }

        // When false, the close icon keeps whatever visibility and click behavior the layout
        // defines.
        if (hasCloseButton) {
            binding.dialogClose.visibility = View.VISIBLE
            binding.dialogClose.setOnClickListener { dialog.dismiss() }
        }
    }
    //endregion

    //region dialog simples com uma acao
    private fun showCustomSimpleDialog(
        context: Context,
        icon: Drawable? = null,
        title: String? = null,
        message: String? = null,
        btnText: String? = null
    ) {
        val binding = DialogLoginErrorBinding.inflate(LayoutInflater.from(context))

        // Each null argument leaves the layout's default content in place; for example, most
        // callers pass no title, so the title view shows the layout's own text.
        icon?.let { binding.alertDialogIcon.setImageDrawable(it) }
        title?.let { binding.alertDialogTitle.text = it }
        message?.let { binding.alertDialogMessage.text = it }
        btnText?.let { binding.btnDismiss.text = it }

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        // This dialog has no listener, so the only effect of the button is closing it.
        binding.btnDismiss.setOnClickListener { dialog.dismiss() }
    }
    //endregion

    //region custom alert dialog for token alert

    private fun showCustomTokenAlertDialog(
        context: Context,
        icon: Drawable? = null,
        title: String? = null,
        message: String? = null,
        btnAction: String? = null,
        btnText: String? = null,
        listener: DialogListener
    ) {
        // Inflates a separate token-alert layout with its own view ids, distinct from the other
        // two builders.
        val binding = LayoutDialogTokenAlertBinding.inflate(LayoutInflater.from(context))

        icon?.let { binding.ivIcon.setImageDrawable(it) }
        title?.let { binding.tvTitle.text = it }
        message?.let { binding.tvDescription.text = it }
        // Every caller passes btnAction as null, so this line never changes the receive-code
        // label.
        btnAction?.let { binding.btnReceiveCode.text = it }
        btnText?.let { binding.btnClose.text = it }

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Dims the screen behind the dialog to 0.6 on Android's scale, where 0 is no dimming and 1
        // is fully dark.
        dialog.window?.setDimAmount(0.6f)
        dialog.show()

        // The receive-code button is treated as the left action, reporting onBtnLeftClick before
        // closing.
        binding.btnReceiveCode.setOnClickListener {
            listener.onBtnLeftClick()
            dialog.dismiss()
        }

        // The close button is treated as the right action, so onBtnRightClick is called even
        // though it closes the alert.
        binding.btnClose.setOnClickListener {
            listener.onBtnRightClick()
            dialog.dismiss()
        }
    }


    //region dialog warning (Mais info)
    fun socialNameWarning(context: Context) {
        // Reuses the check-email button string as this dialog's label, and it only dismisses.
        showCustomSimpleDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_more_info_big),
            title = context.getString(R.string.social_name_tip_title),
            message = context.getString(R.string.social_name_tip_msg),
            btnText = context.getString(R.string.check_email_modal_btn)
        )
    }

    /**
     * Same pattern as socialNameWarning, with the gender title and message.
     */
    fun genderWarning(context: Context) {
        showCustomSimpleDialog(
            context = context,
            icon = ContextCompat.getDrawable(context, R.drawable.ic_more_info_big),
            title = context.getString(R.string.gender_tip_title),
            message = context.getString(R.string.gender_tip_msg),
            btnText = context.getString(R.string.check_email_modal_btn)
        )
    }
    //endregion

    // Listener para ações do dialog com mais de uma opção
    interface DialogListener {
        /**
         * Has an empty default body, so implementers must override only onBtnRightClick; dialogs
         * whose left button has no label never call this anyway.
         */
        fun onBtnLeftClick() {}
        fun onBtnRightClick()
    }
}
