/*
 * Bottom sheet offering a phone and a WhatsApp contact. newInstance packs both numbers and a
 * Serializable listener into the fragment arguments. Once the view exists, initFields reads them
 * back, tints both icons with primaryPure and shows the formatted numbers. It also wires each row
 * to pass its digits-only number to the listener and then dismiss the sheet. Keeping everything in
 * the arguments means the sheet needs no other setup call from its host.
 */
package br.com.norleno.minhaagenda.detail

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.extensions.formatPhone
import br.com.norleno.minhaagenda.extensions.onlyNumbers
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

internal class ContactBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only in initFields; if the arguments lack it, row taps just dismiss the sheet.
     */
    private var listener: CustomBottomDialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.layout_contact_bottom_fragment,
        container, false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view property is already set at this point, so the view?.findViewById lookups in
        // initFields can resolve.
        initFields()
    }

    private fun initFields() {
        // Without arguments nothing is bound and neither row gets a click listener.
        arguments?.let {
            val imageViewContact = view?.findViewById<ImageView>(R.id.ivContact)
            val imageViewContactWhats = view?.findViewById<ImageView>(R.id.ivContactWhats)
            val tvNumber = view?.findViewById<TextView>(R.id.tvNumber)
            val tvNumberWhats = view?.findViewById<TextView>(R.id.tvNumberWhats)
            // Both containers are required: the non-null View cast fails if either lookup returns
            // null.
            val containerPhone = view?.findViewById<ConstraintLayout>(R.id.containerPhone) as View
            val containerWhatsapp = view?.findViewById<ConstraintLayout>(R.id.containerWhatsapp) as View

            imageViewContact?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primaryPure
                ), PorterDuff.Mode.SRC_IN
            )

            imageViewContactWhats?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primaryPure
                ), PorterDuff.Mode.SRC_IN
            )

            listener = it.getSerializable(ARGUMENT_LISTENER) as? CustomBottomDialogListener

            val phoneNumber = it.getString(ARGUMENT_PHONE)
            val whatsAppNumber = it.getString(ARGUMENT_WHATSAPP)

            tvNumber?.text = phoneNumber?.formatPhone()
            // An empty WhatsApp number hides its row; a missing one leaves the row visible with
            // whatever text the layout provides.
            whatsAppNumber?.let { whats ->
                if (whats.isNotEmpty()) {
                    tvNumberWhats?.text = whats.formatPhone()
                } else {
                    containerWhatsapp.isVisible = false
                }
            }

            containerPhone.setOnClickListener {
                // onlyNumbers strips the formatting, so the listener gets the digits rather than
                // the displayed text.
                listener?.onDialogPhoneClick(phoneNumber?.onlyNumbers())
                dismiss()
            }

            containerWhatsapp.setOnClickListener {
                listener?.onDialogWhatsappClick(whatsAppNumber?.onlyNumbers())
                dismiss()
            }
        }
    }

    companion object {
        private const val ARGUMENT_LISTENER = "ARGUMENT_LISTENER"
        private const val ARGUMENT_PHONE = "ARGUMENT_PHONE"
        private const val ARGUMENT_WHATSAPP = "ARGUMENT_WHATSAPP"

        fun newInstance(
            phoneNumber: String,
            whatsAppNumber: String,
            listener: CustomBottomDialogListener
        ): ContactBottomSheet {
            val fragment = ContactBottomSheet()
            val bundle = Bundle().apply {
                putString(ARGUMENT_PHONE, phoneNumber)
                putString(ARGUMENT_WHATSAPP, whatsAppNumber)
                putSerializable(ARGUMENT_LISTENER, listener)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both callbacks default to no-ops, so implementers override only what they need; extending
     * Serializable is what allows putSerializable in newInstance.
     */
    interface CustomBottomDialogListener : Serializable {
        fun onDialogPhoneClick(number: String?) {}
        fun onDialogWhatsappClick(number: String?) {}
    }
}
