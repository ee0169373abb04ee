/*
 * Searches addresses as the user types and moves to the edit screen once the user picks a
 * prediction or chooses manual entry. Text of at least MINIMUM_CHARS characters goes to
 * AddressViewModel, and its addressList results are shown through AddressAdapter. Tapping a row
 * with a placeId requests details, and then the addressLiveData or addressDetailsError observer
 * either navigates or shows an error. The binding and the destination listener exist only between
 * onCreateView and onDestroyView. onViewCreated must create the view model and the adapter before
 * it sets up the listeners and observers that use them.
 */
package br.com.norleno.perfil.presentation.address.view

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.perfil.ProfileSettings
import br.com.norleno.perfil.R
import br.com.norleno.perfil.common.closeKeyboard
import br.com.norleno.perfil.common.getViewModel
import br.com.norleno.perfil.databinding.FragmentProfileAddressSearchBinding
import br.com.norleno.perfil.domain.Address
import br.com.norleno.perfil.domain.AddressPrediction
import br.com.norleno.perfil.presentation.address.adapter.AddressAdapter
import br.com.norleno.perfil.presentation.address.adapter.OnAddressItemClickListener
import br.com.norleno.perfil.presentation.address.viewModel.AddressViewModel
import br.com.norleno.perfil.presentation.base.BaseFragment

class AddressSearchFragment : BaseFragment(), OnAddressItemClickListener {

    private var _binding: FragmentProfileAddressSearchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private var locationManager: LocationManager? = null

    private lateinit var rvAdapter: AddressAdapter
    private lateinit var viewModel: AddressViewModel
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentProfileAddressSearchBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeKeyboard()
        initViewModel(getViewModel(AddressViewModel::class.java))
        viewModel.initPlacesAPI(requireContext(), "YOUR_PLACES_API_KEY")
        binding.rvAddress.layoutManager = LinearLayoutManager(requireContext())
        // The adapter must exist before viewActions and setObservers, which both use rvAdapter,
        // and clearItemList seeds the manual-entry row so it shows before any search.
        rvAdapter = AddressAdapter(mutableListOf(), context, this)
        binding.rvAddress.adapter = rvAdapter
        rvAdapter.clearItemList()
        locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        initToolbar()
        initView()
        viewActions()
        setObservers()
    }

    private fun initToolbar() {
        binding.apply {
            // Compared with true so that a null isCheckinFlow still shows the toolbar.
            setIsToolbarVisible(ProfileSettings.isCheckinFlow != true)
            val navController = NavHostFragment.findNavController(this@AddressSearchFragment)
            NavigationUI.setupWithNavController(toolbar, navController)
            // Runs on every destination change and puts ic_arrow_back on the toolbar, and it does
            // nothing once the fragment has no context.
            val listener = NavController.OnDestinationChangedListener { _, _, _ ->
                context?.let {
                    toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
                }
            }
            destinationListener = listener
            navController.addOnDestinationChangedListener(listener)
        }
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        this.viewModel = viewModel as AddressViewModel
    }

    private fun initView() {
        binding.apply {
            setShowInfoLabel(true)
            setSearchHint(getString(R.string.search_address_hint_label))
        }
    }

    private fun viewActions() {

        binding.etAddress.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.sendTagSearchAddressClick()
            }
        }

        binding.etAddress.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().isNotBlank()) {
                    binding.etAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0)
                } else {
                    binding.etAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_profile_search, 0)
                }
                // Example: "Ru" sends no request, "Rua" sends one, and each further character
                // sends another, while dropping below the limit leaves the current list in place.
                if(s.toString().length >= MINIMUM_CHARS) {
                    viewModel.getAddressFromPlaces(s.toString())
                }
            }

        })

        // A tap on the trailing icon clears the search
        binding.etAddress.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                // compoundDrawables is ordered left, top, right, bottom, so index 2 is the
                // trailing icon; with a 300 px field and a 24 px icon, a release at x of 276 or
                // more counts as a tap on it.
                if(event.x >= binding.etAddress.width - binding.etAddress.compoundDrawables[DRAWABLE_RIGHT].bounds.width()) {
                    binding.etAddress.setText("")
                    rvAdapter.clearItemList()
                    binding.setShowInfoLabel(true)
                    // Returning true consumes the event, so the EditText does not also handle this
                    // tap.
                    return@setOnTouchListener true
                }
            }

            false
        }
    }

    private fun setObservers() {
        // Each observer here ignores values that arrive before RESUMED. LiveData hands its latest
        // value to an observer when it becomes active at STARTED, so a result stored before the
        // view was recreated is dropped and not shown again.
        viewModel.addressList.observe(viewLifecycleOwner) { addressList ->
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED)
                return@observe
            // An empty result still shows the manual-entry row, since updateItemList appends it.
            binding.setShowInfoLabel(addressList.isEmpty())
            rvAdapter.updateItemList(addressList)
        }

        // Without the RESUMED check, coming back from the edit screen would redeliver the last
        // address and navigate forward again.
        viewModel.addressLiveData.observe(viewLifecycleOwner) { address ->
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED)
                return@observe
            binding.progressLoading.progress.visibility = View.GONE
            val bundle = AddressEditFragment.newInstance(address)
            view?.findNavController()?.navigate(
                R.id.action_searchFragment_to_editFragment,
                bundle
            )
        }

        viewModel.addressDetailsError.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED)
                return@observe
            binding.progressLoading.progress.visibility = View.GONE
            showServerError()
        }
    }

    override fun onItemClicked(address: AddressPrediction) {
        val placeId = address.placeId

        // A row with a placeId needs a details request, and its answer comes through
        // addressLiveData or addressDetailsError, which hide the progress shown here. A row
        // without a placeId opens the edit screen at once with a blank Address.
        if(placeId.isNotEmpty()) {
            viewModel.sendTagAddressSelectedClick()
            binding.progressLoading.progress.visibility = View.VISIBLE
            viewModel.getAddressDetails(placeId)
        } else {
            viewModel.sendTagAddManuallyAddressClick()
            val bundle = AddressEditFragment.newInstance(Address())
            view?.findNavController()?.navigate(
                R.id.action_searchFragment_to_editFragment,
                bundle
            )
        }
    }

    override fun onDestroyView() {
        // Removed before the binding is cleared because the listener holds this view's toolbar and
        // would keep firing on later destination changes.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val MINIMUM_CHARS = 3
        const val DRAWABLE_RIGHT = 2
    }

}
