/*
 * Hosts the share-results screen and decides when to place the hospital list inside it. It wires
 * the toolbar to the navigation controller, reads the optional point of care from the arguments,
 * registers observers and only then requests the user's status term. When statusTermSuccess emits,
 * it adds a HospitalsListFragment built from that Boolean and the point of care into
 * contentFragShare. The destination listener added in initToolbar is removed in onDestroyView.
 */
package br.com.telvetra.resultados.presentation.results.shareResults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.databinding.FragmentShareResultsBinding
import br.com.telvetra.resultados.di.Injector
import br.com.telvetra.resultados.domain.Unidade
import br.com.telvetra.resultados.presentation.base.BaseFragment
import br.com.telvetra.resultados.presentation.results.itemList.ItemListViewModel
import br.com.telvetra.resultados.utils.addFragment

class ShareResultsFragment : BaseFragment() {

    private lateinit var viewModel: ItemListViewModel
    private lateinit var binding: FragmentShareResultsBinding
    private var pointOfCare: Unidade? = null
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    companion object {
        const val POINT_OF_CARE_ARG = "pointOfCareArg"

        /**
         * Builds the bundle for opening this fragment; HospitalsListFragment also reads the same
         * key.
         */
        fun Arguments(pointOfCare: Unidade?) = Bundle().apply {
            putSerializable(POINT_OF_CARE_ARG, pointOfCare)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShareResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        injections()
        // getData runs before the request so pointOfCare is already set when the status arrives
        // and the child fragment is built.
        getData()
        configureObservables()
        // Issued after the observers are registered, so the result is delivered to them.
        viewModel.getStatusTerm(customerId = ResultSettings.telvetraResultados.userId)
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // Resets the back-arrow icon on every destination change; context?.let skips this when the
        // fragment is detached.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    override fun onDestroyView() {
        // Unregisters the listener, which touches binding, so it does not fire after the view is
        // gone.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun injections() {
        viewModel = ViewModelProvider(this, Injector(requireActivity().application).providesViewModelFactory()).get(
            ItemListViewModel::class.java
        )
    }

    private fun getData() {
        // The value is cast to Unidade; if the key is absent, pointOfCare stays null.
        arguments?.getSerializable(POINT_OF_CARE_ARG)?.let { pointOfCare = it as Unidade }
    }

    private fun configureObservables() {
        viewModel.statusTermSuccess.observe(viewLifecycleOwner) {
            // The emitted Boolean becomes the initial checkbox state. A hospital fragment already in
            // the container (restored with the view, or added for the replayed status) is kept.
            if (binding.contentFragShare.childCount == 0) {
                addFragment(HospitalsListFragment.newInstance(it, pointOfCare), R.id.contentFragShare)
            }
        }
        viewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) showLoading() else hideLoading()
        }
    }

}
