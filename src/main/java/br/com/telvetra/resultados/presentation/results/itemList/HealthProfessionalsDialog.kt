package br.com.telvetra.resultados.presentation.results.itemList

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.databinding.DoctorListDialogBinding
import br.com.telvetra.resultados.domain.HealthCareProfessional
import br.com.telvetra.resultados.domain.ItemFicha

object HealthProfessionalsDialog {
    fun showDoctorList(
        context: Context,
        itemFicha: ItemFicha,
        doctorList: List<HealthCareProfessional>,
        listener: DialogListener
    ) {
        val binding = DoctorListDialogBinding.inflate(LayoutInflater.from(context))

        val professionalList = ArrayList<HealthCareProfessional>()
        // Stays null until a row is tapped, so confirming without a tap sends null to
        // onFilterClick even though the adapter shows row 0 checked.
        var idProfessional: String? = null

        // The "select all" entry goes first in the list
        professionalList.apply {
            // Adding the doctors first and then inserting at index 0 shifts each doctor down by
            // one, so the adapter's initial selection of position 0 lands on the "select all" row.
            addAll(doctorList)
            add(
                0,
                HealthCareProfessional(fullName = "Selecionar todos")
            )
        }

        val adapter = ProfessionalAdapter(
            items = professionalList,
            context = context,
            listener = object : ProfessionalListener {
                override fun onDoctorSelected(idHealthProfessional: String) {
                    // Overwritten on every tap, so the last tapped row wins.
                    idProfessional = idHealthProfessional
                }
            }
        )
        binding.recyclerDoctors.adapter = adapter
        binding.recyclerDoctors.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.btClose.setColorFilter(
            ContextCompat.getColor(context, R.color.neutralGray),
            PorterDuff.Mode.SRC_IN
        )

        val alertDialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()
        alertDialog.show()
        // Applied after show(); the safe call skips it if no window exists, and the transparent
        // background leaves only the inflated layout's own background visible.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnLeft.setOnClickListener {
            listener.onBackClick()
            alertDialog.dismiss()
        }
        binding.btnRight.setOnClickListener {
            listener.onFilterClick(itemFicha, idProfessional)
            alertDialog.dismiss()
        }
        binding.btClose.setOnClickListener {
            listener.onBackClick()
            alertDialog.dismiss()
        }
    }

    interface DialogListener {
        /**
         * Both methods have empty default bodies, so an implementer can override only the callback
         * it needs.
         */
        fun onBackClick() { }
        fun onFilterClick(itemFicha: ItemFicha, idHealthProfessional: String? = null) { }
    }
}
