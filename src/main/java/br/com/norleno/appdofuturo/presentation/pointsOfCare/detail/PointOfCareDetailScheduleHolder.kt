/*
 * Binds one schedule row by setting its title and showing its periods in a nested vertical list.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.detail

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.databinding.RecyclerPointOfCareDetailScheduleBinding
import br.com.norleno.appdofuturo.domain.PointOfCareSchedule

class PointOfCareDetailScheduleHolder(
    val binding: RecyclerPointOfCareDetailScheduleBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var adapterHours: PointOfCareDetailHoursAdapter? = null

    fun bind(pointOfCareSchedule: PointOfCareSchedule, context: Context) {
        binding.text = pointOfCareSchedule.title
        // A new hours adapter and a new LinearLayoutManager are made on every bind. A recycled
        // holder therefore shows only the new schedule's periods.
        adapterHours = PointOfCareDetailHoursAdapter(pointOfCareSchedule.periods, context)
        binding.rvSchedules.adapter = adapterHours
        binding.rvSchedules.layoutManager = LinearLayoutManager(context)
    }
}
