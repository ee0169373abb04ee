/*
 * Lists Relationship items by name in a RecyclerView and reports a tapped row through the
 * onItemSelected callback. The list is fixed at construction and nothing here replaces or edits
 * it, so item count and order stay as given.
 */
package br.com.norleno.minhaagenda.checkin.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.databinding.ViewRelationshipItemBinding
import br.com.norleno.minhaagenda.domain.Relationship

class RelationshipAdapter(
    val context: Context,
    val relationships: List<Relationship>,
    val onItemSelected: (Relationship) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class RelationshipViewHolder(val binding: ViewRelationshipItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Relationship) {
            binding.relationshipName = item.relationship

            // The listener is set on each bind and captures this row's item, so a recycled holder
            // reports the item it now shows.
            binding.itemView.setOnClickListener {
                onItemSelected.invoke(item)
            }
        }
    }

    // gerenciamento da lista exibição
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewRelationshipItemBinding>(
                LayoutInflater.from(context),
                R.layout.view_relationship_item,
                parent,
                false
            )
        return RelationshipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RelationshipViewHolder).bind(relationships[position])
    }

    override fun getItemCount(): Int = relationships.size
}
