/*
 * Lists the schedules of a point of care. Each row is a PointOfCareDetailScheduleHolder that shows
 * the schedule's title and builds its own nested list of periods.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.RecyclerPointOfCareDetailScheduleBinding
import br.com.norleno.appdofuturo.domain.PointOfCareSchedule

class PointOfCareDetailScheduleAdapter(
    val items: List<PointOfCareSchedule>,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RecyclerPointOfCareDetailScheduleBinding>(
            LayoutInflater.from(context), R.layout.recycler_point_of_care_detail_schedule,
            parent, false
        )
        return PointOfCareDetailScheduleHolder(binding)
    }

    /**
     * The context is passed on because each holder builds a nested hours adapter and a layout
     * manager that need it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PointOfCareDetailScheduleHolder).bind(items[position], context)
    }

    override fun getItemCount() = items.size
}
