/*
 * Two sides, front and back, each labelled with its own name.
 */
package br.com.norleno.appdofuturo.domain

enum class SideLabelEnum(val side: String){
    FRONT("FRONT"),
    BACK("BACK")
}
