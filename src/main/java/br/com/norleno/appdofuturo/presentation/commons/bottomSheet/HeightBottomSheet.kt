/*
 * Shows a bottom sheet with a number picker for choosing a height in centimetres. newInstance puts
 * the current value, minimum and maximum into the arguments. initFields applies them to the picker
 * and sets up Back and Save. Save converts the picked value with toMeters and passes it to the
 * listener. The binding exists only between onCreateView and onDestroyView.
 */
package br.com.norleno.appdofuturo.presentation.commons.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.norleno.appdofuturo.databinding.LayoutHeightBottomSheetBinding
import br.com.norleno.appdofuturo.utils.toMeters

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The listener is a constructor field, so it is null after system recreation and the sheet
 * closes itself.
 */
class HeightBottomSheet(val listener: HeightBottomSheetListener? = null) :
    BottomSheetDialogFragment() {

    interface HeightBottomSheetListener {
        fun onSaveHeightButtonClick(height: Float) {}
    }

    companion object {
        private const val ARGUMENT_DEFAULT_VALUE = "ARGUMENT_DEFAULT_VALUE"
        private const val ARGUMENT_MIN_VALUE = "ARGUMENT_MIN_VALUE"
        private const val ARGUMENT_MAX_VALUE = "ARGUMENT_MAX_VALUE"

        /**
         * A null currentHeight is stored as 0, which initFields reads as "no current height".
         */
        fun newInstance(
            currentHeight: Int? = null, minValue: Int,
            maxValue: Int, listener: HeightBottomSheetListener
        ): HeightBottomSheet {
            val bottomSheet = HeightBottomSheet(listener)
            val args = Bundle().apply {
                putInt(ARGUMENT_DEFAULT_VALUE, currentHeight ?: 0)
                putInt(ARGUMENT_MIN_VALUE, minValue)
                putInt(ARGUMENT_MAX_VALUE, maxValue)
            }
            bottomSheet.arguments = args
            return bottomSheet
        }
    }

    private var _binding: LayoutHeightBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore): the listener is gone and Save would
        // only close the sheet, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutHeightBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFields()
    }

    private fun initFields() {
        binding.run {
            arguments?.apply {
                val defaultValue = getInt(ARGUMENT_DEFAULT_VALUE)
                val minValue = getInt(ARGUMENT_MIN_VALUE)
                val maxValue = getInt(ARGUMENT_MAX_VALUE)
                // The range is set before the value, so the value is checked against the new
                // bounds rather than the picker's defaults.
                npCentimeters.minValue = minValue
                npCentimeters.maxValue = maxValue
                // Zero means no current height; for example, newInstance(null, 100, 220) leaves
                // the picker at whatever value setting the range produced.
                if (defaultValue != 0) {
                    npCentimeters.value = defaultValue
                }
                binding.btBack.setOnClickListener {
                    dismiss()
                }
                // Save does not call dismiss here; the sheet closes only through Back or whatever
                // the listener does.
                binding.btSave.setOnClickListener {
                    listener?.onSaveHeightButtonClick(binding.npCentimeters.value.toMeters())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy;
        // binding throws if used afterwards.
        _binding = null
    }

}
