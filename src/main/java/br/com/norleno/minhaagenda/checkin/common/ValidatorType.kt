/*
 * Selects which check a CustomValidator applies in ehValido.
 */
package br.com.norleno.minhaagenda.checkin.common

enum class ValidatorType {
    DATE,
    FULL_NAME,
    EMAIL,
}
