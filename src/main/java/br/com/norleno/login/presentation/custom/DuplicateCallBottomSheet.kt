package br.com.norleno.login.presentation.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.login.databinding.LayoutDuplicateRegisterBottomSheetBinding
import br.com.norleno.login.domain.response.CosmicContacts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The fragment is built through its constructor, so contacts and the callback are not saved in
 * fragment arguments. If the system recreates it with the no-argument constructor, both are null
 * and the sheet closes itself.
 */
class DuplicateCallBottomSheet(var onPhoneNumberClicked: ((String) -> Unit)? = null,
                               val contacts: List<CosmicContacts>? = null):
    BottomSheetDialogFragment(), BottomSheetContactAdapter.ContactListener {

    private var _binding: LayoutDuplicateRegisterBottomSheetBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView. Reading it outside that span
     * throws.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(contacts: List<CosmicContacts>,
                        onPhoneNumberClicked: ((String) -> Unit)? = null) =
            DuplicateCallBottomSheet(onPhoneNumberClicked, contacts)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore): the contacts and the callback are
        // gone, so the sheet closes at once instead of showing an empty list.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
            _binding =
                LayoutDuplicateRegisterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFields()
    }

    private fun initFields() {
        // With null contacts no adapter is set (a sheet the system recreates, which closes itself).
        contacts?.let {
            configureContactList(it)
        }
    }

    private fun configureContactList(contacts: List<CosmicContacts>) {
        val adapter = BottomSheetContactAdapter(contacts, requireContext(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun onPhoneSelected(phone: String) {
        // The callback runs before dismiss. A null callback still dismisses the sheet.
        onPhoneNumberClicked?.invoke(phone)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }
}
