/*
 * Lists result states, each carrying a status string equal to its own name.
 */
package br.com.telvetra.resultados.domain

enum class StatusResultado(val status: String) {
    Cancelado("Cancelado"),
    Liberado("Liberado"),
    Pendente("Pendente")
}
