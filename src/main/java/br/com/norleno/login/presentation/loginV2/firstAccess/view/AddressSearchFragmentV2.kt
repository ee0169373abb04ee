/*
 * Lets the user look up an address by typing, lists the predictions the view model returns, and
 * moves on to the address edit screen with the prospect data received as a navigation argument.
 * onViewCreated fixes the order of setup: the view model is fetched before the observers, text
 * listener and Places setup use it. Typing at least MINIMUM_CHARS characters asks for predictions,
 * which come back through addressList. Tapping a prediction with a place id asks for its details,
 * and addressLiveData then copies the result into prospectData before navigating. A prediction
 * without a place id, or the manual entry button, navigates with prospectData unchanged.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentAddressSearchV2Binding
import br.com.norleno.login.domain.AddressPrediction
import br.com.norleno.login.domain.request.ProspectAddressV2
import br.com.norleno.login.domain.request.ProspectDataV2
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.loginV2.firstAccess.adapter.AddressAdapterV2
import br.com.norleno.login.presentation.loginV2.firstAccess.viewModel.FirstAccessViewModelV2
import br.com.norleno.login.utils.getViewModel

class AddressSearchFragmentV2 : BaseFragment(), AddressAdapterV2.OnAddressItemClickListener {

    private val args: AddressSearchFragmentV2Args by navArgs()

    private var _binding: FragmentAddressSearchV2Binding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: FirstAccessViewModelV2

    private lateinit var rvAdapter: AddressAdapterV2

    private lateinit var prospectData: ProspectDataV2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddressSearchV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in a field because goToAddressEdit writes the chosen address into this same object
        // before passing it on.
        this.prospectData = args.prospectData
        injections()
        initToolbar()
        viewActions()
        setObservers()
        initPlacesAPI()
        initRecycler()
    }

    private fun initRecycler() {
        binding.rvAddress.layoutManager = LinearLayoutManager(requireContext())

        // Starts empty; the addressList observer only reaches rvAdapter once the view is resumed,
        // which is after this runs.
        rvAdapter = AddressAdapterV2(ArrayList(), this)
        binding.rvAddress.adapter = rvAdapter
    }

    private fun injections() {
        viewModel = getViewModel(FirstAccessViewModelV2::class.java) as FirstAccessViewModelV2
    }

    private fun initToolbar() {
        binding.appBar.fitsSystemWindows = true
        val navController = findNavController()
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // Runs on every destination change and puts the white back arrow back in place of the icon
        // NavigationUI sets.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_arrow_back_white
                    )
            }
        }
        navController.addOnDestinationChangedListener(listener)
        // Removes the listener when the view is destroyed, so the NavController no longer holds a
        // callback that touches this view's binding.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                navController.removeOnDestinationChangedListener(listener)
            }
        })
    }

    private fun viewActions() {
        binding.etAddressSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit that leaves three or more characters sends a new request. For example,
            // "Ru" sends nothing, "Rua" sends one, and deleting back to "Rua" from "Ruas" sends
            // another.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length >= MINIMUM_CHARS) viewModel.getAddressFromPlaces(
                    s.toString()
                )
            }
        })

        binding.btEnterAddress.setOnClickListener {
            val action =
                AddressSearchFragmentV2Directions.actionAddressSearchFragmentToAddressEditFragment(
                    prospectData
                )
            findNavController().navigate(action)
        }
    }

    private fun setObservers() {
        viewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        viewModel.addressList.observe(viewLifecycleOwner) {
            // LiveData hands its latest value to an observer that reaches STARTED, so a list
            // arriving before the view is resumed is skipped.
            if (viewLifecycleOwner.lifecycle.currentState === Lifecycle.State.RESUMED) {
                rvAdapter.updateItemList(it)
            }
        }

        viewModel.addressLiveData.observe(viewLifecycleOwner) {
            // On returning from the edit screen, the last details value is redelivered at STARTED.
            // This check keeps it from navigating again.
            if (viewLifecycleOwner.lifecycle.currentState === Lifecycle.State.RESUMED) {
                hideLoading()
                goToAddressEdit(it)
            }
        }
    }

    private fun initPlacesAPI() {
        viewModel.initPlacesAPI(requireContext(), "YOUR_PLACES_API_KEY")
    }

    override fun onItemClicked(address: AddressPrediction) {
        // With no place id there is nothing to look up, so the edit screen opens without a
        // prefilled address.
        if (address.placeId.isNotEmpty()) {
            showLoading()
            viewModel.getAddressDetails(address.placeId)
        } else {
            goToAddressEdit()
        }
    }

    /**
     * A null argument keeps whatever address prospectData already holds.
     */
    private fun goToAddressEdit(addressItem: ProspectAddressV2? = null) {
        if (addressItem != null) {
            prospectData.address = addressItem
        }

        val action =
            AddressSearchFragmentV2Directions.actionAddressSearchFragmentToAddressEditFragment(
                prospectData
            )
        findNavController().navigate(action)
    }

    companion object {
        const val MINIMUM_CHARS = 3
    }

}
