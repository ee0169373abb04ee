/*
 * Shows a bottom sheet that lets the user pick one health professional to filter results by, or
 * clear the filter. The list rows come from FilterMedicBottomSheetAdapter, which reports row taps
 * back to this sheet through its own OnMedicSelectedListener implementation. A tap only enables
 * and arms the filter button. The chosen professional reaches the caller's listener only when that
 * button is pressed, after the sheet is dismissed. A preselected professional is handed to the
 * adapter so its row starts checked.
 */
package br.com.telvetra.resultados.presentation.results.itemList.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import br.com.telvetra.resultados.databinding.FilterMedicBottomSheetBinding
import br.com.telvetra.resultados.domain.HealthProfessionals

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FilterMedicBottomSheet(
    private val onMedicSelectedListener: OnMedicSelectedListener,
    private val medicSelected: HealthProfessionals?,
    private val healthProfessionalsList: ArrayList<HealthProfessionals>
) : BottomSheetDialogFragment(), OnMedicSelectedListener {

    // Used by the system when it recreates the sheet; the listener and professionals are not available then.
    constructor() : this(object : OnMedicSelectedListener {
        override fun onMedicSelected(medic: HealthProfessionals) {}
    }, null, arrayListOf())

    private var _binding: FilterMedicBottomSheetBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, so use it only while the
     * view exists.
     */
    private val binding get() = _binding!!
    private var hasMedicFiltered: HealthProfessionals? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore): the listener and professionals are
        // gone and the buttons would do nothing, so the sheet closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FilterMedicBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheetDialog = dialog
        // The Material container view that wraps this sheet's layout inside the dialog; its size
        // and behavior are set below.
        val bottomSheet = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet)!!

        val behavior = BottomSheetBehavior.from(bottomSheet)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Ninety percent of the screen height, so a 2000 px tall screen gives an 1800 px sheet.
        val height = resources.displayMetrics.heightPixels * 0.9
        val params = bottomSheet.layoutParams
        params.height = height.toInt()
        bottomSheet.layoutParams = params

        // Opens fully at once instead of at the peeked height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        val adapter = FilterMedicBottomSheetAdapter(healthProfessionalsList, this, medicSelected)
        // With no preselected name there is nothing to clear and nothing picked yet, so filtering
        // stays disabled until a row tap calls onMedicSelected. Otherwise both buttons keep their
        // state from the layout.
        if(medicSelected?.fullName.isNullOrEmpty()) {
            binding.btnFilter.isEnabled = false
            binding.btnClear.visibility = View.GONE
        }
        binding.recyclerview.adapter = adapter

        binding.btnClear.setOnClickListener {
            dismiss()
            // Sends a professional built from null and two empty strings to tell the caller that
            // the filter was cleared.
            onMedicSelectedListener.onMedicSelected(HealthProfessionals(null,"",""))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the sheet holds no views after they are destroyed.
        _binding = null
    }

    /**
     * Called by the adapter on every new row pick. Each call replaces the button's click action,
     * so pressing it sends the most recently tapped professional.
     */
    override fun onMedicSelected(medic: HealthProfessionals) {
        binding.btnFilter.isEnabled = true

        binding.btnFilter.setOnClickListener {
            hasMedicFiltered = medic
            dismiss()
            onMedicSelectedListener.onMedicSelected(medic)
        }
    }
}
