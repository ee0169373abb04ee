/*
 * Shows a bottom sheet listing client contacts so the user can pick a phone number or ask to add
 * one. It uses the same contact layout and ContactAdapter as the email sheet, with phone-specific
 * icon and texts. newInstance puts the contacts and a Serializable listener in the arguments.
 * onViewCreated then calls initFields to read them, fill the list and wire the add button.
 * onContactItemClicked sends the chosen area code and number to the listener and dismisses the
 * sheet.
 */
package br.com.norleno.comunicacao.presentation.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.norleno.comunicacao.R
import br.com.norleno.comunicacao.databinding.ViewContactBottomSheetBinding
import br.com.norleno.comunicacao.domain.ClientContact
import br.com.norleno.comunicacao.presentation.adapters.ContactAdapter

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.Serializable

class PhoneBottomSheet : BottomSheetDialogFragment(), ContactAdapter.ContactListListener {

    private var _binding: ViewContactBottomSheetBinding? = null
    /**
     * Non-null access to the binding. It throws outside the window between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in initFields from the arguments. While null, taps only close the sheet.
     */
    private var listener: PhoneBottomSheetListener? = null


    companion object {
        const val PHONES_ARG = "PHONES_ARG"
        const val PHONES_LISTENER = "PHONES_LISTENER"

        /**
         * The contacts are copied into an ArrayList, which is Serializable, so putSerializable can
         * store them. The listener is stored alongside.
         */
        fun newInstance(contacts: List<ClientContact>, listener: PhoneBottomSheetListener) = PhoneBottomSheet().apply {
            arguments = Bundle().apply {
                val contactsArrayList = ArrayList<ClientContact>(contacts.map { it })
                putSerializable(PHONES_ARG, contactsArrayList)
                putSerializable(PHONES_LISTENER, listener)
            }
        }
    }

    interface PhoneBottomSheetListener : Serializable {
        /**
         * The area code and number arrive as two separate strings. Both methods default to doing
         * nothing.
         */
        fun onPhoneSelected(ddd: String, phone: String) {}
        fun onPhoneAddClick() {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the framework attaches the returned root itself.
        _binding = ViewContactBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFields()
    }

    /**
     * A missing or wrongly typed entry gives a null listener or an empty list, never a crash. The
     * cast checks ArrayList but not its element type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initFields() {
        arguments?.let { arguments ->
            listener = if (arguments.getSerializable(PHONES_LISTENER) is PhoneBottomSheetListener) arguments.getSerializable(
                PHONES_LISTENER) as PhoneBottomSheetListener else null

            (if (arguments.getSerializable(PHONES_ARG) is ArrayList<*>) arguments.getSerializable(
                PHONES_ARG) as? ArrayList<ClientContact> else null)?.let { phones ->
                configureRecyclerView(phones)
            }
        }

        // Set outside the arguments block, so they apply even with no arguments.
        binding.ivContact.setImageResource(R.drawable.ic_phone_contacts)
        binding.tvSelection.text = getString(R.string.bs_phone_title_selection)
        binding.tvAddContact.text = getString(R.string.bs_phone_button_add)
        binding.tvAddContact.setOnClickListener {
            // Notifies the listener before closing. With no listener, the tap only dismisses.
            listener?.onPhoneAddClick()
            dismiss()
        }
    }

    private fun configureRecyclerView(phones: ArrayList<ClientContact>) {
        // Row taps come back to onContactItemClicked because this fragment is the adapter's
        // listener.
        val adapter = ContactAdapter(phones, this)
        binding.rvContactList.adapter = adapter
    }

    override fun onContactItemClicked(contact: ClientContact) {
        // ddd and phone are each turned into a string with toString() and sent separately. The
        // sheet then closes.
        listener?.onPhoneSelected(contact.ddd.toString(), contact.phone.toString())
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep destroyed views.
        _binding = null
    }
}
