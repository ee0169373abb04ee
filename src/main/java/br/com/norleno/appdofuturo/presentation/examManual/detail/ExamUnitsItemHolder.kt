/*
 * Fills one unit row with a bulleted name, an address and an optional distance in km. It
 * underlines the three text links and wires each one to an optional callback from the adapter. The
 * 'see all' link shows only on position 2, only when there are more than three units, and only
 * when isFromAll is false. For example, 5 units show 'Ver Todas (5)' on the third row.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail

import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.databinding.ItemAvailableUnityBinding
import br.com.norleno.appdofuturo.domain.ExamUnit
import br.com.norleno.appdofuturo.utils.decimalFormat
import br.com.norleno.appdofuturo.utils.underline

class ExamUnitsItemHolder(val binding: ItemAvailableUnityBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        unit: ExamUnit,
        itemPosition: Int,
        listSize: Int,
        isFromAll: Boolean? = false,
        seeAllListener: (() -> Unit)? = null,
        seeDetailListener: ((unitId: Int?) -> Unit)? = null,
        openMapListener: ((Double, Double, String) -> Unit)? = null
    ) {
        binding.unityName = "• ${unit.name}"
        binding.unityAddress = unit.formatAddress
        binding.hasUnityDistance = unit.distance != null
        binding.unityDistance = unit.distance?.decimalFormat() + "km"

        binding.tvSeeDetail.underline()
        binding.tvHowToArrive.underline()

        binding.seeAll = "Ver Todas ($listSize)"
        binding.tvSeeAll.underline()
        binding.showSeeAll = listSize > 3 && itemPosition == 2 && isFromAll == false
        binding.tvSeeAll.setOnClickListener {
            seeAllListener?.invoke()
        }

        binding.tvSeeDetail.setOnClickListener {
            seeDetailListener?.invoke(unit.unitId)
        }

        binding.tvSeeAll.setOnClickListener {
            seeAllListener?.invoke()
        }

        binding.tvHowToArrive.setOnClickListener {
            // Missing coordinates are sent as 0.0, and the direction address is sent as the third
            // argument.
            openMapListener?.invoke(
                unit.lat ?: 0.0,
                unit.long ?: 0.0,
                unit.addressDirection
            )
        }


    }

}
