package br.com.norleno.minhaagenda.checkin.common

import br.com.norleno.minhaagenda.core.canarinho.watcher.evento.EventoDeValidacao
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows a field's validation on its TextInputLayout: an invalid value turns the error on with the
 * validator's message; a partially or fully valid one clears it (the forms read isErrorEnabled).
 */
class CustomEventValidation(private val view: TextInputLayout) : EventoDeValidacao {

    override fun invalido(valorAtual: String?, mensagem: String?) {
        view.isErrorEnabled = true
        view.error = mensagem
    }

    override fun parcialmenteValido(valorAtual: String?) {
        clear()
    }

    override fun totalmenteValido(valorAtual: String?) {
        clear()
    }

    private fun clear() {
        view.error = null
        view.isErrorEnabled = false
    }
}
