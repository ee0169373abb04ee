/*
 * Shows a bottom sheet for one schedule, with the schedule date reformatted to day-month in the
 * title and a counted list of its exams. Confirm hands the schedule to the listener and then
 * dismisses. onCreateView inflates the binding, and onViewCreated then fills it. Create the sheet
 * through newInstance so that the schedule and listener are set.
 */
package br.com.norleno.minhaagenda.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.core.network.models.firebase.FirebasePhone
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.databinding.AutoCancelationScheduleBottomSheetBinding
import br.com.norleno.core.base.BaseBottomSheetDialogFragment
import br.com.norleno.minhaagenda.domain.ScheduleWrapper
import br.com.norleno.minhaagenda.util.DateUtil

class AutoCancellationBottomSheet(
    private val listener: AutoCancelationListener? = null,
    // The defaults serve the system when it recreates the sheet, which then closes itself.
    private val schedule: ScheduleWrapper? = null,
    private val phone: FirebasePhone = FirebasePhone()
) : BaseBottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; as a lateinit, reading it before then throws.
     */
    private lateinit var binding: AutoCancelationScheduleBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.auto_cancelation_schedule_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the sheet has neither the caller's schedule nor its listener.
        if (savedInstanceState != null && listener == null) return dismissAllowingStateLoss()

        configureAutoCancelation()
        configureListeners()
    }

    private fun configureAutoCancelation() {

        // schedule!! throws when the sheet has no schedule; the early return in onViewCreated
        // keeps system-recreated sheets from getting here.
        binding.tvTitle.text = getString(
            R.string.cancel_dialog_title,
            DateUtil.getFormattedDate(schedule!!.date, DateUtil.DATE_SOURCE_FORMAT, DateUtil.DAY_MONTH_FORMAT)
        )
        // The count comes from the exam list, so three exams read "Procedimentos (3)".
        binding.tvExamTitle.text = "Procedimentos (${schedule.exams.size})"
        binding.rvExamCancelation.layoutManager = LinearLayoutManager(requireContext())
        binding.rvExamCancelation.adapter = AutoCancellationBottomSheetAdapter(schedule.exams)
        binding.btClose.setOnClickListener { dismiss() }
    }

    private fun configureListeners() {
        binding.btConfirm.setOnClickListener {
            // With a null listener, confirm just dismisses the sheet.
            listener?.onTapConfirm(schedule!!)
            dismiss()
        }
    }

    companion object {
        /**
         * Sets all three constructor fields explicitly, unlike the defaults used on system
         * recreation.
         */
        fun newInstance(
            schedule: ScheduleWrapper,
            listener: AutoCancelationListener?,
            phone: FirebasePhone
        ): AutoCancellationBottomSheet {
            return AutoCancellationBottomSheet(
                listener = listener,
                schedule = schedule,
                phone = phone
            )
        }
    }
}
