/*
 * Enumerates contact channels, each pairing a constant with its display string.
 */
package br.com.norleno.login.domain.enums

enum class ContactTypeEnum(val value: String) {
    SMS("SMS"),
    EMAIL("E-mail")
}
