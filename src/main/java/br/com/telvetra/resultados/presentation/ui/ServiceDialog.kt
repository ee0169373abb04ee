/*
 * Shows a modal dialog whose icon, title, description and button text come from optional arguments
 * through data binding. The dialog cannot be cancelled, so it closes only through its three
 * buttons. Each button calls an AutoServiceListener method, passing eventTag or the schedule id,
 * and then dismisses the dialog. The instruction option is enabled only when a scheduleRequestId
 * is given. The listener's methods have empty defaults, so callers override only the ones they
 * need.
 */
package br.com.telvetra.resultados.presentation.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.databinding.DialogCustomResultsModalBinding
import br.com.telvetra.resultados.utils.DialogUtils

object ServiceDialog {

    fun showCustomDialogResultsModal(
        context: Context,
        @DrawableRes icon: Int? = null, title: String? = null,
        description: String? = null, button: String? = null,
        eventTag: String? = null,
        modalAction: ModalAction? = null,
        scheduleRequestId: String? = null,
        listener: AutoServiceListener
    ) {

        val dialogCustomResultsModalBinding = DataBindingUtil.inflate<DialogCustomResultsModalBinding>(
            LayoutInflater.from(context), R.layout.dialog_custom_results_modal, null, false)

        dialogCustomResultsModalBinding.iconImage = icon
        dialogCustomResultsModalBinding.titleText = title
        dialogCustomResultsModalBinding.descriptionText = description
        dialogCustomResultsModalBinding.buttonText = button
        dialogCustomResultsModalBinding.isInstructionEnabled = scheduleRequestId != null
        // With no button text, the instruction button is hidden, not the action button.
        if (button == null) {
            dialogCustomResultsModalBinding.btnResInstruction.visibility = View.GONE
        }
        val dialog = AlertDialog.Builder(context).setView(dialogCustomResultsModalBinding.root).create()
        dialog.show()
        with(DialogUtils) { dialog.setSize(context) }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With setCancelable(false), neither back press nor an outside touch dismisses the dialog.
        dialog.setCancelable(false)

        dialogCustomResultsModalBinding.btResClose.setOnClickListener {
            listener.okUnderstoodClicked(eventTag = eventTag)
            dialog.dismiss()
        }

        dialogCustomResultsModalBinding.btResAction.setOnClickListener {
            // CLOSE and a null modalAction both fall through to okUnderstoodClicked.
            if(modalAction == ModalAction.TRY_AGAIN){
                listener.onTryAgainClicked(eventTag = eventTag)
            }else{
                listener.okUnderstoodClicked(eventTag = eventTag)
            }
            dialog.dismiss()
        }

        dialogCustomResultsModalBinding.btnResInstruction.setOnClickListener {
            // With no scheduleRequestId the listener is not called, but the dialog still closes.
            scheduleRequestId?.let {
                listener.onInstructionClicked(scheduleId = it)
            }
            dialog.dismiss()
        }

    }

    enum class ModalAction{
        CLOSE,
        TRY_AGAIN
    }

    /**
     * All three methods have empty default bodies, so an implementer may ignore any callback.
     */
    interface AutoServiceListener {
        fun okUnderstoodClicked(eventTag: String? = null) {}
        fun onTryAgainClicked(eventTag: String? = null) {}
        fun onInstructionClicked(scheduleId: String) {}
    }

}
