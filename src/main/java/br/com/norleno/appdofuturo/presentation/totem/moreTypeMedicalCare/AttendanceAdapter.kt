/*
 * Shows one row per attendance category, each with the category name and one button inflated at
 * bind time for each of its CategoryButtons. A click on a button passes that CategoryButton to the
 * callback given at construction.
 */
package br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.databinding.ItemAttendanceCategoryBinding
import br.com.norleno.appdofuturo.databinding.ItemCategoryButtonBinding
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.AttendanceCategory
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.CategoryButton

class AttendanceAdapter(
    private val categories: List<AttendanceCategory>,
    private val onButtonClick: (CategoryButton) -> Unit
) : RecyclerView.Adapter<AttendanceAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(val binding: ItemAttendanceCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemAttendanceCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.binding.categoryTitle.text = category.name

        // Recycled holders still contain the buttons from their previous binding; without clearing
        // them, buttons would pile up as rows scroll.
        holder.binding.buttonsContainer.removeAllViews()

        // Each button is inflated without attaching, then added explicitly, so it gets layout
        // params from the container.
        category.buttons.forEach { button ->
            val buttonBinding = ItemCategoryButtonBinding.inflate(
                LayoutInflater.from(holder.itemView.context),
                holder.binding.buttonsContainer,
                false
            )
            buttonBinding.textButton.text = button.name
            buttonBinding.llButton.setOnClickListener { onButtonClick(button) }

            holder.binding.buttonsContainer.addView(buttonBinding.root)
        }
    }

    /**
     * The list is fixed at construction, so the count only changes if a new adapter is created.
     */
    override fun getItemCount(): Int = categories.size
}
