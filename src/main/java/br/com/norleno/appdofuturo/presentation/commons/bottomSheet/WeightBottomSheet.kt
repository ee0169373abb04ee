/*
 * Lets the user pick a weight with two number pickers, whole kilos and a single decimal digit, and
 * passes the result to a listener. newInstance stores the starting weight and the kilo range in
 * the fragment arguments. Once the view exists, initFields reads them back, sets the picker
 * ranges, splits the starting weight across the two pickers and wires the buttons. The view
 * binding exists only between onCreateView and onDestroyView, and binding may be read only in that
 * span.
 */
package br.com.norleno.appdofuturo.presentation.commons.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.norleno.appdofuturo.databinding.LayoutWeightBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WeightBottomSheet(
    val listener: WeightBottomSheetListener
): BottomSheetDialogFragment() {

    // Used by the system when it recreates the sheet; the listener is not available then.
    constructor() : this(object : WeightBottomSheetListener {})

    companion object {
        // Bundle keys written by newInstance and read back by initFields.
        private const val ARGUMENT_DEFAULT_VALUE = "ARGUMENT_DEFAULT_VALUE"
        private const val ARGUMENT_MIN_VALUE = "ARGUMENT_MIN_VALUE"
        private const val ARGUMENT_MAX_VALUE = "ARGUMENT_MAX_VALUE"

        fun newInstance(
            currentWeight: Float? = null,
            minValue: Int,
            maxValue: Int,
            listener: WeightBottomSheetListener
        ): WeightBottomSheet {
            return WeightBottomSheet(listener = listener).apply {
                val bundle = Bundle()
                // A null weight is stored as 0.0f, which initFields reads as having no starting
                // value, so the pickers are not preset. A weight of exactly zero is handled the
                // same way.
                bundle.putFloat(ARGUMENT_DEFAULT_VALUE, currentWeight ?: 0.0f)
                bundle.putInt(ARGUMENT_MIN_VALUE, minValue)
                bundle.putInt(ARGUMENT_MAX_VALUE, maxValue)
                arguments = bundle
            }
        }
    }

    interface WeightBottomSheetListener {
        /**
         * The default body is empty, so the listener from the no-argument constructor ignores
         * saves.
         */
        fun onSaveWeightButtonClick(weight: Float) {}
    }

    private var _binding: LayoutWeightBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore): the listener is gone and Save would
        // only close the sheet, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is not attached here because the fragment attaches the returned view itself.
        _binding = LayoutWeightBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFields()
    }

    private fun initFields() = with(binding) {
        // If arguments are absent, no ranges, starting value or button listeners are set.
        arguments?.let { bundle ->

            val argumentDefaultValue: Float = bundle.getFloat(ARGUMENT_DEFAULT_VALUE)
            val argumentMinValue: Int = bundle.getInt(ARGUMENT_MIN_VALUE)
            val argumentMaxValue = bundle.getInt(ARGUMENT_MAX_VALUE)

            npKilo.apply {
                minValue = argumentMinValue
                maxValue = argumentMaxValue
            }
            // The second picker holds tenths of a kilo, so its range is fixed at 0 to 9.
            npGrams.apply {
                minValue = 0
                maxValue = 9
            }
            if (argumentDefaultValue != 0.0f) {
                // Integer part goes to the kilo picker, decimal digit to the grams picker
                argumentDefaultValue.toString().split(".").let { weightSeparated ->
                    if (weightSeparated.isNotEmpty()) {
                        if (weightSeparated.size > 1) {
                            val kg = weightSeparated[0].toInt()
                            // Only the first decimal digit is kept: 72.56f becomes "72.56", which
                            // sets 72 kilos and 5 tenths.
                            val grams = weightSeparated[1].take(1).toInt()
                            npKilo.value = kg
                            npGrams.value = grams
                        } else {
                            // This branch runs when the text has no dot, and it resets the second
                            // picker to 0.
                            val kg = weightSeparated[0].toInt()
                            npKilo.value = kg
                            npGrams.value = 0
                        }
                    }
                }
            }

            btBack.setOnClickListener {
                dismiss()
            }

            btBack.setOnClickListener {
                dismiss()
            }

            btSave.setOnClickListener {
                // Joins the two picker values as text and parses the result, so 72 and 5 give
                // "72.5" and then 72.5f. The sheet is not dismissed here.
                listener.onSaveWeightButtonClick("${npKilo.value}.${npGrams.value}".toFloat())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the view is gone while the fragment can outlive it.
        _binding = null
    }
}
