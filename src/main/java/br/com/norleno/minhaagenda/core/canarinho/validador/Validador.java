package br.com.norleno.minhaagenda.core.canarinho.validador;

import android.text.Editable;

/**
 * Validates a value, whole or while it is typed (the vendored canarinho library's validator, as
 * the minhaagenda module carries it; written from its callers).
 */
public interface Validador {

    Validador CPF = ValidadorCPF.CPF;

    boolean ehValido(String valor);

    ResultadoParcial ehValido(Editable valor, ResultadoParcial resultadoParcial);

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
