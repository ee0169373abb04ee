/*
 * Bottom sheet that collects one dose: a time typed as HH:mm, a quantity and, for DAYS_OF_WEEK
 * frequency, a set of weekdays. The text watchers and weekday clicks write isTimeValid, quantity
 * and weekDays, then each calls enableButton, which decides whether the add button is usable. The
 * add click parses the time, builds a MedicineHours, hands it to the listener and closes the
 * sheet. The binding is inflated in onCreateView and is used only from onViewCreated on, and
 * initView runs before setObservers.
 */
package br.com.norleno.medicamentos.presentation.add.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.core.utils.ValidationUtils
import br.com.norleno.medicamentos.MedicinesSettings
import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.databinding.FragmentAddDoseBinding
import br.com.norleno.medicamentos.domain.MedicineHours
import br.com.norleno.medicamentos.domain.MedicineHoursWeekDay
import br.com.norleno.medicamentos.domain.enums.MedicineDaysOfWeek
import br.com.norleno.medicamentos.domain.enums.MedicineFrequency
import br.com.norleno.medicamentos.presentation.add.adapters.WeekDaysAdapter
import br.com.norleno.medicamentos.presentation.add.listeners.AddDoseListener
import br.com.norleno.medicamentos.presentation.add.listeners.WeekDayListener

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * frequency decides whether weekday selection is shown and required; with a null listener, the add
 * click only closes the sheet.
 */
class AddDoseFragment(
	private val frequency: MedicineFrequency,
	private val listener: AddDoseListener?
) : BottomSheetDialogFragment() {

	// Used by the system when it recreates the sheet; the caller's listener is gone then, so the
	// sheet closes itself in onCreate.
	constructor() : this(MedicineFrequency.DAILY, null)

	private lateinit var binding: FragmentAddDoseBinding
	/**
	 * Stays null unless frequency is DAYS_OF_WEEK.
	 */
	private var adapter: WeekDaysAdapter? = null

	var isTimeValid = false
	var quantity = 0
	/**
	 * Null for every frequency except DAYS_OF_WEEK, so the resulting dose then gets a null
	 * weekDayList.
	 */
	var weekDays: MutableList<MedicineHoursWeekDay>? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (savedInstanceState != null && listener == null) dismissAllowingStateLoss()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_dose, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initView()
		setObservers()
	}

	private fun initView() {
		if (frequency == MedicineFrequency.DAYS_OF_WEEK) {
			// A new empty list is made each time the view is built, so earlier selections are not
			// kept.
			weekDays = arrayListOf()
			binding.rvWeekDays.visibility = View.VISIBLE
			binding.rvWeekDays.layoutManager =
				LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
			adapter =
				WeekDaysAdapter(object : WeekDayListener {
					override fun onWeekDayClicked(isSelected: Boolean, id: Int) {
						updateWeekDays(isSelected, id)
					}
				}, requireContext())
			binding.rvWeekDays.adapter = adapter
		}
	}

	/**
	 * Selecting appends an entry for the day, and an id that getEnumById does not resolve is
	 * ignored. Deselecting removes every entry with that id. For example, selecting 2 and then
	 * deselecting 2 empties the list, which disables the button.
	 */
	private fun updateWeekDays(isSelected: Boolean, id: Int) {
		if (isSelected) {
			val day = MedicineDaysOfWeek.getEnumById(id)
			day?.let {
				val medicineHoursWeekDay = MedicineHoursWeekDay(weekDay = it)
				weekDays?.add(medicineHoursWeekDay)
			}
		} else {
			weekDays?.removeAll {
				it.weekDay.value == id
			}
		}
		enableButton()
	}

	private fun setObservers() {
		// Added before the validation watcher, so the mask runs first on each edit.
		binding.etTime.addTextChangedListener(EditTextUtils.setMaskWatcher("##:##", binding.etTime))
		binding.etTime.addTextChangedListener(object : TextWatcher {
			var isTimeValidLocal = false
			var timeLength = 0

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}

			override fun afterTextChanged(s: Editable?) {
				isTimeValidLocal = ValidationUtils.validateTime(binding.etTime.text.toString())
				timeLength = binding.etTime.text.toString().length

				// An empty field shows no error, one to four characters get the format error, and
				// five characters that validateTime rejects get the invalid-time error. Every
				// other case counts as valid.
				when {
					timeLength == 0 -> {
						isTimeValid = false
						binding.tlTime.isErrorEnabled = false
					}
					timeLength in 1..4 -> {
						isTimeValid = false
						binding.tlTime.error =
							getString(R.string.invalid_time_format_medicines)
						binding.tlTime.errorIconDrawable =
							ContextCompat.getDrawable(
								requireContext(),
								R.drawable.ic_error_validation_medicines
							)
					}
					(timeLength == 5 && !isTimeValidLocal) -> {
						isTimeValid = false
						binding.tlTime.error =
							getString(R.string.invalid_time_medicines)
						binding.tlTime.errorIconDrawable =
							ContextCompat.getDrawable(
								requireContext(),
								R.drawable.ic_error_validation_medicines
							)
					}
					else -> {
						isTimeValid = true
						binding.tlTime.isErrorEnabled = false
					}
				}
				enableButton()
			}
		})

		binding.etQuantity.addTextChangedListener(object : TextWatcher{
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}

			override fun afterTextChanged(s: Editable?) {
				// Text that is not an integer yields 0, which keeps the button disabled.
				quantity = try {
					binding.etQuantity.text.toString().toInt()
				}catch (e: NumberFormatException) {
					MedicinesSettings.crashlytics?.recordException(e)
					e.printStackTrace()
					0
				}
				enableButton()
			}
		})

		binding.btnAdd.setOnClickListener {
			// Parsing relies on the button being enabled only when isTimeValid is true. For
			// example, "08:30" gives hour 8 and minutes 30. Sorting by day value makes the order
			// independent of click order.
			val hours = MedicineHours(
				hour = binding.etTime.text.toString().substringBefore(":").toInt(),
				minutes = binding.etTime.text.toString().substringAfter(":").toInt(),
				quantity = quantity,
				weekDayList = weekDays?.sortedBy { it.weekDay.value }
			)
			listener?.addDose(hours)
			dismiss()
		}
	}

	/**
	 * The button needs a valid time and a positive quantity. For DAYS_OF_WEEK it also needs at
	 * least one selected day.
	 */
	private fun enableButton() {
		if(frequency == MedicineFrequency.DAYS_OF_WEEK) {
			binding.btnAdd.isEnabled = isTimeValid && quantity > 0 && !weekDays.isNullOrEmpty()
		}else {
			binding.btnAdd.isEnabled = isTimeValid && quantity > 0
		}
	}

	companion object{

		/**
		 * Requires a non-null listener, unlike the no-argument constructor.
		 */
		fun newInstance(
			frequency: MedicineFrequency,
			listener: AddDoseListener
		) = AddDoseFragment(frequency, listener)
	}
}
