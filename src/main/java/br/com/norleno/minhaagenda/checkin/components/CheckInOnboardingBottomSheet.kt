/*
 * A bottom sheet with two buttons whose only state is the continue callback and the view binding.
 * newInstance sets the callback, onCreateView creates the binding, onViewCreated wires the buttons
 * through it, and onDestroyView drops it.
 */
package br.com.norleno.minhaagenda.checkin.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.norleno.core.base.BaseBottomSheetDialogFragment
import br.com.norleno.minhaagenda.databinding.CheckInOnboardingBottomSheetBinding

/**
 * Explains the check-in before it starts. Continue closes the sheet and runs onContinue (which
 * loads the customer data that opens the check-in flow); close only closes it.
 */
class CheckInOnboardingBottomSheet : BaseBottomSheetDialogFragment() {

    private var onContinue: (() -> Unit)? = null
    private var binding: CheckInOnboardingBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CheckInOnboardingBottomSheetBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btContinue?.setOnClickListener {
            // The sheet is dismissed before the callback runs, so whatever the callback opens
            // appears with the sheet already closing.
            dismiss()
            onContinue?.invoke()
        }
        binding?.btClose?.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released to avoid holding the
        // destroyed layout.
        binding = null
    }

    companion object {
        fun newInstance(onContinue: () -> Unit) = CheckInOnboardingBottomSheet().apply {
            this.onContinue = onContinue
        }
    }
}
