package br.com.norleno.comunicacao.canarinho.validador;

import android.text.Editable;

/**
 * CPF check: eleven digits (mask characters are ignored), not all the same, whose two last digits are
 * the check digits of the first nine. Text with fewer than eleven digits is still partly valid.
 */
public final class ValidadorCPF implements Validador {

    public static final ValidadorCPF CPF = new ValidadorCPF();

    private static final String MENSAGEM = "CPF inválido";

    private ValidadorCPF() {
    }

    public static ValidadorCPF getInstance() {
        return CPF;
    }

    @Override
    public boolean ehValido(String valor) {
        if (valor == null) {
            return false;
        }
        String cpf = valor.replaceAll("[^0-9]", "");
        if (cpf.length() != 11 || cpf.matches("(\\d)\\1{10}")) {
            return false;
        }
        return digito(cpf, 9) == cpf.charAt(9) - '0' && digito(cpf, 10) == cpf.charAt(10) - '0';
    }

    @Override
    public ResultadoParcial ehValido(Editable valor, ResultadoParcial resultadoParcial) {
        if (valor == null || resultadoParcial == null) {
            throw new IllegalArgumentException("Valores não podem ser nulos");
        }
        String digitos = valor.toString().replaceAll("[^0-9]", "");
        if (digitos.length() < 11) {
            return resultadoParcial.parcialmenteValido(true).totalmenteValido(false);
        }
        if (!ehValido(digitos)) {
            return resultadoParcial.parcialmenteValido(false).totalmenteValido(false).mensagem(MENSAGEM);
        }
        return resultadoParcial.parcialmenteValido(true).totalmenteValido(true);
    }

    /** Check digit over the first {@code tamanho} digits, weights tamanho + 1 down to 2. */
    private static int digito(String cpf, int tamanho) {
        int soma = 0;
        for (int i = 0; i < tamanho; i++) {
            soma += (cpf.charAt(i) - '0') * (tamanho + 1 - i);
        }
        int resto = (soma * 10) % 11;
        return resto == 10 ? 0 : resto;
    }
}
