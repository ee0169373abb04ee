package br.com.norleno.resultados.commons.components

/**
 * Picks which Material 3 button TelvetraButtonComponent renders.
 */
enum class TelvetraButtonType {
    PRIMARY,
    OUTLINED,
    TEXT
}
