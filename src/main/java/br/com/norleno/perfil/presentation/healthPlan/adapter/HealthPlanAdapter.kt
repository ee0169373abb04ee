/*
 * Shows HealthPlan names in a RecyclerView and passes taps on a row to an optional listener.
 * updateHealthPlans replaces the whole list and redraws every row. onBindViewHolder reads the plan
 * at the bound position and attaches a click handler that hands that plan over.
 */
package br.com.norleno.perfil.presentation.healthPlan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.perfil.databinding.HealthPlanItemBinding
import br.com.norleno.perfil.domain.HealthPlan

internal class HealthPlanAdapter(
    private val context: Context,
    private val itemClickListener: OnItemClickListener? = null
) : RecyclerView.Adapter<HealthPlanAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until updateHealthPlans is called. The caller's list
     * is stored as given.
     */
    private var healthPlans: List<HealthPlan> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HealthPlanItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    fun updateHealthPlans(healthPlans: List<HealthPlan>) {
        this.healthPlans = healthPlans
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val healthPlan = healthPlans[position]

        holder.binding.run {
            tvHealthPlan.text = healthPlan.name
            // The handler is set again on each bind, so a recycled row reports its current plan. A
            // tap does nothing when no listener was passed.
            root.setOnClickListener {
                itemClickListener?.onItemClicked(healthPlan = healthPlan)
            }
        }
    }

    override fun getItemCount(): Int = healthPlans.size

    interface OnItemClickListener {
        fun onItemClicked(healthPlan: HealthPlan)
    }

    class ViewHolder(val binding: HealthPlanItemBinding) : RecyclerView.ViewHolder(binding.root)
}
