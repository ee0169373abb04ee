/*
 * Maps numeric contact type ids to ContactDescription text: only ids 1, 4, 5 and 6 have one, and
 * any other id, such as 2, gets an empty string.
 */
package br.com.norleno.appdofuturo.utils

import br.com.norleno.perfil.domain.ContactDescription

object ContactUtils {

    fun getDescription(contactTypeId: Int): String{
        when (contactTypeId) {
            1 -> return ContactDescription.RESIDENTIAL.desc
            4 -> return ContactDescription.EMAIL.desc
            5 -> return ContactDescription.CELL_PHONE.desc
            6 -> return ContactDescription.COMERTIAL.desc
        }
        return ""
    }

}
