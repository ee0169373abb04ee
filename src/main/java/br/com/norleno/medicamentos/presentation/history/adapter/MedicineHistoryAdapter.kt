/*
 * Binds a fixed list of medicines into history rows. Each row shows the name, the start date,
 * either an end date or an in-progress marker, and an icon chosen by medicine type.
 * onCreateViewHolder inflates a row with the adapter's context, and onBindViewHolder passes each
 * item and the shared listener to the holder's bind. Tapping a row reports that medicine to the
 * listener.
 */
package br.com.norleno.medicamentos.presentation.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.telvetra.core.utils.getCalendarDate
import br.com.norleno.core.utils.toDate
import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.databinding.ItemMedicineHistoryBinding
import br.com.norleno.medicamentos.domain.Medicine
import br.com.norleno.medicamentos.domain.enums.MedicineMode
import br.com.norleno.medicamentos.domain.enums.MedicineType
import br.com.norleno.medicamentos.presentation.history.listener.MedicineHistoryListener
import java.util.Calendar
import java.util.Locale

class MedicineHistoryAdapter(
    private val medicines: List<Medicine>,
    private val context: Context,
    private val listener: MedicineHistoryListener
): RecyclerView.Adapter<MedicineHistoryAdapter.MedicineHistoryViewHolder>(){

    class MedicineHistoryViewHolder(val binding: ItemMedicineHistoryBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Rows are recycled, so visibility is set in place per mode. A mode other than SINGLE or
         * PLANNED, or a PLANNED item whose final date is null or does not parse, leaves visibility
         * and finalDate as the previous bind set them.
         */
        fun bind(item: Medicine, listener: MedicineHistoryListener) {
            val context = itemView.context
            binding.medicine = item.name
            binding.startDate = item.initialDate
            val currentDate = Calendar.getInstance(Locale.getDefault())
            when(item.mode){
                MedicineMode.SINGLE -> {
                    binding.lblFinalDate.visibility = View.VISIBLE
                    binding.tvFinalDate.visibility = View.VISIBLE
                    binding.tvInProgress.visibility = View.GONE
                    // A single dose shows its start date as the end date, but only when
                    // initialDate parses as dd/MM/yyyy; the parsed value itself is not used.
                    item.initialDate.toDate("dd/MM/yyyy", Locale.getDefault())?.getCalendarDate()?.also {
                        binding.finalDate = item.initialDate
                    }
                }
                MedicineMode.PLANNED -> {
                    item.finalDate?.also {
                        val finalDate = it.toDate("dd/MM/yyyy", Locale.getDefault())?.getCalendarDate()

                        finalDate?.also { date->
                            if(currentDate > date) {
                                binding.lblFinalDate.visibility = View.VISIBLE
                                binding.tvFinalDate.visibility = View.VISIBLE
                                binding.tvInProgress.visibility = View.GONE
                                binding.finalDate = it
                            } else {
                                binding.lblFinalDate.visibility = View.GONE
                                binding.tvFinalDate.visibility = View.GONE
                                binding.tvInProgress.visibility = View.VISIBLE
                            }
                        }
                    }

                }
                else -> {}
            }

            // Types other than TABLET, CAPSULE and LIQUID keep whatever icon the recycled row last
            // had.
            when(item.type) {
                MedicineType.TABLET -> binding.ivMedicineIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tablet_medicine))
                MedicineType.CAPSULE -> binding.ivMedicineIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_capsule_medicine))
                MedicineType.LIQUID -> binding.ivMedicineIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bottle_medicine))
                else -> {}
            }

            // Each bind sets a new click listener, so a recycled row always reports the item it
            // currently shows.
            binding.layoutParent.setOnClickListener {
                listener.onMedicineClicked(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicineHistoryViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding: ItemMedicineHistoryBinding = DataBindingUtil.inflate(inflater, R.layout.item_medicine_history, parent, false)
        return MedicineHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MedicineHistoryViewHolder, position: Int) {
        holder.bind(medicines[position], listener)
    }

    override fun getItemCount(): Int = medicines.size
}
