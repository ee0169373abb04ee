/*
 * Shows a bottom sheet listing client contacts so the user can pick an email address or ask to add
 * a new one. newInstance packs the contacts and a Serializable listener into the fragment
 * arguments. onCreateView inflates the binding, then onViewCreated calls initFields, which reads
 * both entries back, fills the list and sets up the add button. Row taps come back through
 * onContactItemClicked, which reports the email and closes the sheet. The binding is valid only
 * between onCreateView and onDestroyView.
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

class EmailBottomSheet : BottomSheetDialogFragment(), ContactAdapter.ContactListListener {

    private var _binding: ViewContactBottomSheetBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null at
     * those times.
     */
    private val binding get() = _binding!!
    /**
     * Set only in initFields. If the arguments hold no matching listener it stays null, so clicks
     * just dismiss the sheet.
     */
    private var listener: EmailBottomSheetListener? = null

    companion object {
        const val EMAILS_ARG = "EMAILS_ARG"
        const val EMAILS_LISTENER = "EMAILS_LISTENER"

        /**
         * The list is copied into an ArrayList because List itself is not Serializable. The
         * listener goes into the bundle too, which is why the interface extends Serializable.
         */
        fun newInstance(contacts: List<ClientContact>, listener: EmailBottomSheetListener) = EmailBottomSheet().apply {
            arguments = Bundle().apply {
                val contactsArrayList = ArrayList<ClientContact>(contacts.map { it })
                putSerializable(EMAILS_ARG, contactsArrayList)
                putSerializable(EMAILS_LISTENER, listener)
            }
        }
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the callbacks it
     * needs.
     */
    interface EmailBottomSheetListener : Serializable {
        fun onEmailSelected(email: String) {}
        fun onEmailAddClick() {}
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
        // Must run after onCreateView, because initFields writes into the bound views.
        initFields()
    }

    /**
     * Each entry is type-checked with is before the cast, so a missing or mismatched entry gives a
     * null listener or no adapter. The list check covers ArrayList only, not its element type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initFields() {
        arguments?.let { arguments ->
            listener = if (arguments.getSerializable(EMAILS_LISTENER) is EmailBottomSheetListener) arguments.getSerializable(
                EMAILS_LISTENER) as EmailBottomSheetListener else null

            (if (arguments.getSerializable(EMAILS_ARG) is ArrayList<*>) arguments.getSerializable(
                EMAILS_ARG) as? ArrayList<ClientContact> else null)?.let { emails ->
                configureRecyclerView(emails)
            }
        }

        // These run outside the arguments block, so the icon and texts are set even when arguments
        // are null. The same layout is shown with phone resources in PhoneBottomSheet.
        binding.ivContact.setImageResource(R.drawable.ic_email_contacts)
        binding.tvSelection.text = getString(R.string.bs_email_title_selection)
        binding.tvAddContact.text = getString(R.string.bs_email_button_add)
        binding.tvAddContact.setOnClickListener {
            // The listener is notified first, then the sheet closes.
            listener?.onEmailAddClick()
            dismiss()
        }
    }

    private fun configureRecyclerView(emails: ArrayList<ClientContact>) {
        // Passing this as the click listener routes row taps to onContactItemClicked.
        val adapter = ContactAdapter(emails, this)
        binding.rvContactList.adapter = adapter
    }

    override fun onContactItemClicked(contact: ClientContact) {
        // A null email is sent as an empty string, so the listener always gets a non-null value.
        // The sheet closes after every selection.
        listener?.onEmailSelected(contact.email ?: "")
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone. Any later binding access throws.
        _binding = null
    }
}
