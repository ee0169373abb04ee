/*
 * Shows a ProspectAddress that was passed in the fragment arguments and asks for the street
 * number. It then hands the completed address to the activity-scoped FirstAccessViewModel and adds
 * ContactFragment. onViewCreated first obtains the view model, then reads the address, then calls
 * viewActions, which fills the labels and wires the listeners. Continue stays enabled only while
 * the number field holds non-blank text. Tapping the address field goes back, and Edit adds
 * AddressEditFragment with isNewAddress false.
 */
package br.com.norleno.login.presentation.login.firstAccess.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentAddressDetailBinding
import br.com.norleno.login.di.Injector
import br.com.norleno.login.domain.request.ProspectAddress
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.login.firstAccess.viewModel.FirstAccessViewModel

class AddressDetailFragment : BaseFragment() {

    private var _binding: FragmentAddressDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: FirstAccessViewModel

    lateinit var address: ProspectAddress

    companion object {
        private const val PROSPECT_ADDRESS =  "PROSPECT_ADDRESS"

        /**
         * The address is stored as a Serializable under PROSPECT_ADDRESS, so a recreated fragment
         * reads it back from its arguments.
         */
        fun newInstance(address: ProspectAddress) =
            AddressDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PROSPECT_ADDRESS, address)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddressDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        injections()
        // Throws if the arguments lack the key, so the fragment must be created through
        // newInstance.
        address = requireArguments().getSerializable(PROSPECT_ADDRESS) as ProspectAddress
        viewActions()

    }

    private fun injections() {
        // Scoped to the activity, so other fragments that request FirstAccessViewModel this way,
        // such as AddressEditFragment, get the same instance.
        viewModel = ViewModelProvider(requireActivity(), Injector(requireActivity().application).providesViewModelFactory()).get(FirstAccessViewModel::class.java)
    }

    private fun viewActions() {
        requireActivity().findViewById<TextView>(R.id.toolbar_title)?.let {
            it.text = getString(R.string.first_access)
        }

        binding.etAddress.setText(address.address)

        binding.tvAddressPrimary.text = address.address

        binding.tvAddressSecondary.text = address.neighborhood

        // For example, city "Campinas" and state "SP" give "Campinas - SP"; a null city is
        // concatenated as the text "null".
        binding.tvCityState.text = address.city + " - " + address.state

        binding.tvPostalCode.text = "CEP " + address.postalCode

        address.number?.let { binding.etNumber.setText(it) }

        // A prefilled street shows the close icon, and an empty one shows the search icon.
        if(!binding.etAddress.text.isNullOrEmpty()){
            binding.etAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0)
        }else{
            binding.etAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0)
        }

        // The address is not edited here; tapping the field returns to the previous screen
        // instead.
        binding.etAddress.setOnClickListener{
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.etNumber.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Re-evaluates the button after every edit of the number.
            override fun afterTextChanged(s: Editable?) {
                enableButton()
            }

        })

        binding.btContinue.setOnClickListener {
            // Writes the typed number and complement onto address before the view model receives
            // it.
            address.number = binding.etNumber.text.toString()
            address.complement = binding.etComplement.text.toString()

            viewModel.setProspectAddress(address)

            addFragment(R.id.fragment_content, ContactFragment.newInstance())
            viewModel.logEvent(FirebaseEventEnum.ADDRESS_SUCCESS.eventTag, "")

        }

        binding.btEdit.setOnClickListener {
            addFragment(R.id.fragment_content, AddressEditFragment.newInstance(address, false))
        }

        // Sets the initial state, so a number prefilled from address.number starts with Continue
        // enabled.
        enableButton()
    }

    private fun enableButton() {
        // Whitespace-only input such as "  " counts as empty and keeps the button disabled.
        binding.btContinue.isEnabled = !(binding.etNumber.text.isNullOrBlank())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
