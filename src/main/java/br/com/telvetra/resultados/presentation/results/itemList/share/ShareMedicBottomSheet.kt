/*
 * Shows a bottom sheet for choosing one health professional to share with. The rows come from
 * ShareMedicBottomSheetAdapter, which reports row taps to this sheet. A tap enables the button and
 * binds it to that professional. Pressing the button dismisses the sheet and passes the
 * professional to the caller's listener.
 */
package br.com.telvetra.resultados.presentation.results.itemList.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import br.com.telvetra.resultados.databinding.ShareMedicBinding
import br.com.telvetra.resultados.domain.HealthProfessionals

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShareMedicBottomSheet(
    private val onShareMedicListener: OnShareMedicListener,
    private val healthProfessionalsList: ArrayList<HealthProfessionals>
) : BottomSheetDialogFragment(), OnShareMedicListener {

    // Used by the system when it recreates the sheet; the listener and professionals are not available then.
    constructor() : this(object : OnShareMedicListener {
        override fun onShareMedicSelected(medic: HealthProfessionals) {}
    }, arrayListOf())

    private var _binding: ShareMedicBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore): the listener and professionals are
        // gone and the button would do nothing, so the sheet closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ShareMedicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheetDialog = dialog
        // The Material container view that wraps this sheet's layout, resized and expanded below.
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

        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        // No preselection is passed, so every row starts unchecked.
        val adapter = ShareMedicBottomSheetAdapter(healthProfessionalsList, this)
        binding.recyclerview.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each row pick replaces the button's click action, so pressing it sends the last tapped
     * professional.
     */
    override fun onShareMedicSelected(medic: HealthProfessionals) {
        binding.btnFilter.isEnabled = true

        binding.btnFilter.setOnClickListener {
            dismiss()
            onShareMedicListener.onShareMedicSelected(medic)
        }
    }
}
