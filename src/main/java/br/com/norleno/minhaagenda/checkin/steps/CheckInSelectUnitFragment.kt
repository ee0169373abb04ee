/*
 * Shows the care-unit step of check-in. It asks LocationUtil for the user's position and has
 * CheckInViewModel load care units, with coordinates or without them when the location is null.
 * The units are listed in a RecyclerView, and a tapped row is kept in careItem. On confirm, that
 * unit's id and name are written to the view model before navigating to the date picker.
 */
package br.com.norleno.minhaagenda.checkin.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.core.ui.SafeAreaLayout
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.checkin.CheckInActivity
import br.com.norleno.minhaagenda.checkin.CheckInViewModel
import br.com.norleno.minhaagenda.checkin.common.BaseCheckInFragment
import br.com.norleno.minhaagenda.databinding.FragmentCheckInSelectUnitBinding
import br.com.norleno.minhaagenda.domain.PointOfCareIdItem
import br.com.norleno.minhaagenda.domain.PointOfCareUnits
import br.com.norleno.minhaagenda.extensions.closeKeyboard
import br.com.norleno.minhaagenda.tabs.SelectedUnitAdapter
import br.com.norleno.minhaagenda.util.LocationUtil

class CheckInSelectUnitFragment: BaseCheckInFragment() {

    private lateinit var binding: FragmentCheckInSelectUnitBinding
    private var adapter: SelectedUnitAdapter? = null

    /**
     * Set only by a row tap through setupConfirm. While it is still null, confirm stores unit id 0
     * and an empty name.
     */
    private var careItem: PointOfCareIdItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SafeAreaLayout {
        binding = FragmentCheckInSelectUnitBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeKeyboard()
        initViewModel()
        // Observers are registered before setupViews starts the fetch, so the loading flag and the
        // unit list it produces already have observers bound to the view lifecycle.
        configureObservables()
        setupViews()
        setupListeners()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // The cast requires a non-null CheckInViewModel; any other value, null included, throws
        // here.
        this.viewModel = viewModel as CheckInViewModel
    }

    private fun setupViews() {
        viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_UNIT_LIST_CHECKIN_FREE)
        val parentActivity = activity
        // The step title is only updated when the host is CheckInActivity; any other host is left
        // untouched.
        if (parentActivity is CheckInActivity) {
            parentActivity.updateStepTitle(
                getString(R.string.check_in_confirm_unit_table)
            )
        }

        setupFetchCareUnits()
    }

    private fun setupListeners() {
        // Each tap records the selected unit and then navigates to the date picker.
        binding.btConfirm.setOnClickListener {
            viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FREE_UNIT_LIST_CONTINUE_CLICK)
            viewModel?.updateUnitId(careItem?.pointOfCareId ?: 0)
            viewModel?.updateLocalName(careItem?.name ?: "")
            findNavController().navigate(
                R.id.action_fragmentCheckInSelectUnit_to_fragmentCheckInDatePicker
            )
        }
    }

    private fun configureObservables() {
        // The spinner follows the loading value; it is also hidden when units arrive.
        viewModel?.isLoading?.observe(viewLifecycleOwner) {
            binding.progressContainer.progress.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel?.careUnitsSuccess?.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter with a new one built from the latest units, while
            // careItem keeps whatever was tapped before.
            setupAdapter(it)
            binding.progressContainer.progress.visibility = View.GONE
        }
    }

    private fun setupAdapter(careUnits: PointOfCareUnits) {
        adapter = SelectedUnitAdapter(
            careUnits,
            { item ->
                setupConfirm(item)
            }
        )

        with(binding.recyclerView) {
            setAdapter(this@CheckInSelectUnitFragment.adapter)
            setNestedScrollingEnabled(false)
            // The list runs top to bottom (vertical, not reversed), and nested scrolling is off so
            // the list does not drive a surrounding scrolling parent.
            layoutManager = LinearLayoutManager(this@CheckInSelectUnitFragment.requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun setupConfirm(item: PointOfCareIdItem?) {
        careItem = item
        // Nothing in this class disables the button again, so after one tap it stays enabled even
        // if the list is rebuilt.
        binding.btConfirm.isEnabled = true
    }

    private fun setupFetchCareUnits() {
        // The callback picks the request. With a location such as latitude -23.5 and longitude
        // -46.6, units are fetched for those coordinates; with null, getCareUnits() runs without
        // them.
        LocationUtil(requireContext()).getUserLocation({ location ->
            if (location != null) {
                val latitude = location.latitude
                val longitude = location.longitude

                viewModel?.getCareUnits(latitude, longitude)
            } else {
                viewModel?.getCareUnits()
            }
        })
    }
}
