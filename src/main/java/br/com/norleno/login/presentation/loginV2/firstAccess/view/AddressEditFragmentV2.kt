/*
 * Edits a prospect's address: it fills the fields from the ProspectDataV2 navigation argument,
 * checks the form after each edit, then writes the values back into that object and moves to the
 * contact screen with it. Every text watcher and the UF spinner listener call enableButton.
 * enableButton only enables Continue when the CEP is valid, address, number, neighborhood and city
 * are not blank, and the UF is not at position 0. The cepIsValid field is written only by
 * validateCEP, so validateCEP must run before enableButton whenever the CEP changes. initToolbar
 * registers a destination listener, and onDestroyView removes it and clears the binding.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.ValidationUtils
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentAddressEditV2Binding
import br.com.norleno.login.domain.request.ProspectDataV2
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.loginV2.firstAccess.viewModel.FirstAccessViewModelV2
import br.com.norleno.login.utils.getViewModel

class AddressEditFragmentV2 : BaseFragment() {

    private var _binding: FragmentAddressEditV2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView. After that, _binding is null and this
     * accessor throws.
     */
    private val binding get() = _binding!!

    private val args: AddressEditFragmentV2Args by navArgs()
    /**
     * Holds the result of the last validateCEP call. It starts false, so Continue stays disabled
     * until a CEP passes validation.
     */
    var cepIsValid = false

    private lateinit var viewModel: FirstAccessViewModelV2
    private lateinit var prospectData: ProspectDataV2
    /**
     * Kept so onDestroyView can remove this exact listener instance from the NavController.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    companion object {
        /**
         * This spinner position means no UF is chosen. enableButton rejects it, and getIndex
         * returns it when no entry matches.
         */
        private const val EMPTY_UF_POS = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAddressEditV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before the binding is cleared, because it reads binding.toolbar
        // when it runs.
        destinationListener?.let {
            NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it)
        }
        destinationListener = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This object is changed in place by setProspectAddress and then passed on to the next
        // destination.
        prospectData = args.prospectData

        injections()
        initToolbar()
        viewActions()
    }

    private fun injections() {
        viewModel = getViewModel(FirstAccessViewModelV2::class.java) as FirstAccessViewModelV2
    }

    private fun initToolbar() {
        with(binding.appBar) {
            fitsSystemWindows = true
        }
        val navController = NavHostFragment.findNavController(this)
        with(binding.toolbar) {
            NavigationUI.setupWithNavController(this, navController)
        }
        // setupWithNavController manages the toolbar's navigation icon. On each destination change
        // this listener sets the white back arrow again, and it does nothing while the fragment
        // has no context.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(it, R.drawable.ic_arrow_back_white)
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    private fun viewActions() {
        with(prospectData.address) {
            // The fields are filled before any watcher is attached, so these setText calls do not
            // trigger validation. The explicit checks at the end of this method cover that.
            zipCode?.let { binding.etCEP.setText(it) }
            address?.let { binding.etAddress.setText(it) }
            addressNumber?.let { binding.etNumber.setText(it) }
            neighborhood?.let { binding.etNeighborhood.setText(it) }
            city?.let { binding.etCity.setText(it) }
            // An empty state is skipped. A state that no spinner entry matches selects position 0,
            // which keeps Continue disabled.
            state?.takeIf { it.isNotEmpty() }?.let {
                binding.addressUF.setSelection(getIndex(binding.addressUF, it))
            }
        }

        with(binding.etCEP) {
            // Added before the validation watcher, so on each edit the mask watcher is called
            // first.
            addTextChangedListener(
                EditTextUtils.setMaskWatcher(
                    EditTextUtils.CEP_MASK,
                    binding.etCEP
                )
            )
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                // Validation runs first because enableButton reads the cepIsValid value that
                // validateCEP sets.
                override fun afterTextChanged(p0: Editable?) {
                    validateCEP()
                    enableButton()
                }
            })
        }
        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit

            // Address, number, neighborhood and city only need to be non-blank, so their watchers
            // just recompute the button state.
            override fun afterTextChanged(p0: Editable?) {
                enableButton()
            }
        })
        binding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit

            override fun afterTextChanged(p0: Editable?) {
                enableButton()
            }
        })
        binding.etNeighborhood.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit

            override fun afterTextChanged(p0: Editable?) {
                enableButton()
            }
        })
        binding.etCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit

            override fun afterTextChanged(p0: Editable?) {
                enableButton()
            }
        })
        // A UF change re-gates the button, because position 0 counts as no state.
        binding.addressUF.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) = enableButton()

            override fun onItemSelected(
                parent: AdapterView<*>?,
                v: View?,
                position: Int,
                id: Long,
            ) = enableButton()
        }

        // Logs the success event, copies the current field values into prospectData, and navigates
        // with that updated object.
        binding.btContinue.setOnClickListener {
            viewModel.logEvent(FirebaseEventEnum.ADDRESS_SUCCESS.eventTag, "")
            setProspectAddress()
            val action =
                AddressEditFragmentV2Directions.actionAddressEditFragmentToContactFragment(
                    prospectData
                )
            findNavController().navigate(action)
        }

        // Validation is skipped for a blank CEP so an empty form shows no error right away.
        // enableButton always runs to set the starting button state from the filled-in values.
        if (!binding.etCEP.text.isNullOrBlank()) validateCEP()
        enableButton()
    }

    private fun validateCEP() {
        // On failure the layout shows the invalid-CEP message and icon. On success the error is
        // cleared by disabling error display.
        cepIsValid = ValidationUtils.validateCep(binding.etCEP.text.toString())
        if (!cepIsValid) {
            binding.tlCEP.error = getString(R.string.invalid_cep)
            binding.tlCEP.setErrorIconDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_input_error)
            )
        } else {
            binding.tlCEP.isErrorEnabled = false
        }
    }

    /**
     * Every field is overwritten, including the optional complement. A blank field is stored as an
     * empty string, not null.
     */
    private fun setProspectAddress() {
        with(prospectData.address) {
            zipCode = binding.etCEP.text.toString()
            address = binding.etAddress.text.toString()
            addressNumber = binding.etNumber.text.toString()
            addressComplement = binding.etComplement.text.toString()
            neighborhood = binding.etNeighborhood.text.toString()
            city = binding.etCity.text.toString()
            // Stores the string form of the selected spinner entry. Continue can only be tapped
            // when that entry is not at position 0.
            state = binding.addressUF.selectedItem.toString()
        }
    }

    private fun enableButton() {
        // Example: a valid CEP, all four fields filled and the UF at position 3 gives true. The
        // same form with the UF at position 0 gives false.
        binding.btContinue.isEnabled =
            cepIsValid
                    && !binding.etAddress.text.isNullOrBlank()
                    && !binding.etNumber.text.isNullOrBlank()
                    && !binding.etNeighborhood.text.isNullOrBlank()
                    && !binding.etCity.text.isNullOrBlank()
                    && binding.addressUF.selectedItemPosition != EMPTY_UF_POS
    }

    // Case-insensitive lookup of the UF in the spinner; falls back to the empty entry
    private fun getIndex(spinner: Spinner, uf: String): Int {
        val count = spinner.count
        for (i in 0 until count) {
            // Compares each entry's toString while ignoring case, so "sp" matches "SP". The first
            // match is returned.
            if (spinner.getItemAtPosition(i).toString().equals(uf, ignoreCase = true)) {
                return i
            }
        }
        return EMPTY_UF_POS
    }
}
