/*
 * Declares the formatting contract for input values and holds a shared phone formatter. It also
 * holds a regex matching each single non-digit, so removing its matches leaves only digits; for
 * example, "(11) 9" becomes "119".
 */
package br.com.norleno.comunicacao.commons

import java.util.regex.Pattern

internal interface Formatter {

    companion object {
        val PHONE: Formatter =
            PhoneFormatter.getInstance()

        val ONLY_NUMBER_PATTERN = Pattern.compile("[^0-9]")
    }

    fun format(value: String): String

    fun unformat(value: String): String

    fun isFormated(value: String): Boolean

    fun couldBeFormated(value: String): Boolean
}
