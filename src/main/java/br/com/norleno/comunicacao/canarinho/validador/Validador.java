package br.com.norleno.comunicacao.canarinho.validador;

import android.text.Editable;

/**
 * Validates a value, either as a whole (ehValido(String)) or while it is typed, reporting a partial
 * result that says whether the text may still become valid and why it is not.
 */
public interface Validador {

    Validador CPF = ValidadorCPF.CPF;

    boolean ehValido(String valor);

    ResultadoParcial ehValido(Editable valor, ResultadoParcial resultadoParcial);

    /**
     * Outcome of validating text being typed; the setters return this object so they can be chained.
     */
    final class ResultadoParcial {
        private boolean parcialmenteValido;
        private boolean totalmenteValido;
        private String mensagem;

        public ResultadoParcial parcialmenteValido(boolean valido) {
            this.parcialmenteValido = valido;
            return this;
        }

        public ResultadoParcial totalmenteValido(boolean valido) {
            this.totalmenteValido = valido;
            return this;
        }

        public ResultadoParcial mensagem(String mensagem) {
            this.mensagem = mensagem;
            return this;
        }

        public boolean isParcialmenteValido() {
            return parcialmenteValido;
        }

        public boolean isTotalmenteValido() {
            return totalmenteValido;
        }

        public String getMensagem() {
            return mensagem;
        }
    }
}
