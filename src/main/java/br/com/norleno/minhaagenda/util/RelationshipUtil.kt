/*
 * Maps a Portuguese relationship label to a numeric code by exact, case-sensitive string match;
 * any label not listed, including differently accented or trimmed text, falls back to 860090027.
 */
package br.com.norleno.minhaagenda.util

class RelationshipUtil {
    fun getRelationshipIdByName(name: String): Int {
        // Avó Paterna appears before Avó Materna, but their codes are 860090006 and 860090005, so
        // ordering in the list does not follow the numbers.
        return when (name) {
            "Pai" -> 860090000
            "Mãe" -> 860090001
            "Cônjuge" -> 860090002
            "Avô Materno" -> 860090003
            "Avô Paterno" -> 860090004
            "Avó Paterna" -> 860090006
            "Avó Materna" -> 860090005
            "Irmão" -> 860090007
            "Irmã" -> 860090008
            "Sobrinho" -> 860090009
            "Sobrinha" -> 860090010
            "Tio" -> 860090011
            "Tia" -> 860090012
            "Filho" -> 860090013
            "Filha" -> 860090014
            "Cuidador" -> 860090015
            "Cuidadora" -> 860090016
            "Padrasto" -> 860090017
            "Madrasta" -> 860090018
            "Enteado" -> 860090019
            "Enteada" -> 860090020
            "Neto" -> 860090021
            "Neta" -> 860090022
            "Primo" -> 860090023
            "Prima" -> 860090024
            "Enfermeiro" -> 860090025
            "Enfermeira" -> 860090026
            else -> 860090027
        }
    }
}
