/*
 * Holds a brand, a regional value and a list of integer units.
 */
package br.com.norleno.appdofuturo.domain

data class TotemConfig(val brand: String, val regional: String, val units: List<Int>) {

}
