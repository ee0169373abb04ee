/*
 * Binds each ClientMedicalCare to an item row that shows a 1-based number and the card's id. Taps
 * on a row's options icon go to a MedicalCareListListener, with the card and its position. The
 * adapter keeps its own reference to the list; removeItemById swaps it for a shortened copy and
 * redraws every row.
 */
package br.com.norleno.appdofuturo.presentation.profile.medicalCare

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ItemMedicalCareListBinding
import br.com.norleno.appdofuturo.domain.ClientMedicalCare
import dagger.hilt.android.qualifiers.ApplicationContext

class MedicalCareListAdapter(
    @ApplicationContext private val context: Context,
    private var medicalCares: List<ClientMedicalCare>,
    private val medicalCareListListener: MedicalCareListListener
) : RecyclerView.Adapter<MedicalCareListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMedicalCareListBinding>(
            LayoutInflater.from(context), R.layout.item_medical_care_list,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            medicalCares[position],
            position,
            medicalCareListListener
        )
    }

    override fun getItemCount(): Int = medicalCares.size

    /**
     * Takes a position, not an id. removeAt throws for any position outside 0 to size minus 1.
     * Removal works on a copy, so the list the caller passed in is never changed. Every row is
     * rebound because each later row's number shifts. For example, removing position 1 from three
     * cards turns the row shown as "3." into "2.".
     */
    fun removeItemById(position: Int) {
        val medicalCaresNewList = medicalCares.toMutableList()
        medicalCaresNewList.removeAt(position)
        medicalCares = medicalCaresNewList
        notifyDataSetChanged()
    }

    fun getList() = medicalCares

    class ViewHolder(val binding: ItemMedicalCareListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            medicalCare: ClientMedicalCare,
            position: Int,
            medicalCareListListener: MedicalCareListListener
        ) {
            // Position 0 shows as "1.".
            binding.position = "${position.plus(1)}."
            binding.medicalCarePrimary = medicalCare.id

            binding.ivMedicalCareOptions.setOnClickListener {
                // The click hands back the position captured when the row was last bound.
                medicalCareListListener.onMedicalCareItemClicked(medicalCare, position)
            }
        }
    }

    interface MedicalCareListListener {
        fun onMedicalCareItemClicked(medicalCare: ClientMedicalCare, position: Int)
    }
}
