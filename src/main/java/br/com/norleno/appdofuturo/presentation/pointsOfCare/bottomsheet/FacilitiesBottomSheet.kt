/*
 * Shows a list of facilities in a two-column grid inside a bottom sheet, where the user checks and
 * unchecks them as filters. Each toggle is reported to the host through filterCallback or
 * removeFilterCallback, and the host answers with a unit count through updatePOCCount, which
 * relabels the filter button. The isSelected flags on the shared facility objects are changed in
 * place as items are toggled. Each way of closing reports a value to dismissBottomSheet, and it
 * sets isDismissed before calling dismiss() so that onDismiss does not report a second time.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.LayoutPointsOfCareFilterBottomSheetBinding
import br.com.norleno.appdofuturo.domain.PointOfCareFacility
import br.com.norleno.appdofuturo.presentation.pointsOfCare.list.PointsOfCareViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * In filterCallback and removeFilterCallback, the first argument is a facility name
 * (filterCallback also gets an empty name) and the second is the function the host calls back with
 * a unit count.
 */
class FacilitiesBottomSheet(
    private val initialCount: Int,
    private val facilities: List<PointOfCareFacility>,
    private val filterCallback: (String, (Int) -> Unit) -> Unit,
    private val removeFilterCallback: (String, (Int) -> Unit) -> Unit,
    private val dismissBottomSheet: (Int) -> Unit,
    private val viewModel: PointsOfCareViewModel?,
    private val hasFilter: Boolean,
    private val clearFacilitiesSelected: () -> Unit
) : BottomSheetDialogFragment() {

    // Used by the system when it recreates the sheet; the list and callbacks are not available then.
    constructor() : this(0, emptyList(), { _, _ -> }, { _, _ -> }, {}, null, false, {})

    private var _binding: LayoutPointsOfCareFilterBottomSheetBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var adapter: PointsOfCareBottomSheetAdapter? = null

    /**
     * This is fixed when the sheet is built, so six facilities always show "/6". It is 0 when the
     * no-argument constructor is used.
     */
    private val maxCountSelection = facilities.size
    private var selectedCount = 0
    private var isDismissed = false
    /**
     * This is set once in initFields and is not changed by onItemSelected or clearAllSelected, so
     * the close paths replay the selection the sheet had when its view was built.
     */
    private var selectedItem: List<PointOfCareFacility> = listOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore): the facilities and the callbacks are
        // gone and the sheet would filter nothing, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutPointsOfCareFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * This runs on every dismissal. It reports only when no button has already done so, for
     * example when the user taps outside the sheet or presses back.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (isDismissed.not()) {
            // The host's selection is cleared first, so the replay below rebuilds it from
            // selectedItem alone.
            clearFacilitiesSelected.invoke()
            if (selectedItem.isNotEmpty()) {
                for (data in selectedItem) {
                    filterCallback.invoke(data.name, this::updatePOCCount)
                }
            } else {
                // With nothing selected, filterCallback is still called once, with an empty name.
                filterCallback.invoke("", this::updatePOCCount)
            }
            dismissBottomSheet.invoke(1)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        initFields()
        // Ajuste para expandir a altura do bottom sheet
        val view = dialog?.findViewById<View>(br.com.norleno.appdofuturo.R.id.design_bottom_sheet)!!
        val bottomSheetBehavior = BottomSheetBehavior.from(view)
        val layoutParams = view.layoutParams
        // On a screen 2000 px tall, this sets the height to 1800 px.
        layoutParams.height = (resources.displayMetrics.heightPixels * 0.9).toInt() // Muda a altura
        view.layoutParams = layoutParams
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With dragging turned off, the sheet cannot be swiped closed. It closes only through the
        // buttons, an outside tap or back.
        bottomSheetBehavior.isDraggable = false // Desabilita o arrasto
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initFields() {
        adapter = PointsOfCareBottomSheetAdapter(
            requireContext(),
            facilities,
            this::onItemSelected,
            AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        )

        binding.apply {
            // Configura o ícone de fechar
            ivClose.setOnClickListener {
                clearFacilitiesSelected.invoke()
                if (selectedItem.isNotEmpty()) {
                    for (data in selectedItem) {
                        filterCallback.invoke(data.name, this@FacilitiesBottomSheet::updatePOCCount)
                    }
                } else {
                    filterCallback.invoke("", this@FacilitiesBottomSheet::updatePOCCount)
                }
                dismissBottomSheet.invoke(1)
                // This flag is set before dismiss() so that onDismiss skips its own replay.
                isDismissed = true
                dismiss()
            }

            // This keeps only the facilities whose isSelected is exactly true, so a null flag
            // counts as unselected.
            selectedItem = facilities.mapNotNull { it.takeIf { it.isSelected == true } }
            selectedCount = selectedItem.size
            rvFilterOptions.adapter = adapter
            rvFilterOptions.layoutManager = GridLayoutManager(requireContext(), 2)
            count.text = selectedCount.toString()
            maxCount.text = "/$maxCountSelection"

            // initialCount sets the button before any callback answers. A value of 0 shows the
            // warning straight away.
            updatePOCCount(initialCount)
            checkSelection()
        }
    }

    private fun setupListeners() {
        binding.apply {
        btnClearFilter.setOnClickListener {
                // When no filter was applied before, the selection is cleared and the sheet stays
                // open. Otherwise the host is sent an empty name and the sheet closes, reporting
                // 0.
                if (!hasFilter) {
                    clearAllSelected()
                } else {
                    viewModel?.sengTagUnitFilterCleanFilterClick()
                    filterCallback.invoke("", this@FacilitiesBottomSheet::updatePOCCount)
                    dismissBottomSheet.invoke(0)
                    isDismissed = true
                    dismiss()
                }


            }
        }
    }

    /**
     * The flags are reset in place. removeFilterCallback is called for every facility, selected or
     * not. The adapter is redrawn, and a final empty-name filterCallback asks for a new count.
     */
    private fun clearAllSelected() {
        for (data in facilities) {
            data.isSelected = false
        }
        selectedCount = 0
        binding.count.text = selectedCount.toString()
        binding.maxCount.text = "/$maxCountSelection"
        for (data in facilities) {
            removeFilterCallback.invoke(data.name, this@FacilitiesBottomSheet::updatePOCCount)
        }
        checkSelection()
        adapter?.updateItems(facilities)
        filterCallback.invoke("", this@FacilitiesBottomSheet::updatePOCCount)
    }

    /**
     * isChecked is true when the item was just checked and false when it was unchecked.
     */
    private fun onItemSelected(item: PointOfCareFacility, isChecked: Boolean) {
        // The counter moves by one per toggle. For example, with 2 of 6 selected, checking one
        // more shows "3" and "/6".
        if (isChecked) {
            selectedCount++
            binding.count.text = selectedCount.toString()
            binding.maxCount.text = "/$maxCountSelection"
            filterCallback.invoke(item.name, this@FacilitiesBottomSheet::updatePOCCount)
            // find uses equals, so only the first facility equal to item is flagged.
            facilities.find { it == item }?.isSelected = true
            viewModel?.sengTagUnitFilterFacilityClick()
        } else {
            selectedCount--
            binding.count.text = selectedCount.toString()
            binding.maxCount.text = "/$maxCountSelection"
            removeFilterCallback.invoke(item.name, this@FacilitiesBottomSheet::updatePOCCount)
            facilities.find { it == item }?.isSelected = false
        }
        checkSelection()
    }

    /**
     * The clear button is enabled and shown in the primary colour only while at least one facility
     * is selected.
     */
    private fun checkSelection() {
        binding.apply {
            btnClearFilter.isEnabled = selectedCount > 0
            if (selectedCount == 0) {
                btnClearFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.btn_clear_filter))
            } else {
                btnClearFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryPure))
            }
        }
    }

    /**
     * unitCount is the number of matching units; 0 shows the warning and the disabled button.
     */
    private fun updatePOCCount(unitCount: Int) {
        // A value of 0 hides the selected-number row and shows the warning instead.
        if (unitCount == 0) {
            binding.btnFilter.text = getString(R.string.not_find_units)
            binding.btnFilter.background =  ContextCompat.getDrawable(requireContext(), R.drawable.button_disabled_filter)
            binding.llWarning.visibility = View.VISIBLE
            binding.llSelectedNumber.visibility = View.GONE
        } else {
            binding.btnFilter.text = getString(R.string.show_x_units, unitCount)
            binding.btnFilter.background =  ContextCompat.getDrawable(requireContext(), R.drawable.button_enabled)
            binding.llWarning.visibility = View.GONE
            binding.llSelectedNumber.visibility = View.VISIBLE
        }
        // The listener is replaced on each call, so it always holds the latest unitCount. When
        // that count is 0, a tap does nothing.
        binding.btnFilter.setOnClickListener {
            if (unitCount > 0) {
                viewModel?.sengTagUnitFilterFilterClick()
                dismissBottomSheet.invoke(unitCount)
                isDismissed = true
                dismiss()
            }
        }
    }
}
