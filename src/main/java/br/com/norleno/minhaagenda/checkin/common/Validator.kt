/*
 * Nullable-string checks for date, name and e-mail, implemented by CustomValidator.
 */
package br.com.norleno.minhaagenda.checkin.common

interface Validator {
    fun isValidDate(value: String?): Boolean
    fun isValidName(value: String?): Boolean
    fun isValidEmail(value: String?): Boolean
}
