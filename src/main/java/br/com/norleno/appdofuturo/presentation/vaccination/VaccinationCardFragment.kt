/*
 * Shows the user's vaccination card. On view creation it wires the toolbar to navigation,
 * registers observers on the view model's LiveData, sets up the schedule button, then asks the
 * view model for the schedule URL and for the card of the client id that LoginUtils gets from the
 * injected SharedPref. Results come back only through the observers: a list fills the
 * RecyclerView, an error shows a retry view, an empty result shows the empty state, and the URL is
 * cached for the button. The destination listener is kept in a field so onDestroyView can
 * unregister it.
 */
package br.com.norleno.appdofuturo.presentation.vaccination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentCardVaccinationBinding
import br.com.norleno.appdofuturo.domain.Vaccination
import br.com.norleno.appdofuturo.presentation.base.BaseFragment
import br.com.norleno.appdofuturo.utils.ErrorView
import br.com.norleno.appdofuturo.utils.FeatureToggleUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.openBrowser
import br.com.norleno.core.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VaccinationCardFragment : Hilt_VaccinationCardFragment(),
    VaccinationListAdapter.VaccinationListener {

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and survives recreation of
     * the view.
     */
    val viewModel: VaccinationViewModel by viewModels()

    private lateinit var adapter: VaccinationListAdapter
    private lateinit var binding: FragmentCardVaccinationBinding

    /**
     * Set only by the schedule observer, so a click before that value arrives passes the initial
     * empty string to openBrowser.
     */
    private var vaccinationScheduleURL: String = ""

    /**
     * Holds the exact instance that was registered, because removeOnDestinationChangedListener
     * needs that same object and the listener captures binding.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCardVaccinationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        configureObservables()
        configureView()
        // The observers are registered before these requests, so both results and their loading
        // changes are delivered to this view.
        viewModel.getVaccinationScheduleURL()
        viewModel.getVaccinationCard(LoginUtils.getClientId(sharedPref))
    }

    private fun initToolbar() {
        val navController: NavController = NavHostFragment.findNavController(this)
        binding.toolbar.setupWithNavController(navController)

        /**
         * restore the back arrow icon whenever the destination changes
         */
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                // Replaces the icon that setupWithNavController manages. The context check skips
                // the update once the fragment is detached.
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    override fun onDestroyView() {
        destinationListener?.let {
            // The listener is removed before super.onDestroyView, so no later destination change
            // reaches a binding whose view is gone.
            NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it)
        }
        destinationListener = null
        super.onDestroyView()
    }

    private fun configureObservables() {
        viewModel.showLoading.observe(viewLifecycleOwner) { isLoading ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }
        viewModel.vaccinationListObservable.observe(
            viewLifecycleOwner,
            { vaccinationList -> configureVaccinationCardList(vaccinationList) })

        viewModel.vaccinationErrorObservable.observe(viewLifecycleOwner, {
            configureErrorView()
        })
        viewModel.vaccinationEmptyObservable.observe(viewLifecycleOwner, {
            configureEmptyState()
        })

        viewModel.vaccinationScheduleObservable.observe(viewLifecycleOwner, {
            vaccinationScheduleURL = it
        })
    }

    private fun configureView() {
        // The toggle is read once per view creation, so a later change to it has no effect until
        // the view is recreated.
        binding.btVaccinationSchedule.visibility = if (FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.VACCINATION_SCHEDULE_ENABLED)) View.VISIBLE else View.GONE

        binding.btVaccinationSchedule.setOnClickListener {
            viewModel.sendTagScheduleVaccinationButton()
            // Unlike the visibility toggle, the in-app browser toggle is read again on every
            // click.
            val isInAppBrowserEnabled = FeatureToggleUtils.getFeatureToggle(sharedPref, FeatureToggleUtils.IS_IN_APP_BROWSER_ENABLED)
            activity?.openBrowser(vaccinationScheduleURL, isInAppBrowserEnabled)
        }
    }

    private fun configureVaccinationCardList(vaccinationList: List<Vaccination>?) {
        // A null list is ignored. Each non-null emission builds a new adapter and layout manager
        // that replace the previous ones.
        vaccinationList?.let {
            adapter = VaccinationListAdapter(it, this)
            binding.rvVaccination.adapter = adapter
            binding.rvVaccination.layoutManager = LinearLayoutManager(requireContext())
            binding.tvMessage.isVisible = true
        }
    }

    override fun onExpandClicked(vaccine: Vaccination) {
        // This changes the shared Vaccination object in place, so the adapter, which holds the
        // same objects, sees the new state when it redraws everything.
        vaccine.isCollapsed = !vaccine.isCollapsed
        adapter.notifyDataSetChanged()
    }

    private fun configureEmptyState() {
        binding.emptyState.isVisible = true
        // Only the list is hidden here; the error view keeps whatever visibility it had.
        binding.rvVaccination.isVisible = false
    }

    private fun configureErrorView() {
        binding.errorView.isVisible = true
        binding.errorView.configureError(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_service_error
            ), ""
        )
        binding.errorView.setOnActionButtonClick(object : ErrorView.ActionListener {
            override fun onActionButtonClicked(action: ErrorView.ACTION?) {
                // A retry repeats the card request with a freshly read client id. The outcome
                // comes back through the same observers, which can show the error view again.
                viewModel.getVaccinationCard(LoginUtils.getClientId(sharedPref))
                binding.errorView.isVisible = false
            }
        })
    }
}
