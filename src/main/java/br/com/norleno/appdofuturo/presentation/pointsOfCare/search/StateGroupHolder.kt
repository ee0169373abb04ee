/*
 * Renders a state chip from a name and a selected flag. A selected chip gets a filled background
 * with white text, and an unselected one gets a bordered background with the title color. Both
 * branches set the background and the text color, so a recycled view never keeps the previous
 * state's style.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.search

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.RecyclerStateGroupBinding

class StateGroupHolder(val binding: RecyclerStateGroupBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        stateName: String,
        isSelected: Boolean,
        context: Context
    ) {
        binding.apply {
            title = stateName

            if (isSelected) {
                llcPointOfCare.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_fill_rounded_color
                )
                pointOfCareTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                llcPointOfCare.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_border_rounded_color
                )
                pointOfCareTitle.setTextColor(ContextCompat.getColor(context, R.color.title))
            }
        }
    }
}
