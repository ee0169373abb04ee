/*
 * Answer options for the pregnancy question, including an unsure choice.
 */
package br.com.norleno.minhaagenda.checkin.common

enum class Pregancy {
    YES,
    NO,
    DONT_KNOW
}
