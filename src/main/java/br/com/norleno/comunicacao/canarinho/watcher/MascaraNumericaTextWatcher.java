package br.com.norleno.comunicacao.canarinho.watcher;

import android.text.Editable;
import android.text.TextWatcher;

import br.com.norleno.comunicacao.canarinho.validador.Validador;
import br.com.norleno.comunicacao.canarinho.watcher.evento.EventoDeValidacao;

/**
 * Keeps only the digits typed and lays them out over a mask whose '#' are digit places (e.g.
 * "###.###.###-##"); then, when a validator is set, reports the result to the validation callback.
 */
public final class MascaraNumericaTextWatcher implements TextWatcher {

    private final String mascara;
    private final Validador validador;
    private final EventoDeValidacao eventoDeValidacao;
    private final Validador.ResultadoParcial resultadoParcial = new Validador.ResultadoParcial();
    private boolean mudancaInterna;

    private MascaraNumericaTextWatcher(Builder builder) {
        this.mascara = builder.mascara;
        this.validador = builder.validador;
        this.eventoDeValidacao = builder.eventoDeValidacao;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mudancaInterna) {
            return;
        }
        String formatado = aplicaMascara(s.toString().replaceAll("[^0-9]", ""));
        if (!formatado.equals(s.toString())) {
            mudancaInterna = true;
            s.replace(0, s.length(), formatado);
            mudancaInterna = false;
        }
        if (validador == null || eventoDeValidacao == null) {
            return;
        }
        Validador.ResultadoParcial resultado = validador.ehValido(s, resultadoParcial);
        String valor = s.toString();
        if (!resultado.isParcialmenteValido()) {
            eventoDeValidacao.invalido(valor, resultado.getMensagem());
        } else if (!resultado.isTotalmenteValido()) {
            eventoDeValidacao.parcialmenteValido(valor);
        } else {
            eventoDeValidacao.totalmenteValido(valor);
        }
    }

    private String aplicaMascara(String digitos) {
        StringBuilder sb = new StringBuilder();
        int d = 0;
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
