/*
 * Shows two tabs, today's medicines and medicine history, in a ViewPager linked to a TabLayout,
 * with a toolbar driven by the Navigation component. onViewCreated reads any medicine passed in
 * the arguments and then calls initView, which hands that medicine to the today tab. initToolbar
 * registers a destination listener, and onDestroyView removes it. The add button opens the add
 * screen through navigateSafe.
 */
package br.com.norleno.medicamentos.presentation.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import br.com.norleno.core.base.TabFragmentPageAdapter
import br.com.telvetra.core.extensions.navigateSafe
import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.databinding.FragmentMedicinesBinding
import br.com.norleno.medicamentos.domain.TodayMedicine
import br.com.norleno.medicamentos.notification.NotificationHelper
import br.com.norleno.medicamentos.presentation.history.view.MedicineHistoryFragment
import br.com.norleno.medicamentos.presentation.today.view.TodayMedicinesFragment

class MedicinesFragment : Fragment() {

    companion object {
        /**
         * Positions given to addTabFragment: today comes first and history second.
         */
        const val TAB_TODAY_MEDICINES = 0
        const val TAB_MEDICINES_HISTORY = 1

    }

    private lateinit var binding: FragmentMedicinesBinding
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    /**
     * Read from the arguments under NotificationHelper.KEY_MEDICINE_DATA; stays null when the
     * fragment is opened without that key.
     */
    private var todayMedicineBundle: TodayMedicine? = null

    /**
     * Created lazily on childFragmentManager, so the tab fragments belong to this fragment. The
     * adapter is reused when the view is recreated, as long as the fragment instance lives.
     */
    private val pagerAdapterTab: TabFragmentPageAdapter by lazy {
        TabFragmentPageAdapter(childFragmentManager)
    }

    /**
     * The adapter outlives the view, so without this flag a recreated view would add both tabs to
     * it a second time.
     */
    private var firstLoad = true

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        this.binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_medicines,
                container,
                false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initView, which copies todayMedicineBundle into the today tab's
        // arguments.
        arguments?.let {
            todayMedicineBundle = it.getParcelable(NotificationHelper.KEY_MEDICINE_DATA)
        }

        initView()
        viewActions()
    }

    private fun initView() {
        initToolbar()

        binding.tlTabs.apply {
            setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            setTabTextColors(
                    ContextCompat.getColor(requireContext(), R.color.description),
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
        }

        // Links the tabs to the pager; the pager's adapter is assigned at the end of initView.
        binding.tlTabs.setupWithViewPager(binding.vpTabs)

        if (firstLoad) {
            firstLoad = false

            val fragmentTodayMedicines = TodayMedicinesFragment()

            // The today fragment gets a Bundle only when a medicine arrived; otherwise its
            // arguments stay unset.
            todayMedicineBundle?.let {
                val bundleToday = Bundle()
                bundleToday.putParcelable(NotificationHelper.KEY_MEDICINE_DATA, it)
                fragmentTodayMedicines.arguments = bundleToday
            }

            pagerAdapterTab.addTabFragment(
                    fragmentTodayMedicines,
                    resources.getString(R.string.medicines_today),
                    TAB_TODAY_MEDICINES
            )
            pagerAdapterTab.addTabFragment(
                    MedicineHistoryFragment(),
                    resources.getString(R.string.medicines_history),
                    TAB_MEDICINES_HISTORY
            )
        }

        // Set on every view creation because the ViewPager is new each time, while pagerAdapterTab
        // is the same object.
        binding.vpTabs.adapter = pagerAdapterTab
    }

    override fun onDestroyView() {
        // Removes the listener saved in initToolbar so it no longer touches the toolbar of a
        // destroyed view.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // After each destination change, the navigation icon is replaced with the app's back
        // arrow. The change is skipped when there is no context. The listener is kept through also
        // so that onDestroyView can remove it.
        navController.addOnDestinationChangedListener(NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let { binding.toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back_medicine) }
        }.also { destinationListener = it })
    }

    /**
     * Actions on view
     */
    private fun viewActions() {
        binding.tvAddMedicine.setOnClickListener {
            // Passes null as the action's argument.
            val actionListToAdd = MedicinesFragmentDirections.listToAdd(null)
            navigateSafe(actionListToAdd)
        }
    }
}
