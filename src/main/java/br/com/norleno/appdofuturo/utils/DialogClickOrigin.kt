/*
 * Tells which part of a dialog was clicked: one of three buttons, close, or outside.
 */
package br.com.norleno.appdofuturo.utils

enum class DialogClickOrigin {
    FIRST_BUTTON,
    SECOND_BUTTON,
    THIRD_BUTTON,
    CLOSE_BUTTON,
    OUTSIDE_DIALOG
}
