/*
 * Bundles an alert description with its button text, button action and phone.
 */
package br.com.norleno.resultados.itemsList.domain.models

data class AlertInfo(
    val description : String,
    val buttonText: String,
    val buttonAction: String,
    val phone: String
)
