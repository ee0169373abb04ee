/*
 * Shows an address form, fills it from an Address in the arguments or from
 * ProfileSettings.address, and rechecks the fields on every edit to tint and enable the continue
 * button. On click it creates or updates the address through AddressViewModel, or, in the check-in
 * flow, hands the entered data to ProfileSettings.listener without a request. Observers on the
 * view model's LiveData show progress, pop the back stack on success and show error screens. The
 * binding and the destination listener live only between onCreateView and onDestroyView.
 */
package br.com.norleno.perfil.presentation.address.view

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.ValidationUtils
import br.com.norleno.perfil.ProfileSettings
import br.com.norleno.perfil.R
import br.com.norleno.perfil.common.closeKeyboard
import br.com.norleno.perfil.common.getViewModel
import br.com.norleno.perfil.databinding.FragmentProfileAddressEditBinding
import br.com.norleno.perfil.domain.Address
import br.com.norleno.perfil.domain.AddressRequest
import br.com.norleno.perfil.presentation.address.viewModel.AddressViewModel
import br.com.norleno.perfil.presentation.base.BaseFragment

internal class AddressEditFragment : BaseFragment() {

    /**
     * Backing field for binding; it is non-null only between onCreateView and onDestroyView, so
     * any use of binding outside that window throws.
     */
    private var _binding: FragmentProfileAddressEditBinding? = null
    private val binding get() = _binding!!

    /**
     * Read at click time to choose between create and update; it is true only when the address
     * came from the fragment arguments.
     */
    var isNewAddress: Boolean = false
    /**
     * Written only by validateCEP and read by both enable checks, so validateCEP must run before
     * them.
     */
    var cepIsValid: Boolean = false
    private lateinit var viewModel: AddressViewModel
    /**
     * Set only in the edit path; for new addresses it stays empty and only getAddress, used for
     * updates, reads it.
     */
    var addressId: String = ""
    /**
     * Kept so onDestroyView can unregister the listener from the NavController, which outlives
     * this view.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentProfileAddressEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeKeyboard()
        // Must run before configureObservables, which reads the lateinit viewModel.
        initViewModel(getViewModel(AddressViewModel::class.java))

        // The inner let yields null when the arguments hold no Address, so the edit branch runs
        // both when arguments is null and when it lacks an address. If neither source has an
        // address, viewActions never runs, so no watchers or click handler are installed.
        arguments?.let {
            // The safe cast turns a missing key or a value of another type into null.
            val address = it.getParcelable<Parcelable>(ARG_ADDRESS) as? Address

            address?.let {
                binding.tvTitle.text = getString(R.string.new_address_title)
                viewActions(it)
                isNewAddress = true
            }
        } ?: run {
            ProfileSettings.address?.let {
                binding.tvTitle.text = getString(R.string.edit_address_title)
                addressId = it.addressId
                viewActions(it)
                isNewAddress = false
            }
        }

        initToolbar()
        configureObservables()
    }

    private fun initToolbar() {
        binding.apply {
            // A null check-in flag counts as not check-in, so the toolbar shows.
            isToolbarVisible = ProfileSettings.isCheckinFlow != true

            val controller: NavController = NavHostFragment.findNavController(this@AddressEditFragment)

            NavigationUI.setupWithNavController(toolbar, controller)

            // Added after setupWithNavController, so on each destination change it runs after
            // NavigationUI's listener and puts ic_arrow_back back; the null context check skips it
            // once the fragment is detached.
            val listener = NavController.OnDestinationChangedListener { _, _, _ ->
                context?.let { ctx ->
                    toolbar.navigationIcon = ContextCompat.getDrawable(
                        ctx,
                        R.drawable.ic_arrow_back
                    )
                }
            }
            destinationListener = listener
            controller.addOnDestinationChangedListener(listener)
        }
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // Unchecked cast: passing any other ViewModel throws ClassCastException.
        this.viewModel = viewModel as AddressViewModel
    }

    private fun viewActions(address: Address) {
        binding.apply {
            viewFieldsNumber.visibility = View.VISIBLE
            btContinue.text = getString(R.string.bt_save)

            // The adapter must be set before setSelection below so getIndex searches the UF list.
            addressUF.adapter = ArrayAdapter(
                requireContext(),
                R.layout.custom_spinner_item,
                requireContext().resources.getStringArray(R.array.UF_list)
            )

            address.apply {
                etCEP.setText(cep)
                etAddress.setText(this.address)
                etNeighborhood.setText(neighborhood)
                etCity.setText(city)
                if (state.isNotEmpty()) {
                    // getIndex matches ignoring case, so state "sp" selects "SP"; an unknown state
                    // falls back to position 0, which equals EMPTY_UF_POS and keeps the button
                    // disabled.
                    addressUF.setSelection(addressUF.getIndex(state))
                }
                etNumber.setText(number)
                complement?.let {
                    etComplement.setText(it)
                }
            }

            // Watchers are called in registration order, so the mask runs before the validation
            // watcher below.
            etCEP.addTextChangedListener(EditTextUtils.setMaskWatcher("#####-###", etCEP))

            etCEP.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Runs first because enableSaveButton reads cepIsValid.
                    validateCEP()
                    enableSaveButton()
                }
            })

            etAddress.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    enableSaveButton()
                }
            })

            etNeighborhood.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    enableSaveButton()
                }
            })

            etCity.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    enableSaveButton()
                }
            })

            etNumber.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    enableSaveButton()
                }
            })

            // Android can report an initial or programmatic selection here after layout, so
            // enableSaveButton, which also requires a number, may replace the result of
            // enableButton.
            addressUF.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    enableSaveButton()
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    enableSaveButton()
                }
            }

            // New address in check-in flow: selectedAddress, with no network call. Other new
            // addresses: createAddress. Existing address: updateClientAddresses. Only new
            // addresses send the save tag.
            binding.btContinue.setOnClickListener {
                if (isNewAddress) {
                    viewModel.sendTagSaveAddressClick()
                    if (ProfileSettings.isCheckinFlow == true) selectedAddress() else {
                        viewModel.createAddress(getAddressRequest())
                    }
                } else {
                    viewModel.updateClientAddresses(getAddress())
                }
            }

            // Validating only a prefilled CEP keeps the error label hidden on an empty form.
            if (!etCEP.text.isNullOrBlank()) {
                validateCEP()
            }

            // Unlike enableSaveButton, this first check does not require a number.
            enableButton()
        }
    }

    private fun validateCEP() {
        // The error label shows for every invalid value, including a partly typed one.
        cepIsValid = ValidationUtils.validateCep(binding.etCEP.text.toString())
        if (!cepIsValid) {
            binding.etCEPError.visibility = View.VISIBLE
        } else {
            binding.etCEPError.visibility = View.GONE
        }
    }

    /**
     * Builds the update payload. The type id and country are constants, the type name is empty,
     * and complement is always a string, possibly empty.
     */
    private fun getAddress(): Address =
        Address(
            addressId = addressId,
            country = ADDRESS_DEFAULT_COUNTRY,
            state = binding.addressUF.selectedItem.toString(),
            city = binding.etCity.text.toString(),
            address = binding.etAddress.text.toString(),
            number = binding.etNumber.text.toString(),
            neighborhood = binding.etNeighborhood.text.toString(),
            complement = binding.etComplement.text.toString(),
            cep = binding.etCEP.text.toString(),
            addressTypeName = "",
            addressTypeId = ADDRESS_DEFAULT_TYPE
        )

    /**
     * Builds the payload for creation and for check-in selection. It carries no id.
     */
    private fun getAddressRequest(): AddressRequest =
        AddressRequest(
            type = ADDRESS_DEFAULT_TYPE,
            address = binding.etAddress.text.toString(),
            number = binding.etNumber.text.toString(),
            complement = binding.etComplement.text.toString(),
            cep = binding.etCEP.text.toString(),
            neighborhood = binding.etNeighborhood.text.toString(),
            city = binding.etCity.text.toString(),
            state = binding.addressUF.selectedItem.toString(),
            country = ADDRESS_DEFAULT_COUNTRY
        )

    private fun configureObservables() {
        viewModel.showProgress.observe(viewLifecycleOwner) { showProgress ->
            if (showProgress) {
                binding.progressLoading.progress.visibility = View.VISIBLE
            } else {
                binding.progressLoading.progress.visibility = View.GONE
            }
        }

        // Notifies the host and pops one destination.
        viewModel.updateAddressSuccess.observe(viewLifecycleOwner) {
            ProfileSettings.listener?.onAddressUpdateSuccess()
            view?.findNavController()?.popBackStack()
        }

        // Pops back through searchFragment, which is removed too, and passes the new id to the
        // host.
        viewModel.createAddressSuccess.observe(viewLifecycleOwner) {
            ProfileSettings.listener?.onAddressAddSuccess(it.addressId)
            view?.findNavController()?.popBackStack(R.id.searchFragment, true)
        }

        viewModel.createAddressError.observe(viewLifecycleOwner) {
            if (it != null) {
                // Posting null afterwards keeps the error from being shown again to a later
                // observer; the null check skips that reset emission. postValue is asynchronous,
                // so the reset lands on a later main-thread pass.
                showServerError()
                viewModel.createAddressError.postValue(null)
            }
        }

        viewModel.updateAddressError.observe(viewLifecycleOwner) {
            // A missing connection gets its own screen; any other value, null included, shows the
            // server error.
            when (it) {
                is NoInternetConnectionException -> showNoConnection()
                else -> showServerError()
            }
        }
    }

    /**
     * Used once after prefill; same rule as enableSaveButton except that the number may be blank.
     */
    private fun enableButton() {
        with(binding) {
            val dataIsValid = (cepIsValid && etAddress.text.isNullOrBlank().not() &&
                    etNeighborhood.text.isNullOrBlank().not() &&
                    etCity.text.isNullOrBlank().not() && addressUF.selectedItemPosition != EMPTY_UF_POS)

            if (dataIsValid) {
                btContinue.backgroundTintList = AppCompatResources.getColorStateList(
                    requireContext(),
                    R.color.primaryPure
                )
            } else {
                btContinue.backgroundTintList = AppCompatResources.getColorStateList(
                    requireContext(),
                    R.color.button_disabled
                )
            }

            btContinue.isEnabled = dataIsValid
        }
    }

    /**
     * Called by every watcher and by the spinner. All of CEP validity, address, neighborhood,
     * number, city and a UF other than position 0 must hold, or the button is tinted disabled and
     * turned off.
     */
    private fun enableSaveButton() {
        with(binding) {
            val dataIsValid = (cepIsValid && etAddress.text.isNullOrBlank().not() &&
                    etNeighborhood.text.isNullOrBlank().not() &&
                    etNumber.text.isNullOrBlank().not() &&
                    etCity.text.isNullOrBlank().not() && addressUF.selectedItemPosition != EMPTY_UF_POS)

            if (dataIsValid) {
                btContinue.backgroundTintList = AppCompatResources.getColorStateList(
                    requireContext(),
                    R.color.primaryPure
                )
            } else {
                btContinue.backgroundTintList = AppCompatResources.getColorStateList(
                    requireContext(),
                    R.color.button_disabled
                )
            }

            btContinue.isEnabled = dataIsValid

        }
    }

    /**
     * Linear search ignoring case. It returns 0 when nothing matches, the same as the empty
     * position.
     */
    private fun Spinner.getIndex(uf: String): Int {
        for (i in 0 until this.count) {
            if (this.getItemAtPosition(i).toString().equals(uf, true))
                return i
        }
        return 0
    }

    private fun selectedAddress() {
        // Check-in path: the host gets the typed request, and the view pops through searchFragment
        // as after creation.
        ProfileSettings.listener?.onAddressSelected(getAddressRequest())
        view?.findNavController()?.popBackStack(R.id.searchFragment, true)
    }

    override fun onDestroyView() {
        // Unregisters before the binding is dropped so the controller no longer holds a lambda
        // that references this view's toolbar.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
        // Cleared after super so BaseFragment teardown still runs while the binding exists.
        _binding = null
    }

    companion object {
        private const val ARG_ADDRESS = "ARG_ADDRESS"

        private const val ADDRESS_DEFAULT_TYPE = 1
        private const val ADDRESS_DEFAULT_COUNTRY = "BR"
        /**
         * The first spinner entry stands for no UF chosen.
         */
        private const val EMPTY_UF_POS = 0

        /**
         * Returns only the argument Bundle, not a fragment. An address passed this way is treated
         * as new by onViewCreated.
         */
        fun newInstance(address: Address) =
            Bundle().apply {
                putParcelable(ARG_ADDRESS, address)
            }
    }
}
