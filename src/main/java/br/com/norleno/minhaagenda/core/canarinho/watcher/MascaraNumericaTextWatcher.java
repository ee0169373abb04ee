/*
 * afterTextChanged strips everything but digits and lays them onto the mask. It rewrites the field
 * through atualizaTexto when the result differs, or only validates when the text already matches;
 * its own rewrite comes back through afterTextChanged and is dropped by the isMudancaInterna
 * check. Builder collects the mask, validator and callback, and each watcher reuses one
 * ResultadoParcial on every keystroke.
 */
package br.com.norleno.minhaagenda.core.canarinho.watcher;

import android.text.Editable;

import br.com.norleno.minhaagenda.core.canarinho.validador.Validador;
import br.com.norleno.minhaagenda.core.canarinho.watcher.evento.EventoDeValidacao;

/**
 * Keeps only digits and lays them out on a mask ('#' = one digit, e.g. "##/##/####"), then
 * validates the result when a validator is given.
 */
public final class MascaraNumericaTextWatcher extends BaseCanarinhoTextWatcher {

    private final String mascara;
    private final Validador validador;
    private final Validador.ResultadoParcial resultadoParcial = new Validador.ResultadoParcial();

    private MascaraNumericaTextWatcher(Builder builder) {
        this.mascara = builder.mascara;
        this.validador = builder.validador;
        setEventoDeValidacao(builder.eventoDeValidacao);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isMudancaInterna()) {
            return;
        }
        String formatado = aplicaMascara(s.toString().replaceAll("[^0-9]", ""));
        // Replacing only when the text differs spares a rewrite, and the re-entrant call it
        // causes, whenever the field already shows the masked value.
        if (!formatado.equals(s.toString())) {
            atualizaTexto(validador, resultadoParcial, s, formatado);
        } else {
            efetuaValidacao(validador, resultadoParcial, s);
        }
    }

    private String aplicaMascara(String digitos) {
        StringBuilder sb = new StringBuilder();
        int d = 0;
        // Stops when the digits run out, so a trailing separator is not added early. With
        // "##/##/####", "1203" gives "12/03" and "12" gives "12"; digits beyond the mask are
        // dropped.
        for (int i = 0; i < mascara.length() && d < digitos.length(); i++) {
            char c = mascara.charAt(i);
            sb.append(c == '#' ? digitos.charAt(d++) : c);
        }
        return sb.toString();
    }

    public static final class Builder {
        private String mascara = "";
        private Validador validador;
        private EventoDeValidacao eventoDeValidacao;

        public Builder paraMascara(String mascara) {
            this.mascara = mascara;
            return this;
        }

        public Builder comValidador(Validador validador) {
            this.validador = validador;
            return this;
        }

        public Builder comCallbackDeValidacao(EventoDeValidacao eventoDeValidacao) {
            this.eventoDeValidacao = eventoDeValidacao;
            return this;
        }

        public MascaraNumericaTextWatcher build() {
            return new MascaraNumericaTextWatcher(this);
        }
    }
}
