/*
 * Shows cancelled schedules in a vertical list, or an empty-state view, using the list passed into
 * the fragment's arguments by newInstance. onViewCreated gets the MySchedulesViewModel, looks up
 * the views and then fills the data. setUserVisibleHint fills it again each time the tab becomes
 * visible. Tapping reschedule on an item opens a reschedule dialog with this fragment as listener,
 * and its WhatsApp and phone choices go to BaseFragment helpers.
 */
package br.com.norleno.minhaagenda.cancelled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.minhaagenda.extensions.getViewModel

class CancelledFragment : br.com.norleno.minhaagenda.common.ui.BaseFragment(), br.com.norleno.minhaagenda.util.RescheduleDialogUtil.DialogListener {

    private lateinit var emptyState: View
    private lateinit var recyclerViewCancelled: RecyclerView
    private lateinit var progress: View
    private lateinit var viewModel: br.com.norleno.minhaagenda.tabs.MySchedulesViewModel

    companion object {
        const val CANCELLED_ARGS = "cancelledArgs"

        /**
         * A null list is stored as an empty ArrayList, so the screen shows the empty state instead
         * of staying blank; ArrayList is Serializable, which putSerializable needs.
         */
        fun newInstance(schedules: List<br.com.norleno.minhaagenda.domain.ScheduleWrapper>?) = br.com.norleno.minhaagenda.cancelled.CancelledFragment().apply {
            arguments = Bundle().apply {
                putSerializable(CANCELLED_ARGS, ArrayList(
                    schedules ?: arrayListOf()
                ))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(br.com.norleno.minhaagenda.R.layout.fragment_cancelled_schedule, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(getViewModel(br.com.norleno.minhaagenda.tabs.MySchedulesViewModel::class.java))
        initView()
        configureData()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        // Throws ClassCastException if a different ViewModel type is passed in.
        this.viewModel = viewModel as br.com.norleno.minhaagenda.tabs.MySchedulesViewModel
    }

    private fun initView() {
        emptyState = view?.findViewById<View>(br.com.norleno.minhaagenda.R.id.emptyContainerCancelled) as View
        recyclerViewCancelled = view?.findViewById<RecyclerView>(br.com.norleno.minhaagenda.R.id.recyclerCancelled) as RecyclerView
        progress = view?.findViewById<View>(br.com.norleno.minhaagenda.R.id.progress) as View
    }

    /**
     * With no list in the arguments nothing changes; with an empty list the list view is hidden
     * and the empty view shown, and a non-empty list hides the empty view and builds the list.
     */
    private fun configureData() {
        val schedules = arguments?.getSerializable(
            CANCELLED_ARGS
        ) as ArrayList<br.com.norleno.minhaagenda.domain.ScheduleWrapper>?
        schedules?.let {
            if (it.isNotEmpty()) {
                hideEmptyState()
                configureSchedules(it)
            } else {
                showEmptyState()
            }
        }
    }

    /**
     * The adapter and layout manager are replaced on every call, so repeated calls rebuild the
     * list from the argument data rather than appending to it.
     */
    private fun configureSchedules(schedules: List<br.com.norleno.minhaagenda.domain.ScheduleWrapper>) {
        recyclerViewCancelled.visibility = View.VISIBLE
        recyclerViewCancelled.adapter =
            br.com.norleno.minhaagenda.tabs.SchedulesAdapter(
                onRescheduleClicked = { onRescheduleClicked(it) }
            ).apply { submitList(schedules) }
        recyclerViewCancelled.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private fun showEmptyState() {
        recyclerViewCancelled.visibility = View.GONE
        emptyState.visibility = View.VISIBLE
    }

    /**
     * Only the empty view is hidden here; configureSchedules makes the list visible.
     */
    private fun hideEmptyState() {
        emptyState.visibility = View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) configureData()
    }

    /**
     * If MySchedulesSettings has no firebasePhone, the tap does nothing.
     */
    fun onRescheduleClicked(schedule: br.com.norleno.minhaagenda.domain.ScheduleWrapper) {
        br.com.norleno.minhaagenda.MySchedulesSettings.firebasePhone?.let {
            br.com.norleno.minhaagenda.util.RescheduleDialogUtil.showRescheduleDialog(
                context = requireContext(),
                schedule = schedule,
                phone = it,
                modalType = br.com.norleno.minhaagenda.util.RescheduleDialogUtil.ModalType.RESCHEDULE,
                listener = this )
        }
    }

    /**
     * Forwards the number and the dialog's modal type to BaseFragment's openWhatsApp.
     */
    override fun onWhatsAppClick(number: String, modalType: br.com.norleno.minhaagenda.util.RescheduleDialogUtil.ModalType?) {
        number?.let { openWhatsApp(it, modalType) }
    }

    /**
     * The modal type is dropped; only the number goes on to the call-permission check.
     */
    override fun onCacClick(number: String, modalType: br.com.norleno.minhaagenda.util.RescheduleDialogUtil.ModalType?) {
        number?.let { checkCallPhoneStoragePermission(it) }
    }
}
