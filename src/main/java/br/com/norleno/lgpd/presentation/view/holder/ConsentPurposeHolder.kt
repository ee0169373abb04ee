/*
 * Binds one consent purpose row in a nested list: it puts the purpose's description and accepted
 * flag into the data-binding layout and reports checkbox changes to the listener, tagged with the
 * group and purpose positions.
 */
package br.com.norleno.lgpd.presentation.view.holder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import br.com.norleno.lgpd.databinding.RecyclerConsentPurposeBinding
import br.com.norleno.lgpd.domain.ConsentPurpose
import br.com.norleno.lgpd.presentation.view.adapter.ConsentPurposeAdapter

internal class ConsentPurposeHolder(
    val binding: RecyclerConsentPurposeBinding,
    val listener: ConsentPurposeAdapter.ConsentListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        consentPurpose: ConsentPurpose,
        context: Context,
        consentGroupPosition: Int,
        consentPosition: Int
    ) {
        binding.text = consentPurpose.consentDescription
        binding.checked = consentPurpose.consentOption
        // Both positions are captured when bind runs, so each change is reported against the
        // indexes from the latest bind call.
        binding.cbAccept.setOnCheckedChangeListener { _, isChecked ->
            listener.onConsentClicked(isChecked, consentGroupPosition, consentPosition)
        }
    }
}
