/*
 * Both callbacks have empty default bodies, so implementers override only what they need.
 */
package br.com.telvetra.resultados

interface ResultsListener {
    fun onResultsView() {}
    fun onPrivacyPolicyClicked() {}
}
