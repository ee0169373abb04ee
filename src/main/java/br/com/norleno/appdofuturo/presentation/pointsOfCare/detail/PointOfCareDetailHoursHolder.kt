/*
 * Fills one hours row by setting the binding's days and hours variables from a schedule period.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.detail

import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.databinding.RecyclerPointOfCareDetailHoursBinding
import br.com.norleno.appdofuturo.domain.PointOfCareSchedulePeriod

class PointOfCareDetailHoursHolder(
    val binding: RecyclerPointOfCareDetailHoursBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(pointOfCareSchedulePeriod: PointOfCareSchedulePeriod, isLastItem: Boolean) {
        // A colon and space are appended, so days "Mon" is shown as "Mon: " before the hours text.
        binding.days = pointOfCareSchedulePeriod.days + ": "
        binding.hours = pointOfCareSchedulePeriod.hours
    }
}
