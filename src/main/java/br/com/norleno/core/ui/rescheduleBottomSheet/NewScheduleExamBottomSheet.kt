/*
 * Shows a bottom sheet whose rows come from the buttons of the first entry in the given list, with
 * that entry's service-hours text underneath. The caller's listener, flag and tag callback pass
 * unchanged into ScheduleBottomSheetAdapter, which wires each row's clicks. The view binding
 * exists only between onCreateView and onDestroyView. onViewCreated either closes a
 * system-recreated sheet or fills the views.
 */
package br.com.norleno.core.ui.rescheduleBottomSheet

import br.com.norleno.core.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.norleno.core.databinding.NewScheduleBottomSheetBinding
import br.com.norleno.core.ui.rescheduleBottomSheet.interfaces.NewScheduleListener
import br.com.norleno.core.ui.rescheduleBottomSheet.model.NewResBottomSheet

class NewScheduleExamBottomSheet(
    private val listener: NewScheduleListener,
    private val list: List<NewResBottomSheet>,
    private val hasTokenByData: Boolean,
    private val sendCustomTag: (tag: String) -> Unit,
) : BaseBottomSheetDialogFragment()
 {

    // Used by the system when it recreates the sheet; the caller's listener and list are not
    // available then, so the sheet closes itself.
    constructor() : this(object : NewScheduleListener {}, emptyList(), false, {})

    private var _binding: NewScheduleBottomSheetBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NewScheduleBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy
        // while it stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore): the list is empty and the listener
        // gone.
        if (savedInstanceState != null) return dismissAllowingStateLoss()

        setupObserver()
    }

    private fun setupObserver() {
        // Only the first entry is read, so the list must not be empty or first() throws
        // NoSuchElementException. If bottomsheet or buttons is null, the RecyclerView gets no
        // adapter and shows nothing, but the hours text below is still set.
        list.first().bottomsheet?.buttons?.let { items ->
            binding.rvButtons.adapter =
                ScheduleBottomSheetAdapter(
                    requireContext(),
                    items,
                    listener,
                    hasTokenByData,
                    sendCustomTag,
                )
            binding.rvButtons.layoutManager = LinearLayoutManager(requireContext())
        }

        // A missing bottomsheet or hours text leaves the label empty rather than showing the
        // layout's default text.
        binding.tvOpenHours.text = list.first().bottomsheet?.serviceHoursText ?: ""
    }

    companion object {
        fun newInstance(
            listener: NewScheduleListener,
            list: List<NewResBottomSheet>,
            hasTokenByData: Boolean,
            sendCustomTag: (tag: String) -> Unit,
        ) =
            NewScheduleExamBottomSheet(listener, list, hasTokenByData, sendCustomTag)
    }
}
