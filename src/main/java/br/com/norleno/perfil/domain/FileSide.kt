/*
 * Front and back side labels whose strings equal their constant names.
 */
package br.com.norleno.perfil.domain

enum class FileSide(val side:String) {
    FRONT("FRONT"),
    BACK("BACK")
}
