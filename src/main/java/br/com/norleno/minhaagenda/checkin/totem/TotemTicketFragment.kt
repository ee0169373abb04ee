/*
 * Displays a ticket number taken from the fragment arguments, with a close action and a back
 * button. Close opens a confirmation dialog, and confirming asks TotemTicketViewModel to delete
 * the totem password for the device id, brand initials and regional read from MySchedulesSettings.
 * When the view model's finishCall emits true, the fragment pops itself off the navigation back
 * stack.
 */
package br.com.norleno.minhaagenda.checkin.totem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.common.DialogHelper
import br.com.norleno.minhaagenda.common.ui.BaseFragment
import br.com.norleno.minhaagenda.databinding.FragmentTotemTicketBinding
import br.com.norleno.minhaagenda.extensions.getViewModel

class TotemTicketFragment : BaseFragment() {

    private lateinit var binding: FragmentTotemTicketBinding
    var viewModel: TotemTicketViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_totem_ticket, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Must run before configureListeners, because the finishCall observer is only registered
        // if viewModel is already set.
        initViewModel(getViewModel(TotemTicketViewModel::class.java))
        configureListeners()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        this.viewModel = viewModel as TotemTicketViewModel
    }

    private fun initView() {
        // A missing "ticket" key reads as 0, and with no arguments at all the safe call yields
        // null, so the text shows "null".
        binding.tvTicket.text = (arguments?.getInt("ticket")).toString()
    }

    private fun configureListeners() {
        binding.tvButtonClose.setOnClickListener {
            // The second lambda is the dismiss action and does nothing, so only confirming
            // triggers the deletion.
            DialogHelper.showAlreadyAttendanceTotemTicket(requireContext(), {
                viewModel?.deleteTotemPassword(
                    MySchedulesSettings.getDeviceId(requireContext()),
                    MySchedulesSettings.brandInitials,
                    MySchedulesSettings.regional,
                )
            }, {})
        }
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel?.finishCall?.observe(viewLifecycleOwner, {
            if (it) {
                findNavController().popBackStack()
            }
        })
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
    }
}
