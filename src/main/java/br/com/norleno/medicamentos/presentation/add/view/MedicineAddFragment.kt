/*
 * Lets the user create or edit a medicine on one form, either as a single dose or as a planned
 * entry whose duration is recurrent, runs to an end date, or runs for a number of days. Text
 * watchers and radio listeners keep validity flags and the continue button's enabled state
 * current. The radio listeners also clear the fields and switch which inputs are shown. A single
 * dose is saved or updated through the activity-scoped view model, and its state observer
 * schedules alarms and navigates once the save succeeds. A planned entry is built into a Medicine
 * and handed to the next screen instead. A medicine passed in the navigation arguments fills the
 * form and sets edit mode.
 */
package br.com.norleno.medicamentos.presentation.add.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import br.com.telvetra.core.extensions.navigateSafe
import br.com.telvetra.core.utils.DateUtils
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.ValidationUtils
import br.com.telvetra.core.utils.addDays
import br.com.norleno.core.utils.atLeastTwoDigits
import br.com.telvetra.core.utils.formatDate
import br.com.norleno.core.utils.toDate
import br.com.norleno.medicamentos.MedicinesSettings
import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.databinding.FragmentMedicineAddBinding
import br.com.norleno.medicamentos.di.Injector
import br.com.norleno.medicamentos.domain.Medicine
import br.com.norleno.medicamentos.domain.enums.MedicineDuration
import br.com.norleno.medicamentos.domain.enums.MedicineMode
import br.com.norleno.medicamentos.domain.enums.MedicineType
import br.com.norleno.medicamentos.notification.AlarmScheduler
import br.com.norleno.medicamentos.presentation.add.model.MedicineInsertState
import br.com.norleno.medicamentos.presentation.add.viewModel.MedicineAddViewModel
import java.util.Locale

/**
 * The form's state is split between the view fields and the mutable properties below. Every
 * watcher and listener writes those properties and then calls enableButton, so the button always
 * reflects the latest input.
 */
class MedicineAddFragment : Fragment() {

    /**
     * Holds the optional medicine to edit. When it is null, the form creates a new entry.
     */
    private val args: MedicineAddFragmentArgs by navArgs()

    private lateinit var binding: FragmentMedicineAddBinding
    /**
     * Kept so onDestroyView can unregister the exact listener instance that initToolbar added.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    private lateinit var viewModel: MedicineAddViewModel
    /**
     * Built in viewActions and read by loadDataOnView to find the spinner position of the stored
     * type's description.
     */
    private lateinit var spinnerAdapter: ArrayAdapter<String>

    /**
     * Updated from the spinner position, from the mode radio group and from the duration radio
     * group. These three values decide which branch enableButton and the click handler take.
     */
    var type = MedicineType.TABLET
    var mode = MedicineMode.PLANNED
    var duration = MedicineDuration.RECURRENT
    /**
     * These three flags are written only by the date and time watchers. Each one is true only when
     * its field holds a complete value that its ValidationUtils check accepts.
     */
    var isStartDateValid = false
    var isFinalDateValid = false
    var isTimeValid = false
    /**
     * Parsed from their fields on each edit, and set to 0 when the text does not parse. The button
     * rules require these values to be above 0.
     */
    var quantity = 0
    var durationDays = 0
    /**
     * Set only by loadDataOnView. It makes the single-dose save call update instead of insert, and
     * makes a planned entry carry over the original id, frequency and hours.
     */
    var isEditing = false

    /**
     * The binding is inflated here and is lateinit, so every other method relies on this running
     * first.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medicine_add, container, false)
        return binding.root
    }

    /**
     * The order matters here. The view model must exist before setObservers registers on its
     * state. viewActions must create the spinner adapter and attach the watchers before
     * loadDataOnView fills the fields, so that the loaded values pass through validation and the
     * button state gets computed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injections()
        initToolbar()
        viewActions()
        setObservers()

        // Carrega dados do medicamento para edição, se foram passados
        args.medicine?.let { medicine ->
            loadDataOnView(medicine)
        }
    }

    /**
     * Checking a radio button runs its change listener, which clears the date, time, quantity and
     * day fields. For that reason the mode helpers check the button first and set the texts
     * afterward. The name field is not among the cleared ones, so it can be set before them.
     */
    private fun loadDataOnView(medicine: Medicine) {
        isEditing = true
        binding.tvTitle.text = requireContext().getText(R.string.edit_medicine)
        binding.etMedicine.setText(medicine.name)
        medicine.type?.let { type ->
            binding.spinnerType.setSelection(spinnerAdapter.getPosition(type.desc))
        }
        when (medicine.mode) {
            // Any mode other than SINGLE, including null, is shown as planned.
            MedicineMode.SINGLE -> loadMedicineSingleData(medicine)
            else -> loadMedicinePlannedData(medicine)
        }
    }

    /**
     * Only the first entry of hoursList is loaded. The time is rebuilt in the same HH:mm shape
     * that the time mask and validateTime expect. Setting these texts runs their watchers, which
     * set isStartDateValid, isTimeValid and quantity.
     */
    private fun loadMedicineSingleData(medicine: Medicine) {
        binding.radioMode.findViewById<RadioButton>(R.id.rbSingle).isChecked = true
        binding.etStartDate.setText(medicine.initialDate)
        medicine.hoursList?.let {
            val time = "${it[0].hour.atLeastTwoDigits()}:${it[0].minutes.atLeastTwoDigits()}"
            binding.etTime.setText(time)
            binding.etQuantity.setText(it[0].quantity.toString())
        }
    }

    /**
     * A recurrent entry shows no dates, so it sets no text. For DATE and the day-count case, the
     * texts are set after the duration button is checked, so that the listener's clearFields does
     * not wipe them.
     */
    private fun loadMedicinePlannedData(medicine: Medicine) {
        binding.radioMode.findViewById<RadioButton>(R.id.rbPlanned).isChecked = true
        when (medicine.duration) {
            MedicineDuration.RECURRENT -> {
                binding.radioDuration.findViewById<RadioButton>(R.id.rbRecurrent).isChecked = true
            }
            MedicineDuration.DATE -> {
                binding.radioDuration.findViewById<RadioButton>(R.id.rbFinalDate).isChecked = true
                binding.etStartDate.setText(medicine.initialDate)
                binding.etFinalDate.setText(medicine.finalDate)
            }
            else -> {
                binding.radioDuration.findViewById<RadioButton>(R.id.rbDaysQuantity).isChecked = true
                binding.etStartDate.setText(medicine.initialDate)
                binding.etDurationDays.setText(medicine.durationDays)
            }
        }
    }

    /**
     * The view model is scoped to the activity, so its state outlives this fragment and is shared
     * with other fragments of the same activity. That is why setObservers skips the value it finds
     * already held.
     */
    private fun injections() {
        val injector = Injector(requireActivity().application)
        viewModel = ViewModelProvider(requireActivity(), injector.providesViewModelFactory())
            .get(MedicineAddViewModel::class.java)
    }

    /**
     * The NavController can outlive this view, and the listener reads binding. So the listener is
     * removed here, before the view goes away.
     */
    override fun onDestroyView() {
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    /**
     * setupWithNavController manages the toolbar's navigation icon. The listener runs on each
     * destination change and puts the custom back arrow in its place. context?.let skips this when
     * the fragment is no longer attached.
     */
    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        navController.addOnDestinationChangedListener(NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(it, R.drawable.ic_arrow_back_medicine)
            }
        }.also { destinationListener = it })
    }

    private fun viewActions() {
        spinnerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item_medicines,
            MedicineType.getDescs()
        )
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_medicines)
        binding.spinnerType.adapter = spinnerAdapter
        // The selected position is used as an index into MedicineType.values(). This only gives
        // the right type while the adapter lists getDescs() in the same order as values().
        binding.spinnerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                type = MedicineType.values()[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // Switching mode clears all dependent fields, and those watchers reset the validity flags.
        // The layout helper then picks which inputs are visible, and enableButton re-evaluates the
        // button under the new mode.
        binding.radioMode.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.rbPlanned.id -> {
                    mode = MedicineMode.PLANNED
                    clearFields()
                    setPlannedLayout()
                    enableButton()
                }
                binding.rbSingle.id -> {
                    mode = MedicineMode.SINGLE
                    clearFields()
                    setSingleLayout()
                    enableButton()
                }
            }
        }

        // clearFields runs before duration changes. So the watchers it triggers call enableButton
        // under the old duration, and the call at the end of each branch fixes the state for the
        // new one.
        binding.radioDuration.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.rbRecurrent.id -> {
                    clearFields()
                    duration = MedicineDuration.RECURRENT
                    setRecurrentLayout()
                    enableButton()
                }
                binding.rbFinalDate.id -> {
                    clearFields()
                    duration = MedicineDuration.DATE
                    setFinalDateLayout()
                    enableButton()
                }
                binding.rbDaysQuantity.id -> {
                    clearFields()
                    duration = MedicineDuration.DAYS
                    setQuantityDaysLayout()
                    enableButton()
                }
            }
        }

        binding.etMedicine.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                enableButton()
            }
        })

        binding.etQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field also lands in the catch, because an empty string does not parse.
                // Clearing the field therefore records an exception and sets quantity to 0.
                quantity = try {
                    binding.etQuantity.text.toString().toInt()
                } catch (e: NumberFormatException) {
                    MedicinesSettings.crashlytics?.recordException(e)
                    e.printStackTrace()
                    0
                }
                enableButton()
            }
        })

        binding.etDurationDays.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                durationDays = try {
                    binding.etDurationDays.text.toString().toInt()
                } catch (e: NumberFormatException) {
                    MedicinesSettings.crashlytics?.recordException(e)
                    e.printStackTrace()
                    0
                }
                enableButton()
            }
        })

        // The mask watcher is added before the validating watcher, so validation reads the masked
        // text. A full date is 10 characters, for example two digits, a slash, two digits, a slash
        // and four digits.
        binding.etStartDate.addTextChangedListener(EditTextUtils.setMaskWatcher("##/##/####", binding.etStartDate))
        binding.etStartDate.addTextChangedListener(object : TextWatcher {
            var dateLength: Int = 0
            var isDateValid = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The field is checked by length. When it is empty, no error is shown. At 1 to 9
                // characters, a format error is shown, for example on the five characters of the
                // day and month alone. At exactly 10 characters, the result of validateFutureDate
                // decides between a start-date error and a valid state.
                isDateValid = ValidationUtils.validateFutureDate(binding.etStartDate.text.toString())
                dateLength = binding.etStartDate.text.toString().length

                if (dateLength == 0) {
                    isStartDateValid = false
                    binding.tlStartDate.isErrorEnabled = false
                } else if (dateLength in 1..9) {
                    isStartDateValid = false
                    binding.tlStartDate.error = getString(R.string.invalid_date_format_medicines)
                    binding.tlStartDate.errorIconDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_validation_medicines)
                } else {
                    if (dateLength == 10 && !isDateValid) {
                        isStartDateValid = false
                        binding.tlStartDate.error = getString(R.string.invalid_start_date_medicines)
                        binding.tlStartDate.errorIconDrawable =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_validation_medicines)
                    } else {
                        isStartDateValid = true
                        binding.tlStartDate.isErrorEnabled = false
                    }
                }
                // The final date is checked against this start date, so its watcher runs again.
                binding.etFinalDate.setText(binding.etFinalDate.text.toString())
                enableButton()
            }
        })

        // This uses the same length steps as the start date, but validateFutureDate is given both
        // texts. So a complete end date that the check rejects shows the end-date error even when
        // the date's own format is correct.
        binding.etFinalDate.addTextChangedListener(EditTextUtils.setMaskWatcher("##/##/####", binding.etFinalDate))
        binding.etFinalDate.addTextChangedListener(object : TextWatcher {
            var dateLength: Int = 0
            var isDateValid = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The final date is checked against the current start date text. It is also
            // revalidated when the start date field changes.
            override fun afterTextChanged(s: Editable?) {
                isDateValid = ValidationUtils.validateFutureDate(
                    binding.etFinalDate.text.toString(),
                    binding.etStartDate.text.toString()
                )
                dateLength = binding.etFinalDate.text.toString().length

                if (dateLength == 0) {
                    isFinalDateValid = false
                    binding.tlFinalDate.isErrorEnabled = false
                } else if (dateLength in 1..9) {
                    isFinalDateValid = false
                    binding.tlFinalDate.error = getString(R.string.invalid_date_format_medicines)
                    binding.tlFinalDate.errorIconDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_validation_medicines)
                } else {
                    if (dateLength == 10 && !isDateValid) {
                        isFinalDateValid = false
                        binding.tlFinalDate.error = getString(R.string.invalid_final_date_medicines)
                        binding.tlFinalDate.errorIconDrawable =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_validation_medicines)
                    } else {
                        isFinalDateValid = true
                        binding.tlFinalDate.isErrorEnabled = false
                    }
                }
                enableButton()
            }
        })

        // The mask produces HH:mm, which is 5 characters. At 1 to 4 characters a format error is
        // shown. At 5 characters validateTime decides, and an empty field clears the error without
        // marking the time as valid.
        binding.etTime.addTextChangedListener(EditTextUtils.setMaskWatcher("##:##", binding.etTime))
        binding.etTime.addTextChangedListener(object : TextWatcher {
            var isTimeValidLocal = false
            var timeLength: Int = 0

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isTimeValidLocal = ValidationUtils.validateTime(binding.etTime.text.toString())
                timeLength = binding.etTime.text.toString().length
                if (timeLength == 0) {
                    isTimeValid = false
                    binding.tlTime.isErrorEnabled = false
                } else if (timeLength in 1..4) {
                    isTimeValid = false
                    binding.tlTime.error = getString(R.string.invalid_time_format_medicines)
                    binding.tlTime.errorIconDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_validation_medicines)

                } else {
                    if (timeLength == 5 && !isTimeValidLocal) {
                        isTimeValid = false
                        binding.tlTime.error = getString(R.string.invalid_time_medicines)
                        binding.tlTime.errorIconDrawable =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_validation_medicines)
                    } else {
                        isTimeValid = true
                        binding.tlTime.isErrorEnabled = false
                    }
                }
                enableButton()
            }
        })

        binding.btnContinue.setOnClickListener {
            // In single mode the form saves directly. The result comes back through
            // viewModel.state and is handled in setObservers, not here.
            if (mode == MedicineMode.SINGLE) {
                viewModel.sendTagSaveNewMedicationClick()
                if (isEditing) {
                    // Modo de edição
                    args.medicine?.let { originalMedicine ->
                        // Remove os alarmes agendados do medicamento original
                        AlarmScheduler.removeScheduledAlarmsForMedicine(requireContext(), originalMedicine)

                        // Atualiza o medicamento
                        viewModel.updateMedicineSingle(
                            originalMedicine.id,
                            binding.etMedicine.text.toString(),
                            type,
                            binding.etStartDate.text.toString(),
                            "${binding.etTime.text}",
                            quantity
                        )
                    }
                } else {
                    // Modo de criação
                    viewModel.saveMedicineSingle(
                        binding.etMedicine.text.toString(),
                        type,
                        binding.etStartDate.text.toString(),
                        "${binding.etTime.text}",
                        quantity
                    )
                }
            } else {
                // A planned entry with no start date, such as a recurrent one whose fields are
                // hidden and cleared, starts on the current device date.
                val dateInitial = if (binding.etStartDate.text.toString().isNotEmpty()) {
                    binding.etStartDate.text.toString()
                } else {
                    DateUtils.getCurrentDate("dd/MM/yyyy", Locale.getDefault())
                }
                // When no end date is typed, one is derived from the start date plus the day
                // count. For example, a day count of 5 gives the date five days after dateInitial
                // in the same dd/MM/yyyy pattern. If there is no day count, or the start text does
                // not parse, finalDate stays null.
                val dateFinal = if (binding.etFinalDate.text.toString().isNotEmpty()) {
                    binding.etFinalDate.text.toString()
                } else {
                    if (binding.etDurationDays.text.toString().isNotEmpty()) {
                        val date =
                            dateInitial.toDate("dd/MM/yyyy", Locale.getDefault())
                                ?.addDays(Integer.parseInt(binding.etDurationDays.text.toString()))
                        date?.formatDate("dd/MM/yyyy", Locale.getDefault())
                    } else null
                }

                val medicine = Medicine(
                    name = binding.etMedicine.text.toString(),
                    type = type,
                    mode = mode,
                    initialDate = dateInitial,
                    duration = duration,
                    finalDate = dateFinal,
                    durationDays = binding.etDurationDays.text.toString()
                )

                // Se estiver editando, preserva o ID, frequência e os horários
                if (isEditing) {
                    // Without these copies, the next screen would receive a medicine with no id or
                    // schedule, and the edit would lose its stored hours.
                    args.medicine?.let { originalMedicine ->
                        medicine.id = originalMedicine.id
                        medicine.frequency = originalMedicine.frequency
                        medicine.hoursList = originalMedicine.hoursList
                    }
                }

                // A planned entry is not saved here. It is passed as an argument to the
                // planned-add destination.
                val direction = MedicineAddFragmentDirections.addToPlannedAdd(medicine)
                navigateSafe(direction)
            }
        }
    }

    private fun setObservers() {
        // LiveData replays the last value to a new observer once the view reaches STARTED. Because
        // the value held at registration is skipped, a Success replayed from the activity-scoped
        // view model does not schedule alarms or navigate a second time.
        val replayedState = viewModel.state.value
        // On Success, the alarms for the saved medicine are scheduled before leaving the screen.
        // In edit mode the click handler has already removed the original medicine's alarms, so
        // the new set replaces them. Any state other than Success and Error is ignored.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            if (it !== replayedState) {
                when (it) {
                    is MedicineInsertState.Success -> {
                        // Agenda os alarmes do medicamento salvo
                        AlarmScheduler.scheduleAlarmsForMedicine(requireContext(), it.medicine)
                        navigateSafe(R.id.addToList)
                    }
                    is MedicineInsertState.Error -> {
                        Toast.makeText(requireContext(), R.string.save_error_medicines, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Each setText runs that field's watchers. So this also resets isStartDateValid,
     * isFinalDateValid and isTimeValid to false, resets quantity and durationDays to 0, and hides
     * the field errors.
     */
    private fun clearFields() {
        binding.etStartDate.setText("")
        binding.etFinalDate.setText("")
        binding.etTime.setText("")
        binding.etQuantity.setText("")
        binding.etDurationDays.setText("")
    }

    /**
     * These rules decide when the button is enabled. Single mode needs a name, a valid start date,
     * a valid time and a quantity above 0. Recurrent needs only a name. DATE needs a name and both
     * dates valid. DAYS needs a name, a valid start date and more than 0 days.
     */
    private fun enableButton() {
        when (mode) {
            MedicineMode.SINGLE -> {
                binding.btnContinue.isEnabled =
                    binding.etMedicine.text.toString().isNotEmpty()
                            && isStartDateValid
                            && isTimeValid
                            && quantity > 0
            }
            MedicineMode.PLANNED ->
                when (duration) {
                    MedicineDuration.RECURRENT ->
                        binding.btnContinue.isEnabled = binding.etMedicine.text.toString().isNotEmpty()
                    MedicineDuration.DATE ->
                        binding.btnContinue.isEnabled = binding.etMedicine.text.toString().isNotEmpty()
                                && isStartDateValid
                                && isFinalDateValid
                    MedicineDuration.DAYS ->
                        binding.btnContinue.isEnabled = binding.etMedicine.text.toString().isNotEmpty()
                                && isStartDateValid
                                && durationDays > 0
                }
        }
    }

    /**
     * Checking rbRecurrent fires the duration listener only when the selection actually changes.
     * So duration and the recurrent layout are also set directly here, which keeps them correct
     * when recurrent was already checked.
     */
    private fun setPlannedLayout() {
        binding.btnContinue.text = this.getString(R.string.next_medicine)
        binding.lblDuration.visibility = View.VISIBLE
        binding.radioDuration.visibility = View.VISIBLE
        binding.radioDuration.check(binding.rbRecurrent.id)
        duration = MedicineDuration.RECURRENT
        setRecurrentLayout()
        binding.lblTime.visibility = View.GONE
        binding.tlTime.visibility = View.GONE
        binding.lblQuantity.visibility = View.GONE
        binding.tlQuantity.visibility = View.GONE
    }

    /**
     * The duration group and its inputs are hidden. The duration property keeps its last value,
     * but enableButton does not read it in single mode.
     */
    private fun setSingleLayout() {
        binding.btnContinue.text = this.getString(R.string.save_medicine)
        binding.lblStartDate.visibility = View.VISIBLE
        binding.tlStartDate.visibility = View.VISIBLE
        binding.lblTime.visibility = View.VISIBLE
        binding.tlTime.visibility = View.VISIBLE
        binding.lblQuantity.visibility = View.VISIBLE
        binding.tlQuantity.visibility = View.VISIBLE
        binding.lblDuration.visibility = View.GONE
        binding.radioDuration.visibility = View.GONE
        binding.lblFinalDate.visibility = View.GONE
        binding.tlFinalDate.visibility = View.GONE
        binding.lblDurationDays.visibility = View.GONE
        binding.tlDurationDays.visibility = View.GONE
    }

    /**
     * A recurrent plan takes no dates or day count, so all of those inputs are hidden.
     */
    private fun setRecurrentLayout() {
        binding.lblStartDate.visibility = View.GONE
        binding.tlStartDate.visibility = View.GONE
        binding.lblFinalDate.visibility = View.GONE
        binding.tlFinalDate.visibility = View.GONE
        binding.lblDurationDays.visibility = View.GONE
        binding.tlDurationDays.visibility = View.GONE
    }

    /**
     * The day-count input is hidden, and clearFields has emptied it. That leaves finalDate as the
     * only source for the end date when the entry is built.
     */
    private fun setFinalDateLayout() {
        binding.lblStartDate.visibility = View.VISIBLE
        binding.tlStartDate.visibility = View.VISIBLE
        binding.lblFinalDate.visibility = View.VISIBLE
        binding.tlFinalDate.visibility = View.VISIBLE
        binding.lblDurationDays.visibility = View.GONE
        binding.tlDurationDays.visibility = View.GONE
    }

    /**
     * The end-date input is hidden and empty here, so the click handler derives the end date from
     * the start date plus the day count.
     */
    private fun setQuantityDaysLayout() {
        binding.lblStartDate.visibility = View.VISIBLE
        binding.tlStartDate.visibility = View.VISIBLE
        binding.lblDurationDays.visibility = View.VISIBLE
        binding.tlDurationDays.visibility = View.VISIBLE
        binding.lblFinalDate.visibility = View.GONE
        binding.tlFinalDate.visibility = View.GONE
    }
}
