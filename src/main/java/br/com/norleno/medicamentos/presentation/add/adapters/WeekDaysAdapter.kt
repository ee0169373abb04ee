/*
 * Shows one toggle button for each MedicineDaysOfWeek constant, in enum order, and reports every
 * toggle to a WeekDayListener. The companion builds the WeekDays model list once when the adapter
 * is created, and every item starts unchecked. Selection state lives only in these model objects.
 * A click flips isChecked on the bound item, restyles the row to match, and then calls
 * onWeekDayClicked with the new state and the day's value.
 */
package br.com.norleno.medicamentos.presentation.add.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.databinding.ItemWeekdayBinding
import br.com.norleno.medicamentos.domain.enums.MedicineDaysOfWeek
import br.com.norleno.medicamentos.presentation.add.listeners.WeekDayListener

class WeekDaysAdapter(
    private val listener: WeekDayListener,
    private val context: Context
) : RecyclerView.Adapter<WeekDaysAdapter.WeekDaysViewHolder>() {
    private var weekDays = getWeekDaysModel()

    companion object {
        // Each WeekDays copies the constant's value and shortDesc and keeps the default isChecked
        // of false.
        fun getWeekDaysModel(): ArrayList<WeekDays> {
            val items: ArrayList<WeekDays> = arrayListOf()
            MedicineDaysOfWeek.values().forEach {
                items.add(WeekDays(it.value, it.shortDesc))
            }
            return items
        }
    }

    override fun getItemCount(): Int {
        return weekDays.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekDaysViewHolder {
        val binding = DataBindingUtil.inflate<ItemWeekdayBinding>(
            LayoutInflater.from(context),
            R.layout.item_weekday,
            parent,
            false
        )
        return WeekDaysViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WeekDaysViewHolder, position: Int) {
        holder.bind(weekDays[position], listener)
    }

    class WeekDaysViewHolder(val binding: ItemWeekdayBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WeekDays, listener: WeekDayListener) {
            val context = itemView.context
            // Only the label is set here; the background and text color change only in the click
            // handler below.
            binding.weekDay = item.shortDesc

            binding.clWeekDay.setOnClickListener {
                // The flag is flipped first, so both the styling and the listener see the new
                // state.
                item.isChecked = !item.isChecked

                if (item.isChecked) {
                    binding.clWeekDay.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_button_weekday_selected)
                    binding.tvWeekDay.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    binding.clWeekDay.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_button_weekday)
                    binding.tvWeekDay.setTextColor(ContextCompat.getColor(context, R.color.title))
                }

                // Sends true when the day was just selected and false when it was just cleared,
                // together with the enum value, not the list position.
                listener.onWeekDayClicked(item.isChecked, item.value)
            }
        }
    }

    /**
     * isChecked is mutable because the click handler flips it directly on the adapter's list item.
     */
    data class WeekDays(var value: Int, var shortDesc: String, var isChecked: Boolean = false)
}
