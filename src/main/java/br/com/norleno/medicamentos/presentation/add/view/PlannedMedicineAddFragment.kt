/*
 * Shows the screen for adding or editing a planned medicine's dose schedule: a frequency spinner
 * and a list of doses for the medicine passed in the navigation arguments. dosesList is one
 * mutable list shared by the RecyclerView adapter, the add-dose dialog callback, the remove
 * callback and the save step, so each change to it is followed by notifyDataSetChanged and
 * enableButton. onViewCreated must wire everything before loadDataOnView runs, because loading
 * uses spinnerAdapter and adapter. Saving goes through the activity-scoped view model, and the
 * state observer schedules alarms and navigates on Success or shows a toast on Error.
 */
package br.com.norleno.medicamentos.presentation.add.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.telvetra.core.extensions.navigateSafe
import br.com.telvetra.core.extensions.waitForTransition
import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.databinding.FragmentPlannedMedicineAddBinding
import br.com.norleno.medicamentos.di.Injector
import br.com.norleno.medicamentos.domain.Medicine
import br.com.norleno.medicamentos.domain.MedicineHours
import br.com.norleno.medicamentos.domain.enums.MedicineFrequency
import br.com.norleno.medicamentos.notification.AlarmScheduler
import br.com.norleno.medicamentos.presentation.add.adapters.AddDoseListAdapter
import br.com.norleno.medicamentos.presentation.add.listeners.AddDoseListListener
import br.com.norleno.medicamentos.presentation.add.listeners.AddDoseListener
import br.com.norleno.medicamentos.presentation.add.model.MedicineInsertState
import br.com.norleno.medicamentos.presentation.add.viewModel.MedicineAddViewModel

class PlannedMedicineAddFragment : Fragment() {

    private lateinit var binding: FragmentPlannedMedicineAddBinding
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    private lateinit var viewModel: MedicineAddViewModel

    private lateinit var spinnerAdapter: ArrayAdapter<String>

    private val args: PlannedMedicineAddFragmentArgs by navArgs()
    /**
     * Taken from the navigation arguments and changed in place when Continue is pressed, so the
     * same object is what gets saved or updated.
     */
    private var medicine: Medicine? = null

    var adapter: AddDoseListAdapter? = null
    var dosesList = arrayListOf<MedicineHours>()

    var frequency = MedicineFrequency.DAILY

    /**
     * Lets the first spinner selection callback through without clearing doses; it is set back to
     * true before the spinner is moved to the saved frequency.
     */
    private var isFirstLoading = true
    /**
     * Set only by loadDataOnView, when the medicine already has a hours list; it chooses update
     * over save and makes Continue remove old alarms first.
     */
    private var isEditing = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_planned_medicine_add, container, false
        )
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        medicine = args.medicine

        this.injections()
        this.initToolbar()
        this.initRecyclerDoses()
        this.viewActions()
        this.setObservers()

        // Precisa ser depois das actions e observers
        medicine?.hoursList?.let { hoursList ->
            this.loadDataOnView(hoursList)
        }
    }

    /**
     * Edit mode: copies the saved hours into dosesList and moves the spinner to the saved
     * frequency. isFirstLoading is reset so the selection callback caused by setSelection keeps
     * these loaded doses instead of clearing them.
     */
    private fun loadDataOnView(listMedicineHours: List<MedicineHours>) {
        isEditing = true

        binding.tvTitle.text = requireContext().getText(R.string.edit_medicine)

        isFirstLoading = true
        dosesList.addAll(listMedicineHours)
        adapter?.notifyDataSetChanged()

        binding.spinnerFrequency.setSelection(
            spinnerAdapter.getPosition(args.medicine.frequency?.desc)
        )
    }

    private fun injections() {
        // Scoped to the activity, so the view model and its state outlive this view; setObservers
        // relies on that when it skips the replayed state.
        viewModel = ViewModelProvider(
            requireActivity(),
            Injector(requireActivity().application).providesViewModelFactory()
        ).get(MedicineAddViewModel::class.java)
    }

    override fun onDestroyView() {
        // The NavController outlives this view, so the listener is removed here to stop it
        // touching a destroyed binding.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // Runs on every destination change and replaces the navigation icon that
        // setupWithNavController sets; context?.let skips it once the fragment is detached.
        navController.addOnDestinationChangedListener(NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back_medicine)
            }
        }.also { destinationListener = it })
    }

    private fun viewActions() {

        spinnerAdapter =
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_item_medicines,
                MedicineFrequency.getDescs()
            )
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_medicines)
        binding.spinnerFrequency.adapter = spinnerAdapter

        binding.spinnerFrequency.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Spinner positions index straight into MedicineFrequency.values(), so
                // MedicineFrequency.getDescs() must list the descriptions in the same order as the enum
                // constants.
                frequency = MedicineFrequency.values()[position]

                // Doses are built for one frequency, so a real change, for example from the second
                // to the first entry, empties the list and the user must add doses again.
                if (!isFirstLoading) {
                    dosesList.clear()
                    adapter?.notifyDataSetChanged()
                } else {
                    isFirstLoading = false
                }
                // Keeps Continue disabled whenever the list ends up empty, including after the
                // clear above.
                enableButton()
            }
        }

        binding.tvAddDose.setOnClickListener {
            // The dialog is given the current frequency, and its callback appends the new dose to
            // the shared list.
            AddDoseFragment.newInstance(frequency, object: AddDoseListener {
                override fun addDose(dose: MedicineHours) {
                    dosesList.add(dose)
                    adapter?.notifyDataSetChanged()
                    enableButton()
                }
            }).show(childFragmentManager, AddDoseFragment::class.simpleName)
        }

        binding.btnContinue.setOnClickListener {
            viewModel.sendTagSaveMedicineButtonClick()
            // With no medicine in the arguments, a click only sends the tag and saves nothing.
            medicine?.let {
                // Remove os alarmes antigos antes de atualizar (while hoursList still holds the saved doses).
                if (isEditing) AlarmScheduler.removeScheduledAlarmsForMedicine(requireContext(), it)
                it.frequency = frequency
                // Hands over the same list instance the adapter shows, not a copy.
                it.hoursList = dosesList
                if (isEditing) {
                    viewModel.updateMedicinePlanned(it)
                } else {
                    viewModel.saveMedicinePlanned(it)
                }

            }
        }

    }

    private fun setObservers() {
        val replayedState = viewModel.state.value
        viewModel.state.observe(viewLifecycleOwner) {
            // The ViewModel is scoped to the activity, so LiveData replays the last state when
            // this view starts again. Skipping the value held at registration keeps an old Success
            // from rescheduling alarms and navigating a second time.
            if (it !== replayedState) {
                when (it) {
                    is MedicineInsertState.Success -> {
                        AlarmScheduler.scheduleAlarmsForMedicine(requireContext(), it.medicine)
                        // Leaves for the medicine list only after alarms for the saved medicine
                        // are scheduled.
                        navigateSafe(R.id.plannedAddToList)
                    }
                    is MedicineInsertState.Error -> {
                        // The form stays as it is, so the user can press Continue again.
                        Toast.makeText(requireContext(), R.string.save_error_medicines, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun initRecyclerDoses() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.rvDosesList.layoutManager = linearLayoutManager

        // Needs a medicine whose type is not null; otherwise the !! throws while the view is being
        // built.
        adapter = AddDoseListAdapter(
            medicine?.type!!,
            dosesList,
            object : AddDoseListListener {
                // position comes from the adapter row, so it must index into the same dosesList
                // the adapter holds.
                override fun removeAt(position: Int) {
                    dosesList.removeAt(position)
                    adapter?.notifyDataSetChanged()
                    enableButton()
                }
            },
            requireContext()
        )
        binding.rvDosesList.adapter = adapter

        waitForTransition(binding.rvDosesList)
    }

    /**
     * Called after every list change so the button state matches whether any dose exists.
     */
    internal fun enableButton() {
        binding.btnContinue.isEnabled = dosesList.isNotEmpty()
    }

}
