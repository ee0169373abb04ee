/*
 * Binds one consent group row: it shows the group's name and description and fills a nested
 * vertical list with the group's purposes through a ConsentPurposeAdapter. That adapter forwards
 * checkbox changes to the same listener this holder received.
 */
package br.com.norleno.lgpd.presentation.view.holder

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.norleno.lgpd.databinding.RecyclerDataManagementBinding
import br.com.norleno.lgpd.domain.ConsentGroup
import br.com.norleno.lgpd.presentation.view.adapter.ConsentPurposeAdapter

internal class DataManagementHolder(
    val binding: RecyclerDataManagementBinding,
    val listener: ConsentPurposeAdapter.ConsentListener
) : RecyclerView.ViewHolder(binding.root) {

    private var adapter: ConsentPurposeAdapter? = null

    fun bind(consentGroup: ConsentGroup, context: Context, position: Int) {
        binding.text = consentGroup.groupName
        binding.description = consentGroup.groupDescription
        // A new adapter is built on every bind and carries this group's position, so nested rows
        // can report which group they belong to.
        adapter = ConsentPurposeAdapter(consentGroup.consentPurposes, position, context, listener)
        binding.rvConsentPurpose.adapter = adapter
        binding.rvConsentPurpose.layoutManager = LinearLayoutManager(context)

    }
}
