/*
 * Shows validation events from the field watcher library on a TextInputLayout. An invalid value
 * shows its message as the error; a partially valid one clears and disables the error; a fully
 * valid one hides the helper text but leaves the error unchanged.
 */
package br.com.norleno.comunicacao.commons

import br.com.norleno.minhaagenda.core.canarinho.watcher.evento.EventoDeValidacao
import com.google.android.material.textfield.TextInputLayout

internal class InputValidator(private val textInputLayout: TextInputLayout) : EventoDeValidacao {

    override fun invalido(valorAtual: String, mensagem: String) {
        textInputLayout.error = mensagem
    }

    override fun parcialmenteValido(valorAtual: String) {
        with(textInputLayout) {
            isErrorEnabled = false
            error = null
        }
    }

    override fun totalmenteValido(valorAtual: String) {
        textInputLayout.apply {
            helperText = ""
            isHelperTextEnabled = false
        }
    }

}
