/*
 * Callbacks that result rows use to open an analyte's evolutive graph or its sub-results.
 */
package br.com.telvetra.resultados.presentation.results.resultList

import br.com.telvetra.resultados.domain.Analito

interface ResultListFragmentListener {
    fun evolutiveGraph(analito: Analito)
    fun selectResult(analitos: ArrayList<Analito>, name: String)
}
