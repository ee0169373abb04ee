/*
 * Shows today's medicines in a RecyclerView and records a taken dose in two ways: after the user
 * confirms a dialog opened from a list item, or at once when a TodayMedicine arrives in the
 * fragment arguments. onViewCreated creates the view model, binds the adapter to the shared
 * todayMedicinesList and starts observing before anything is requested. onResume asks for today's
 * list, and every successful insert asks again, so the list refreshes after each recorded dose.
 * Loading and Error states from both observers are ignored.
 */
package br.com.norleno.medicamentos.presentation.today.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.telvetra.core.extensions.waitForTransition
import br.com.telvetra.core.utils.DialogUtils
import br.com.norleno.medicamentos.MedicinesSettings
import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.databinding.FragmentMedicinesListBinding
import br.com.norleno.medicamentos.di.Injector
import br.com.norleno.medicamentos.domain.TodayMedicine
import br.com.norleno.medicamentos.domain.enums.MedicineType
import br.com.norleno.medicamentos.notification.NotificationHelper
import br.com.norleno.medicamentos.presentation.today.adapter.TodayMedicinesListAdapter
import br.com.norleno.medicamentos.presentation.today.listener.TodayMedicineListener
import br.com.norleno.medicamentos.presentation.today.model.GetMedicinesForTodayState
import br.com.norleno.medicamentos.presentation.today.model.InsertMedicineHistoryState
import br.com.norleno.medicamentos.presentation.today.viewModel.TodayMedicinesViewModel

class TodayMedicinesFragment : Fragment(), TodayMedicineListener {

    private var adapter: TodayMedicinesListAdapter? = null
    /**
     * The adapter holds this same instance, so results are copied into it in place and the adapter
     * is then notified, rather than given a new list.
     */
    private var todayMedicinesList = ArrayList<TodayMedicine>()
    private lateinit var binding: FragmentMedicinesListBinding
    private lateinit var viewModel: TodayMedicinesViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medicines_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the view model must exist before observers and the argument check use it,
        // and the adapter must be set before a Success can arrive, since a retained view model may
        // deliver its value as soon as observe is called.
        injections()
        initMedicineCards()
        setObservers()

        // A dose passed under the notification key is recorded straight away, without the
        // confirmation dialog.
        val receivedMedicine = arguments?.getParcelable<TodayMedicine>(NotificationHelper.KEY_MEDICINE_DATA)
        if (receivedMedicine != null) {
            viewModel.insertMedicineHistory(receivedMedicine)
            // Clearing the arguments stops the same dose from being inserted again when the view
            // is recreated, because fragment arguments outlive the view.
            arguments?.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only once, so the first load happens here and doses recorded
        // while away show up on return.
        viewModel.getMedicinesForToday()
    }

    private fun injections() {
        val application = requireActivity().application
        val injector = Injector(application)
        val factory = injector.providesViewModelFactory()

        viewModel = ViewModelProvider(this, factory).get(TodayMedicinesViewModel::class.java)
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner so the observers go away with the view and are not
        // duplicated when it is recreated.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is GetMedicinesForTodayState.Loading -> {

                }
                is GetMedicinesForTodayState.Error -> {

                }
                is GetMedicinesForTodayState.Success -> {
                    // Read before the list is replaced. The first result with 3 items finds the
                    // list empty and animates; a later refresh finds 3 items and does not. An
                    // empty result leaves the list empty, so the next result animates again.
                    val isEmpty = todayMedicinesList.isEmpty()
                    if (state.medicines.isNotEmpty()) {
                        // The external listener is told only when at least one medicine is due
                        // today.
                        MedicinesSettings.listener?.onMedicineControl()
                    }

                    todayMedicinesList.clear()
                    todayMedicinesList.addAll(state.medicines)
                    adapter?.notifyDataSetChanged()

                    if (isEmpty) {
                        val slideUpMedicines =
                            AnimationUtils.loadAnimation(
                                requireContext(),
                                R.anim.slide_up_medicines
                            )
                        binding.rvMedicineList.startAnimation(slideUpMedicines)
                    }
                }
            }
        }

        viewModel.stateInsert.observe(viewLifecycleOwner) { state ->
            when (state) {
                is InsertMedicineHistoryState.Loading -> {

                }
                is InsertMedicineHistoryState.Error -> {

                }
                is InsertMedicineHistoryState.Success -> {
                    // Reloads the list once the history entry is saved; the returned historyId is
                    // not used.
                    viewModel.getMedicinesForToday()
                }
            }
        }
    }

    private fun initMedicineCards() {
        binding.rvMedicineList.layoutManager = LinearLayoutManager(requireContext())
        // The fragment passes itself as the TodayMedicineListener, so item actions arrive at
        // markDoseAsTaken.
        adapter = TodayMedicinesListAdapter(todayMedicinesList, requireContext(), this)
        binding.rvMedicineList.adapter = adapter
        waitForTransition(binding.rvMedicineList)
    }

    override fun markDoseAsTaken(medicine: TodayMedicine) {
        // TABLET and CAPSULE get their own icons; every other type falls back to the bottle
        // drawable.
        val image = if (medicine.type == MedicineType.TABLET) {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_tablet_medicine)
        } else if (medicine.type == MedicineType.CAPSULE) {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_capsule_medicine)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_bottle_medicine)
        }


        // Only the right-hand yes button is overridden, so choosing no records nothing.
        DialogUtils.showCustomDialog(
            context = requireContext(),
            icon = image,
            title = requireContext().getString(R.string.modal_title_take_dose_medicine),
            message = requireContext().getString(R.string.modal_take_dose_medicine),
            btnLeftText = requireContext().getString(R.string.modal_no_medicine),
            btnRightText = requireContext().getString(R.string.modal_yes_medicine),
            listener = object : DialogUtils.DialogListener {
                override fun onBtnRightClick() {
                    // Same insert path as a dose passed in the arguments; the stateInsert observer
                    // then refreshes the list.
                    viewModel.insertMedicineHistory(medicine)
                }
            })
    }

}
