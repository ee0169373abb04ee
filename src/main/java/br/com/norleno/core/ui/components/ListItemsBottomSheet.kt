/*
 * Shows ListItemsAdapter inside a bottom sheet dialog. The caller must set the title, items and
 * callback before the view is created, because onViewCreated reads them once. Picking a row
 * forwards its string and closes the sheet.
 */
package br.com.norleno.core.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.core.databinding.ListItemsBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ListItemsBottomSheet : BottomSheetDialogFragment() {

    private var _binding: ListItemsBottomsheetBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Outside that window the null check
     * throws.
     */
    private val binding get() = _binding!!
    private var adapter: ListItemsAdapter? = null
    private var onItemSelected: ((String) -> Unit)? = null
    private var items: List<String> = emptyList()
    private var title: String = ""

    fun setItems(items: List<String>) { this.items = items }
    fun setTitle(title: String) { this.title = title }
    fun setOnItemSelected(onItemSelected: (String) -> Unit) { this.onItemSelected = onItemSelected }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ListItemsBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ListItemsAdapter(items) { selectedItem ->
            onItemSelected?.invoke(selectedItem)
            // Dismisses even when no callback was set, since the callback call is skipped on null.
            dismiss()
        }

        binding.topTitle.text = title
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun updateList(newItems: List<String>){
        // Does nothing before onViewCreated, because adapter is still null. The stored items are
        // left unchanged, so a recreated view shows the original list.
        adapter?.updateData(newItems)
    }
}
