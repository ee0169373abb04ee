/*
 * Lists the opening-hours periods of one schedule. Each row is inflated through data binding and
 * filled by PointOfCareDetailHoursHolder.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.RecyclerPointOfCareDetailHoursBinding
import br.com.norleno.appdofuturo.domain.PointOfCareSchedulePeriod

class PointOfCareDetailHoursAdapter(
    val items: List<PointOfCareSchedulePeriod>,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RecyclerPointOfCareDetailHoursBinding>(
            LayoutInflater.from(context), R.layout.recycler_point_of_care_detail_hours,
            parent, false
        )
        return PointOfCareDetailHoursHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only creates PointOfCareDetailHoursHolder. The
     * second argument is true only for the final period: with three periods, only position 2 gets
     * true.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PointOfCareDetailHoursHolder)
            .bind(items[position], position == items.lastIndex)
    }

    override fun getItemCount() = items.size
}
