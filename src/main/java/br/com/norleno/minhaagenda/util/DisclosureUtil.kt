/*
 * Stores and reads the disclosure agreement as one boolean under a fixed key in the given
 * SharedPref.
 */
package br.com.norleno.minhaagenda.util

import br.com.norleno.core.utils.SharedPref

object DisclosureUtil {

    private const val DISCLOSURE_AGREEMENT = "DISCLOSURE_AGREEMENT"

    /**
     * Calling without isAgree records false.
     */
    fun saveAgreement(sharedPref: SharedPref, isAgree: Boolean = false){
        sharedPref.put(DISCLOSURE_AGREEMENT, isAgree)
    }

    fun isAgree(sharedPref: SharedPref): Boolean {
        return sharedPref.getBoolean(DISCLOSURE_AGREEMENT)
    }
}
