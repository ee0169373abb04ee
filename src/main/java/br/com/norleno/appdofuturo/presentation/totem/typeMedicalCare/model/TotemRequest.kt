/*
 * Request carrying one totem Int; unlike the other models, it is not Serializable.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model

data class TotemRequest(
    val totem: Int
)
