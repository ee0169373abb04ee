/*
 * Builds and shows a modal dialog about a schedule's exams that offers contact through either a
 * WhatsApp button or a CAC button, depending on the phone record. Both public entry points pass
 * straight through to showCustomDialog. The modalType argument, not the entry point called,
 * decides which title and button texts are set. Clicks are reported through DialogListener with
 * phone.cac and modalType, and every button dismisses the dialog.
 */
package br.com.norleno.minhaagenda.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.databinding.DialogRescheduleBinding
import br.com.norleno.minhaagenda.domain.ScheduleWrapper
import br.com.norleno.minhaagenda.extensions.toSpannableBold

object RescheduleDialogUtil {

    enum class ModalType {
        RESCHEDULE,
        CANCEL
    }

    fun showRescheduleDialog(
        context: Context,
        schedule: ScheduleWrapper,
        phone: FirebasePhone,
        modalType: ModalType? = null,
        listener: DialogListener
    ) {
        showCustomDialog(context, schedule, phone, modalType, listener)
    }

    fun showCancelScheduleDialog(
        context: Context,
        schedule: ScheduleWrapper,
        phone: FirebasePhone,
        modalType: ModalType? = null,
        listener: DialogListener
    ) {
        // This behaves the same as showRescheduleDialog; only ModalType.CANCEL switches to cancel
        // texts, and with the default null the title and button texts come unchanged from the
        // layout.
        showCustomDialog(context, schedule, phone, modalType, listener)
    }

    private fun showCustomDialog(
        context: Context, schedule: ScheduleWrapper, phone: FirebasePhone,
        modalType: ModalType? = null,
        listener: DialogListener
    ) {
        val inflater: LayoutInflater = LayoutInflater.from(context)

        val binding = DataBindingUtil.inflate<DialogRescheduleBinding>(
            inflater,
            R.layout.dialog_reschedule,
            null,
            false
        )

        when (modalType) {
            ModalType.RESCHEDULE -> {
                // The plural form is chosen from the exam count, and the date, converted from
                // DATE_SOURCE_FORMAT to DAY_MONTH_FORMAT, fills the string's placeholder; one exam
                // picks the singular form.
                binding.tvRescheduleTitle.text = context.resources.getQuantityString(
                    R.plurals.reschedule_title,
                    schedule.exams.size,
                    DateUtil.getFormattedDate(
                        schedule.date,
                        DateUtil.DATE_SOURCE_FORMAT,
                        DateUtil.DAY_MONTH_FORMAT
                    )
                )
            }

            ModalType.CANCEL -> {
                binding.tvRescheduleTitle.text = context.resources.getQuantityString(
                    R.plurals.cancel_title,
                    schedule.exams.size,
                    DateUtil.getFormattedDate(
                        schedule.date,
                        DateUtil.DATE_SOURCE_FORMAT,
                        DateUtil.DAY_MONTH_FORMAT
                    )
                )

                binding.btWhatsapp.text = context.getString(R.string.dialog_cancel_whatsapp)
                binding.btCac.text = context.getString(R.string.dialog_cancel_cac)
            }

            else -> {}
        }

        // The exam count both selects the plural form and fills the first placeholder, and
        // scheduleHour fills the second; for 3 exams the plural form is formatted with 3 and the
        // hour.
        val description = context.resources.getQuantityString(
            R.plurals.dialog_exams_total,
            schedule.exams.size,
            schedule.exams.size,
            schedule.scheduleHour
        )

        binding.tvRescheduleDescription.text = description.toSpannableBold()

        val dialogBuilder = AlertDialog.Builder(context)
            .setView(binding.root)

        val dialog = dialogBuilder.create()
        dialog.show()

        // Clearing the window background leaves only the inflated layout's own background visible
        // around the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Exactly one action button is shown, chosen by phone.isWhatsapp, so the listener receives
        // only one of the two callbacks.
        binding.btWhatsapp.isVisible = phone.isWhatsapp
        binding.btCac.isVisible = !phone.isWhatsapp

        binding.btWhatsapp.setOnClickListener {
            // Both buttons pass the same phone.cac value, so implementers tell the channels apart
            // by which method is called, not by the number.
            listener.onWhatsAppClick(phone.cac, modalType)
            dialog.dismiss()
        }

        binding.btCac.setOnClickListener {
            listener.onCacClick(phone.cac, modalType)
            dialog.dismiss()
        }

        binding.btClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Both methods have empty default bodies, so implementers override only what they handle; the
     * close button notifies neither.
     */
    interface DialogListener {
        fun onWhatsAppClick(number: String, modalType: ModalType?) {}
        fun onCacClick(number: String, modalType: ModalType?) {}
    }
}
