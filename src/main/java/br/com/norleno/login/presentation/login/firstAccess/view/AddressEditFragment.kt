/*
 * Lets the user type or correct the postal code, street, neighborhood, city and state, then shows
 * an AddressDetailFragment built from the edited address. The fields are prefilled from the
 * ProspectAddress argument. Every text watcher and the state spinner listener call enableButton,
 * and the CEP watcher first runs validateCEP, which updates cepIsValid before enableButton reads
 * it. Continue copies the field values into address through setProspectAddress. It then pops the
 * back stack once or twice, depending on isNewAddress, and adds the detail screen.
 */
package br.com.norleno.login.presentation.login.firstAccess.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.ValidationUtils
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentAddressEditBinding
import br.com.norleno.login.di.Injector
import br.com.norleno.login.domain.request.ProspectAddress
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.login.firstAccess.viewModel.FirstAccessViewModel

class AddressEditFragment : BaseFragment() {

    private var _binding: FragmentAddressEditBinding? = null
    private val binding get() = _binding!!

    lateinit var viewModel: FirstAccessViewModel

    lateinit var address: ProspectAddress

    /**
     * False means the screen was opened from AddressDetailFragment's Edit button, and Continue
     * then pops one extra back-stack entry.
     */
    var isNewAddress: Boolean = false

    /**
     * Holds the result of the last validateCEP call; it starts false, so an empty CEP keeps
     * Continue disabled until a valid one is typed.
     */
    var cepIsValid: Boolean = false

    companion object {
        private const val PROSPECT_ADDRESS =  "PROSPECT_ADDRESS"
        private const val IS_NEW_ADDRESS =  "IS_NEW_ADDRESS"
        /**
         * Position 0 of the state spinner is treated as "no state chosen".
         */
        private const val EMPTY_UF_POS =  0

        fun newInstance(address: ProspectAddress, isNewAddress: Boolean) =
            AddressEditFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PROSPECT_ADDRESS, address)
                    putBoolean(IS_NEW_ADDRESS, isNewAddress)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddressEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        injections()
        address = requireArguments().getSerializable(PROSPECT_ADDRESS) as ProspectAddress
        isNewAddress = requireArguments().getBoolean(IS_NEW_ADDRESS)
        viewActions()
    }

    private fun injections() {
        viewModel = ViewModelProvider(
                requireActivity(),
                Injector(requireActivity().application).providesViewModelFactory()
        ).get(FirstAccessViewModel::class.java)
    }

    private fun viewActions() {
        requireActivity().findViewById<TextView>(R.id.toolbar_title)?.let {
            it.text = getString(R.string.first_access)
        }

        address.postalCode?.let { binding.etCEP.setText(it) }
        address.address?.let { binding.etAddress.setText(it) }
        address.neighborhood?.let { binding.etNeighborhood.setText(it) }
        address.city?.let { binding.etCity.setText(it) }
        // An empty state skips the selection and leaves the spinner where it is; a state that
        // matches no item selects position 0.
        address.state?.let{ state ->
            state.takeIf { it.isNotEmpty() }?.let {
                binding.addressUF.setSelection(getIndex(binding.addressUF, state))
            }
        }

        // The mask watcher is registered before the validation watcher, so on each edit both run
        // in that order.
        binding.etCEP.addTextChangedListener(EditTextUtils.setMaskWatcher(EditTextUtils.CEP_MASK, binding.etCEP))
        binding.etCEP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Validation runs before enableButton so the button uses the fresh cepIsValid.
                validateCEP()
                enableButton()
            }
        })
        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                enableButton()
            }
        })
        binding.etNeighborhood.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                enableButton()
            }
        })
        binding.etCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                enableButton()
            }
        })

        binding.addressUF.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                enableButton()
            }
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                enableButton()
            }
        }

        binding.btContinue.setOnClickListener {
            setProspectAddress()
            // When editing, there are two pops: this screen and the entry beneath it. A new
            // address pops once, removing only this screen.
            if (!isNewAddress)
                parentFragmentManager.popBackStack()

            parentFragmentManager.popBackStack()
            addFragment(R.id.fragment_content, AddressDetailFragment.newInstance(address))
        }

        // Valida o cep imediatamente para definir o estado inicial
        binding.etCEP.text?.takeIf { it.isNotBlank() }
                ?.let { validateCEP() }

        // Runs after the initial CEP check, so the first button state reflects the prefilled
        // values.
        enableButton()
    }

    private fun validateCEP() {
        // Receives the text as currently shown in the field, including the mask's formatting.
        cepIsValid = ValidationUtils.validateCep(binding.etCEP.text.toString())

        if (!cepIsValid) {
            binding.tlCEP.error = getString(R.string.invalid_cep)
            binding.tlCEP.setErrorIconDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_validation))
        } else {
            // Turning error display off clears both the message and the icon set in the branch
            // above.
            binding.tlCEP.isErrorEnabled = false
        }
    }

    private fun setProspectAddress() {
        address.postalCode = binding.etCEP.text.toString()
        address.address = binding.etAddress.text.toString()
        address.neighborhood = binding.etNeighborhood.text.toString()
        address.city = binding.etCity.text.toString()
        // Stores the spinner item's text; position 0 cannot reach here through Continue, because
        // enableButton disables the button there.
        address.state = binding.addressUF.selectedItem.toString()
    }

    private fun enableButton() {
        // All five conditions must hold; for example, a valid CEP with city "  " still leaves
        // Continue disabled.
        binding.btContinue.isEnabled = (cepIsValid
                && !binding.etAddress.text.isNullOrBlank()
                && !binding.etNeighborhood.text.isNullOrBlank()
                && !binding.etCity.text.isNullOrBlank()
                && binding.addressUF.selectedItemPosition != EMPTY_UF_POS)
    }

    /**
     * Does a case-insensitive linear search, so "sp" matches "SP". No match returns 0, which
     * equals EMPTY_UF_POS, so no state counts as chosen and Continue stays disabled.
     */
    private fun getIndex(spinner: Spinner, myString: String): Int {
        val count = spinner.count
        for (i in 0 until count) {
            if (spinner.getItemAtPosition(i).toString().equals(myString, true)) {
                return i
            }
        }
        return 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive by this fragment.
        _binding = null
    }
}
