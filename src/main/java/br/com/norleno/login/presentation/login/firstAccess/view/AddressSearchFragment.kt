/*
 * Lets the user type an address, shows matching predictions in a list and opens a detail or edit
 * screen for the chosen one. Typing at least MINIMUM_CHARS characters asks FirstAccessViewModel
 * for predictions, and its addressList feeds the RecyclerView adapter. Clicking a prediction that
 * has a placeId shows a loader and requests its details. addressLiveData then hides the loader and
 * opens AddressDetailFragment when a postal code is present, or AddressEditFragment otherwise. The
 * view model is scoped to the activity rather than this fragment.
 */
package br.com.norleno.login.presentation.login.firstAccess.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentAddressSearchBinding
import br.com.norleno.login.di.Injector
import br.com.norleno.login.domain.AddressPrediction
import br.com.norleno.login.domain.request.ProspectAddress
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.login.firstAccess.adapter.AddressAdapter
import br.com.norleno.login.presentation.login.firstAccess.adapter.OnAddressItemClickListener
import br.com.norleno.login.presentation.login.firstAccess.viewModel.FirstAccessViewModel

class AddressSearchFragment : BaseFragment(), OnAddressItemClickListener {

    private var _binding: FragmentAddressSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var rvAdapter: AddressAdapter
    lateinit var viewModel: FirstAccessViewModel

    companion object {
        fun newInstance() = AddressSearchFragment()
        const val MINIMUM_CHARS = 3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddressSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initPlacesAPI and setObservers, because both use the lateinit viewModel.
        injections()
        viewModel.initPlacesAPI(requireContext(), "YOUR_PLACES_API_KEY")
        binding.rvAddress.layoutManager = LinearLayoutManager(requireContext())
        // Starts empty; items arrive only through the addressList observer or are removed by the
        // clear tap.
        rvAdapter = AddressAdapter(arrayListOf(), this)
        binding.rvAddress.adapter = rvAdapter
        viewActions()
        setObservers()
    }

    private fun injections() {
        // Keyed to requireActivity(), so the same FirstAccessViewModel instance outlives this
        // fragment's view and is returned again on re-creation within that activity.
        val factory = Injector(requireActivity().application).providesViewModelFactory()
        viewModel = ViewModelProvider(requireActivity(), factory)
            .get(FirstAccessViewModel::class.java)
    }

    private fun viewActions() {
        binding.apply {
            requireActivity().findViewById<TextView>(R.id.toolbar_title)?.text =
                getString(R.string.first_access)

            etAddress.doAfterTextChanged {
                // Any non-blank text shows the close icon; blank or whitespace-only text shows the
                // search icon.
                if (!it.isNullOrBlank()) {
                    etAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0)
                } else {
                    etAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0)
                }

                // The check uses length rather than blankness, so "Av" sends nothing, "Ave" sends
                // a lookup, and three spaces also send one; every further keystroke sends another
                // request.
                if (!it.isNullOrEmpty() && it.length >= MINIMUM_CHARS) {
                    viewModel.getAddressFromPlaces(it.toString())
                }
            }

            // A tap on the trailing (clear) drawable empties the field and the result list
            etAddress.setOnTouchListener { view, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP
                    && etAddress.compoundDrawables[2] != null
                ) {
                    // Measured from the field's width minus the icon width, e.g. width 1000
                    // and icon width 48 give 952; field-relative touch positions at or beyond that
                    // count as a tap on the icon.
                    val clearButtonStart: Float = (etAddress.width -
                            etAddress.compoundDrawables[2].bounds.width()).toFloat()
                    // The touch x position is relative to the field, so it can be compared
                    // directly with clearButtonStart.
                    if (motionEvent.x >= clearButtonStart) {
                        etAddress.setText("")
                        rvAdapter.clearItemList()
                        return@setOnTouchListener true
                    }
                }
                return@setOnTouchListener false
            }
        }
    }

    private fun setObservers() {
        viewModel.addressList.observe(viewLifecycleOwner) {
            // A value that arrives while the view is only STARTED is skipped by this check rather
            // than applied later.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                rvAdapter.updateItemList(it)
            }
        }

        viewModel.addressLiveData.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                hideLoading()
                // A non-blank postalCode opens the detail screen; a null or blank one opens the
                // edit screen, passing true as its second argument.
                if (!it.postalCode.isNullOrBlank()) {
                    addFragment(
                        R.id.fragment_content,
                        AddressDetailFragment.newInstance(it)
                    )
                } else {
                    addFragment(
                        R.id.fragment_content,
                        AddressEditFragment.newInstance(it, true)
                    )
                }
            }
        }
    }

    override fun onItemClicked(address: AddressPrediction) {
        // An empty placeId skips the detail lookup and the loader, and opens the edit screen with
        // a new ProspectAddress() instead.
        if (address.placeId.isNotEmpty()) {
            showLoading()
            viewModel.getAddressDetails(address.placeId)
        } else {
            addFragment(
                R.id.fragment_content,
                AddressEditFragment.newInstance(ProspectAddress(), true)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
