/*
 * Binds a group header row with the Analito's name and a label built from its id, so id 4 gives "4
 * indicadores".
 */
package br.com.telvetra.resultados.presentation.results.resultList

import androidx.recyclerview.widget.RecyclerView

import br.com.telvetra.resultados.databinding.RecyclerResultGroupBinding
import br.com.telvetra.resultados.domain.Analito

class ResultGroupHolder(val binding: RecyclerResultGroupBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: Analito
    ) {
        binding.apply {
            groupName = item.nome
            groupIndicator = "${item.id} indicadores"
        }
    }
}
