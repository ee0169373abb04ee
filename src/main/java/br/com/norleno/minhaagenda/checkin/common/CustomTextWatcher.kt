/*
 * Text watcher that runs a Validador on each edit and reports through a validation event. Both are
 * supplied by its nested Builder before the watcher is built.
 */
package br.com.norleno.minhaagenda.checkin.common

import android.text.Editable
import br.com.norleno.minhaagenda.core.canarinho.validador.Validador
import br.com.norleno.minhaagenda.core.canarinho.watcher.BaseCanarinhoTextWatcher
import br.com.norleno.minhaagenda.core.canarinho.watcher.evento.EventoDeValidacao

class CustomTextWatcher(val builder: Builder) : BaseCanarinhoTextWatcher() {
    /**
     * One result object is kept for the watcher's lifetime and passed to every validation call.
     */
    private var partialResult: Validador.ResultadoParcial = Validador.ResultadoParcial()
    private var validator: Validador? = null

    /**
     * Copies the validator and the event from the builder, and either may be null if its setter
     * was never called.
     */
    init {
        validator = builder.validator
        setEventoDeValidacao(builder.validatorEvent)
    }

    override fun afterTextChanged(s: Editable?) {
        // Skips validation whenever isMudancaInterna() reports true for the current change.
        if (isMudancaInterna()) return
        efetuaValidacao(validator, partialResult, s)
    }

    class Builder() {
        var validator: Validador? = null
        var validatorEvent: EventoDeValidacao? = null

        fun withValidator(validador: Validador?) = apply { this.validator = validador }
        fun withValidatorCallback(callbackErrors: EventoDeValidacao?) =
            apply { this.validatorEvent = callbackErrors }

        fun build() = CustomTextWatcher(this)
    }
}
