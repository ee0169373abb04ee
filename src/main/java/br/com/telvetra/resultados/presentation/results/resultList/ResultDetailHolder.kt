/*
 * Fills one detail row of the results list from an Analito by setting data-binding variables for
 * the name, result and unit, plus visibility flags for the evolutive graph, the reference range
 * and the more-detail marker.
 */
package br.com.telvetra.resultados.presentation.results.resultList

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.telvetra.resultados.databinding.RecyclerResultDetailBinding
import br.com.telvetra.resultados.domain.Analito

class ResultDetailHolder(val binding: RecyclerResultDetailBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Analito, listener: ResultListFragmentListener) {
        binding.apply {
            detailName = item.nome
            detailResult = item.resultado
            measureUnit = item.nomeUnidadeDeMedida

            // The click listener for the graph is attached only when the item has an evolutive
            // graph; otherwise the graph section is hidden.
            evolutiveGraph = if(item.hasEvolutivo) {
                llcGraficoEvolutivo.setOnClickListener { listener.evolutiveGraph(item) }
                View.VISIBLE
            } else View.GONE

            hasReference = if (item.faixasReferencia.isNotEmpty()) {
                reference = item.faixasReferencia.first().toString()
                View.VISIBLE
            } else View.GONE

            // A null sub-analyte list and an empty one both hide the marker.
            item.subAnalitos?.let {
                moreDetail = if (it.size > 0) View.VISIBLE else View.GONE
            } ?: run { moreDetail = View.GONE }
        }
    }
}
