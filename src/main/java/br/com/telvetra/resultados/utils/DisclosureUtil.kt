package br.com.telvetra.resultados.utils

import br.com.norleno.core.utils.SharedPref

object DisclosureUtil {

    private const val DISCLOSURE_AGREEMENT = "DISCLOSURE_AGREEMENT"

    /**
     * To save the user's agreement with the disclosure
     */
    fun saveAgreement(sharedPref: SharedPref, isAgree: Boolean = false) {
        // Omitting isAgree stores false.
        sharedPref.put(key = DISCLOSURE_AGREEMENT, value = isAgree)
    }

    /**
     * To retrieves the value stored in the SharedPref above
     */
    fun isAgree(sharedPref: SharedPref): Boolean {
        // Reads the key written by saveAgreement.
        return sharedPref.getBoolean(DISCLOSURE_AGREEMENT)
    }


}
