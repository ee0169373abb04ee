/*
 * Shows the unit the check-in is about to use and lets the user either confirm it or pick another
 * unit. onCreateView inflates the binding. onViewCreated then closes the keyboard, binds the view
 * model, fills the texts and wires the buttons, in that order. Confirming moves on to the date
 * picker, while the other button opens unit selection. Each screen display and each click sends an
 * analytics tag through the view model.
 */
package br.com.norleno.minhaagenda.checkin.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import br.com.norleno.core.ui.SafeAreaLayout
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.analytics.AppAnalyticsEventName
import br.com.norleno.minhaagenda.checkin.CheckInActivity
import br.com.norleno.minhaagenda.checkin.CheckInViewModel
import br.com.norleno.minhaagenda.checkin.common.BaseCheckInFragment
import br.com.norleno.minhaagenda.databinding.FragmentCheckInConfirmUnitBinding
import br.com.norleno.minhaagenda.extensions.closeKeyboard

class CheckInConfirmUnitFragment : BaseCheckInFragment() {
    /**
     * Assigned in onCreateView, so reading it before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCheckInConfirmUnitBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): SafeAreaLayout {
        binding = FragmentCheckInConfirmUnitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeKeyboard()
        // Must run before setupViews and setupListeners, since both read viewModel. While it is
        // null, the safe calls send no tags and the unit name falls back to an empty string.
        initViewModel()
        setupViews()
        setupListeners()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)

        // Narrows the base class's ViewModel so the check-in properties are reachable; an argument
        // of any other type throws ClassCastException here.
        this.viewModel = viewModel as CheckInViewModel
    }

    private fun setupViews() {
        viewModel?.sendTagEvent(AppAnalyticsEventName.SHOW_UNIT_CHECKIN_FREE)
        val scheduleLocalName = viewModel?.scheduleLocalName.orEmpty()
        (activity as? CheckInActivity)?.let {
            it.updateStepTitle(getString(R.string.check_in_confirm_unit_table))
        }
        binding.tvDescription.text =
            getString(R.string.check_in_confirm_unit_description, scheduleLocalName)
    }

    private fun setupListeners() = with(binding) {
        btConfirm.setOnClickListener {
            // Here navigation happens before the tag is sent, the reverse of the select-unit
            // button below.
            findNavController().navigate(R.id.action_fragmentCheckInConfirmUnit_to_fragmentCheckInDatePicker)
            viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FREE_UNIT_CONTINUE_CLICK)
        }

        btSelectUnit.setOnClickListener {
            viewModel?.sendTagEvent(AppAnalyticsEventName.CHECKIN_FREE_UNIT_OTHER_CLICK)
            navigateToCheckInSelectUnit()
        }
    }

    private fun navigateToCheckInSelectUnit(
    ) =
        findNavController().navigate(R.id.action_fragmentCheckInConfirmUnit_to_fragmentCheckInSelectUnit)

}
