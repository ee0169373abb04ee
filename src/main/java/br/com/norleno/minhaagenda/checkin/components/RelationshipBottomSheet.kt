/*
 * The list and the selection callback arrive through newInstance and stay in fields. onViewCreated
 * hands both to a RelationshipAdapter in a vertical list, and the adapter's click lambda dismisses
 * the sheet before passing the picked Relationship on.
 */
package br.com.norleno.minhaagenda.checkin.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.core.base.BaseBottomSheetDialogFragment
import br.com.norleno.minhaagenda.checkin.adapters.RelationshipAdapter
import br.com.norleno.minhaagenda.databinding.LayoutRelationshipBottomSheetBinding
import br.com.norleno.minhaagenda.domain.Relationship

/**
 * Lists the degrees of relationship a responsible can have; the picked one goes to onSelected and
 * the sheet closes.
 */
class RelationshipBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Defaults to empty, so a sheet created without newInstance shows no rows rather than failing.
     */
    private var relationships: List<Relationship> = emptyList()
    private var onSelected: ((Relationship) -> Unit)? = null
    private var binding: LayoutRelationshipBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutRelationshipBottomSheetBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The context is read in onViewCreated, while the fragment is attached, so
            // requireContext does not throw here.
            adapter = RelationshipAdapter(requireContext(), relationships) {
                dismiss()
                onSelected?.invoke(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed keeps the fragment from holding the old
        // view tree.
        binding = null
    }

    companion object {
        fun newInstance(relationships: List<Relationship>, onSelected: (Relationship) -> Unit) =
            RelationshipBottomSheet().apply {
                this.relationships = relationships
                this.onSelected = onSelected
            }
    }
}
