/*
 * Shows the scheduling contacts and a digital-schedule button taken from a ScheduleData, forwards
 * each choice to a ScheduleListener and then closes itself. onCreateView inflates the binding.
 * onViewCreated then fills the view from the data before wiring the button, so both steps rely on
 * the binding already existing.
 */
package br.com.norleno.minhaagenda.common.scheduleExamBs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.core.base.BaseBottomSheetDialogFragment
import br.com.norleno.minhaagenda.confirmed.ScheduleListener
import br.com.norleno.minhaagenda.databinding.ScheduleExamBottomSheetBinding
import br.com.norleno.minhaagenda.domain.ScheduleContacts
import br.com.norleno.minhaagenda.domain.ScheduleData

/**
 * Both default to null. With null scheduleData the view stays unbound, and with null listener the
 * buttons only dismiss the sheet. Recreated by the system, the sheet has lost both and closes itself.
 */
class ScheduleExamBottomSheet(
    private val listener: ScheduleListener? = null,
    private val scheduleData: ScheduleData? = null,
) : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScheduleExamBottomSheetBinding

    companion object {
        /**
         * Without an explicit data argument, the sheet shows whatever
         * MySchedulesSettings.scheduleData holds at call time.
         */
        fun newInstance(
            listener: ScheduleListener?, data: ScheduleData? = MySchedulesSettings.scheduleData
        ): ScheduleExamBottomSheet {
            return ScheduleExamBottomSheet(listener, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ScheduleExamBottomSheetBinding>(
            inflater,
            R.layout.schedule_exam_bottom_sheet,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the sheet has neither the caller's listener nor its data.
        if (savedInstanceState != null && listener == null) return dismissAllowingStateLoss()
        configureView()
        configureListeners()
    }

    /**
     * Requires a non-empty contact list: the opening hours come from the first contact's
     * description, and first() throws on an empty list.
     */
    private fun configureView() {
        scheduleData?.let {
            with(binding) {
                hasDigitalSchedule = it.hasDigitalSchedule
                openingHours = it.contacts.first().description
                configureContactList(it.contacts)
            }
        }
    }

    /**
     * Brand initials come from the data rather than the adapter's settings default, so data
     * without initials shows generic phone labels. Each tap notifies the listener, if there is
     * one, and then dismisses.
     */
    private fun configureContactList(listContacts: List<ScheduleContacts>) {
        val adapter = ScheduleContactAdapter(
            items = listContacts,
            brandInitials = scheduleData?.brandInitials,
            context = requireContext(),
            onWhatsAppClicked = { number ->
                listener?.onWhatsAppClicked(number)
                dismiss()
            },
            onPhoneClicked = { number ->
                listener?.onPhoneClicked(number)
                this@ScheduleExamBottomSheet.dismiss()
            }
        )
        binding.recyclerContacts.adapter = adapter
        binding.recyclerContacts.layoutManager =
            LinearLayoutManager(requireContext())
    }

    private fun configureListeners() {

        binding.btnDigitalSchedule.setOnClickListener {
            // hasToken is true only when data exists and its flag is true. Missing data sends an
            // empty URL, and an unset web-view setting counts as false.
            listener?.onDigitalScheduleClicked(
                hasToken = if (scheduleData?.hasToken == true) true else false,
                url = scheduleData?.digitalScheduleUrl ?: "",
                isDigitalScheduleWebView = MySchedulesSettings.isDigitalScheduleWebView ?: false
            )
            // Dismisses even with no listener, so the button always closes the sheet.
            this.dismiss()
        }
    }
}
