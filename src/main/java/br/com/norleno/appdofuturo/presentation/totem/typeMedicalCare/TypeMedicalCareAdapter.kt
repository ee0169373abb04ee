/*
 * Shows attendance types as list rows and reports a tapped row's item through onItemSelected. Each
 * row's title and description come from the item, and its icon is chosen by matching keywords in
 * the item's name. A call to submitList replaces the entire contents and redraws every row.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ItemTypeMedicalCareBinding
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.AttendanceType

class TypeMedicalCareAdapter (
    private val onItemSelected: (AttendanceType) -> Unit
): RecyclerView.Adapter<TypeMedicalCareAdapter.TypeMedicalCareViewHolder>() {

    /**
     * submitList copies the elements in, so later changes to the caller's list do not reach the
     * adapter.
     */
    private val items: MutableList<AttendanceType> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeMedicalCareViewHolder {
        val binding = ItemTypeMedicalCareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TypeMedicalCareViewHolder(binding, onItemSelected)
    }

    override fun onBindViewHolder(holder: TypeMedicalCareViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun submitList(newItems: List<AttendanceType>) {
        items.clear()
        items.addAll(newItems)
        // No diff is computed, so every visible row is rebound after each submit.
        notifyDataSetChanged()
    }

    class TypeMedicalCareViewHolder(
        private val binding: ItemTypeMedicalCareBinding,
        private val onItemSelected: (AttendanceType) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AttendanceType) {
            with(binding) {
                generalMedicalCare.setTitleText(item.name)
                generalMedicalCare.setDescriptionText(item.description)
                generalMedicalCare.setLeftIcon(getDrawableByType(item.name))
            }
            // The listener is set again on each bind, so a recycled holder reports its current
            // item and not the one it showed before.
            binding.root.setOnClickListener {
                onItemSelected(item)
            }
        }

        // Picks the icon from keywords in the attendance type name
        private fun getDrawableByType(name: String): Int {
            // Lowercasing makes the match ignore case, so "Infantil" matches "infantil".
            val mNameMinusculo = name.lowercase()
            // The first matching branch wins, so a name holding both "geral" and "prioridade" gets
            // the person icon. A name with no keyword falls back to the person icon too.
            return when {
                mNameMinusculo.contains("geral") -> {
                    R.drawable.ic_totem_person
                }
                mNameMinusculo.contains("infantil") || mNameMinusculo.contains("menor") -> {
                    R.drawable.ic_totem_kids
                }
                mNameMinusculo.contains("prioridade") -> {
                    R.drawable.ic_totem_person_priority
                }
                mNameMinusculo.contains("preferencial") -> {
                    R.drawable.ic_totem_preferencial
                }
                mNameMinusculo.contains("autista") || mNameMinusculo.contains("tea") -> {
                    R.drawable.ic_totem_autist
                }
                else -> R.drawable.ic_totem_person
            }
        }
    }

}
