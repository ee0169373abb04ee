/*
 * Defines checking, stripping and applying a text format, with a shared non-digit pattern and a
 * phone formatter instance.
 */
package br.com.norleno.appdofuturo.utils

import java.util.regex.Pattern

interface Formatter {

    fun couldBeFormated(value: String): Boolean
    fun isFormated(value: String): Boolean
    fun unformat(value: String): String
    fun format(value: String): String

    companion object {
        // OnlyNumber regex to use with {@link String.replaceAll}
        val ONLY_NUMBER_PATTERN: Pattern = Pattern.compile("[^0-9]")
        val PHONE: Formatter = PhoneFormatter.getInstance()
    }
}
