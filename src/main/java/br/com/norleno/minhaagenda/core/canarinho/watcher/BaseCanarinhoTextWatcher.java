/*
 * Subclasses implement afterTextChanged. They call atualizaTexto when they rewrite the text, or
 * efetuaValidacao when the text stands as typed. The mudancaInterna flag lets a subclass skip the
 * afterTextChanged that its own replace triggers. Results pass from the Validador into a
 * ResultadoParcial and out to the EventoDeValidacao set on the watcher.
 */
package br.com.norleno.minhaagenda.core.canarinho.watcher;

import android.text.Editable;
import android.text.TextWatcher;

import br.com.norleno.minhaagenda.core.canarinho.validador.Validador;
import br.com.norleno.minhaagenda.core.canarinho.watcher.evento.EventoDeValidacao;

/**
 * Base of the canarinho text watchers: runs a validator on the text and reports invalid, partially
 * valid or fully valid to the validation callback; edits the watcher makes itself are flagged so
 * they are not validated again.
 */
public abstract class BaseCanarinhoTextWatcher implements TextWatcher {

    private boolean mudancaInterna;
    private EventoDeValidacao eventoDeValidacao;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public boolean isMudancaInterna() {
        return mudancaInterna;
    }

    public void setMudancaInterna(boolean mudancaInterna) {
        this.mudancaInterna = mudancaInterna;
    }

    public EventoDeValidacao getEventoDeValidacao() {
        return eventoDeValidacao;
    }

    public void setEventoDeValidacao(EventoDeValidacao eventoDeValidacao) {
        this.eventoDeValidacao = eventoDeValidacao;
    }

    protected void atualizaTexto(Validador validador, Validador.ResultadoParcial resultadoParcial, Editable s, String texto) {
        // Editable.replace calls the watchers again synchronously, so the flag is raised around
        // it. A subclass that checks isMudancaInterna then ignores its own edit instead of
        // reformatting in a loop.
        mudancaInterna = true;
        s.replace(0, s.length(), texto);
        mudancaInterna = false;
        efetuaValidacao(validador, resultadoParcial, s);
    }

    protected void efetuaValidacao(Validador validador, Validador.ResultadoParcial resultadoParcial, Editable s) {
        // With no validator or no callback, the text is formatted only.
        if (validador == null || eventoDeValidacao == null) {
            return;
        }
        Validador.ResultadoParcial resultado = validador.ehValido(s, resultadoParcial);
        String valor = s.toString();
        // Partial validity is checked first. A result that is not even partially valid is reported
        // as invalid with the validator's message; partially but not fully valid means the value
        // is still being typed.
        if (!resultado.isParcialmenteValido()) {
            eventoDeValidacao.invalido(valor, resultado.getMensagem());
        } else if (!resultado.isTotalmenteValido()) {
            eventoDeValidacao.parcialmenteValido(valor);
        } else {
            eventoDeValidacao.totalmenteValido(valor);
        }
    }
}
