/*
 * Fills one phone row. It hides the separator only on the first row, shows the masked number and
 * the description, and sets the phone icon.
 */
package br.com.norleno.appdofuturo.presentation.commons.actionCall

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.RecyclerActionCallBinding
import br.com.norleno.appdofuturo.domain.Phones
import br.com.norleno.core.utils.MaskUtils

class ActionCallHolder(val binding : RecyclerActionCallBinding): RecyclerView.ViewHolder(binding.root) {


    fun bind(phones: Phones, context: Context, position: Int){
        // Both branches set the visibility because holders are recycled. A holder first bound at
        // position 0 would otherwise keep its separator hidden when reused at a later position.
        if (position == 0)
            binding.llcSeparator.visibility = View.GONE
        else
            binding.llcSeparator.visibility = View.VISIBLE
        binding.setPhoneNumber(MaskUtils.phoneMask(phones.number))
        binding.setDescription(phones.description)

        binding.ivPhoneIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_phone))
    }
}
