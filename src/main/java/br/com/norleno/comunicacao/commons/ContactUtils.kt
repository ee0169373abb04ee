/*
 * Maps numeric contact type ids to ContactDescription labels; for example, 5 gives the cell phone
 * text. Ids other than 1, 4, 5 and 6 give an empty string.
 */
package br.com.norleno.comunicacao.commons

import br.com.norleno.perfil.domain.ContactDescription

internal object ContactUtils {

    fun getDescription(contactTypeId: Int) =
        when (contactTypeId) {
            1 -> ContactDescription.RESIDENTIAL.desc
            5 -> ContactDescription.CELL_PHONE.desc
            6 -> ContactDescription.COMERTIAL.desc
            4 -> ContactDescription.EMAIL.desc
            else -> ""
        }
}
