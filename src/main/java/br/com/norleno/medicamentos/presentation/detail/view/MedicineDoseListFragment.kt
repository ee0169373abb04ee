/*
 * Shows a fixed list of dose histories, passed in as navigation arguments, in a RecyclerView under
 * a toolbar tied to the navigation controller. onCreateView inflates the binding. onViewCreated
 * then copies the arguments into fields before it builds the toolbar and the list, both of which
 * read that binding and those fields. The toolbar's destination listener is kept in a field so
 * onDestroyView can unregister it.
 */
package br.com.norleno.medicamentos.presentation.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.telvetra.core.extensions.waitForTransition
import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.databinding.FragmentMedicineDoseListBinding
import br.com.norleno.medicamentos.di.Injector
import br.com.norleno.medicamentos.domain.MedicineHistory
import br.com.norleno.medicamentos.domain.enums.MedicineType
import br.com.norleno.medicamentos.presentation.detail.adapter.ListDoseAdapter
import br.com.norleno.medicamentos.presentation.detail.viewModel.MedicineDoseListViewModel

class MedicineDoseListFragment : Fragment() {

    private lateinit var binding: FragmentMedicineDoseListBinding
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    private lateinit var viewModel: MedicineDoseListViewModel
    private val args: MedicineDoseListFragmentArgs by navArgs()
    private lateinit var adapter: ListDoseAdapter

    /**
     * Assigned from the navigation arguments in onViewCreated; reading it before then, as
     * initRecycler would, throws because it is lateinit.
     */
    private lateinit var type: MedicineType

    //VARIABLES
    private var historyList: List<MedicineHistory> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_medicine_dose_list,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initRecycler, which hands historyList and type to the adapter; toList
        // copies the argument into a list.
        historyList = args.histories.toList()
        type = args.type
        injections()
        initToolbar()
        initRecycler()

    }

    private fun injections() {
        viewModel = ViewModelProvider(
            this,
            Injector(requireActivity().application).providesViewModelFactory()
        )[MedicineDoseListViewModel::class.java]
    }

    override fun onDestroyView() {
        // The listener captures binding and the nav controller can outlive this view, so it is
        // removed before the view goes away; it is null when initToolbar never registered one.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // Registered after NavigationUI's own listener, so on each destination change it replaces
        // the icon NavigationUI set with the app's back arrow. Context is null-checked because the
        // callback can fire while the fragment is detached.
        navController.addOnDestinationChangedListener(NavController.OnDestinationChangedListener { _, _, _ ->
            context?.also {
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(it, R.drawable.ic_arrow_back_medicine)
            }
        }.also { destinationListener = it })
    }

    private fun initRecycler() {
        binding.rvDosesList.layoutManager = LinearLayoutManager(requireContext())
        adapter = ListDoseAdapter(
            histories = historyList, type = type, context = requireContext()
        )
        binding.rvDosesList.adapter = adapter
        waitForTransition(binding.rvDosesList)
    }
}
