/*
 * Shows the medicines that have history in a RecyclerView and opens a medicine's detail screen
 * when one is tapped. The fragment inflates its data-bound layout. In onViewCreated it gets the
 * view model from the injector's factory, wires the recycler to a shared list and starts observing
 * state, and every onResume asks the view model to reload. A Success state refills that list in
 * place and notifies the adapter. The adapter is given this fragment as its listener for taps.
 */
package br.com.norleno.medicamentos.presentation.history.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.telvetra.core.extensions.navigateSafe
import br.com.telvetra.core.extensions.waitForTransition
import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.databinding.FragmentMedicinesHistoryBinding
import br.com.norleno.medicamentos.di.Injector
import br.com.norleno.medicamentos.domain.Medicine
import br.com.norleno.medicamentos.presentation.history.adapter.MedicineHistoryAdapter
import br.com.norleno.medicamentos.presentation.history.listener.MedicineHistoryListener
import br.com.norleno.medicamentos.presentation.history.viewModel.MedicineHistoryViewModel
import br.com.norleno.medicamentos.presentation.main.view.MedicinesFragmentDirections
import br.com.norleno.medicamentos.presentation.today.model.GetMedicineHistoryState

class MedicineHistoryFragment  : Fragment(), MedicineHistoryListener {
    private lateinit var viewModel: MedicineHistoryViewModel
    /**
     * This is the same instance handed to the adapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private var medicinesList: ArrayList<Medicine> = arrayListOf()
    private var adapter: MedicineHistoryAdapter? = null
    private lateinit var binding: FragmentMedicinesHistoryBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_medicines_history,
            container,
            false
        )

        return binding.root
    }

    /**
     * injections must run before setObservers, which reads the lateinit viewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injections()
        initRecycler()
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, so the list is fetched again each time the
        // screen becomes visible.
        viewModel.getMedicinesWithHistory()
    }

    private fun injections() {
        viewModel = ViewModelProvider(
            this,
            Injector(requireActivity().application).providesViewModelFactory()
        )[MedicineHistoryViewModel::class.java]
    }

    private fun initRecycler() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvMedicineHistory.layoutManager = layoutManager
        adapter = MedicineHistoryAdapter(medicinesList, requireContext(), this)
        binding.rvMedicineHistory.adapter = adapter

        waitForTransition(binding.rvMedicineHistory)
    }

    private fun setObservers() {
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is GetMedicineHistoryState.Success -> {
                    // This is true only when the list held nothing before this result, such as on
                    // the first load or after an earlier empty result, and only then does the
                    // slide-up animation play.
                    val first = !medicinesList.isNotEmpty()
                    medicinesList.clear()
                    medicinesList.addAll(state.medicines)
                    adapter?.notifyDataSetChanged()

                    if (first) {
                        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up_medicines)
                        binding.rvMedicineHistory.startAnimation(animation)
                    }
                }
                is GetMedicineHistoryState.Error -> {
                }
                is GetMedicineHistoryState.Loading -> {

                }
            }
        })
    }

    /**
     * Passes the tapped medicine as the argument of the history-to-detail navigation action.
     */
    override fun onMedicineClicked(medicine: Medicine) {
        val directions = MedicinesFragmentDirections.historyToDetail(medicine)
        navigateSafe(directions = directions)
    }
}
