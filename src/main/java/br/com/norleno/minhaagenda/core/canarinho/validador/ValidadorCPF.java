/*
 * ehValido(String) strips non-digits and checks the two CPF check digits through digito. The
 * Editable overload runs while the user types: fewer than 11 digits counts as partially valid, and
 * anything longer goes to the full check, with the verdict and message written into the caller's
 * ResultadoParcial.
 */
package br.com.norleno.minhaagenda.core.canarinho.validador;

import android.text.Editable;

/**
 * CPF check digits (mod 11). While typing, fewer than 11 digits is partially valid.
 */
public final class ValidadorCPF implements Validador {

    public static final ValidadorCPF CPF = new ValidadorCPF();

    private ValidadorCPF() {
    }

    @Override
    public boolean ehValido(String valor) {
        if (valor == null) {
            return false;
        }
        String digitos = valor.replaceAll("[^0-9]", "");
        // All-equal digits are refused because they pass both check digits: for every digit d the
        // first sum is 54d, and 540d % 11 is d.
        if (digitos.length() != 11 || digitos.chars().distinct().count() == 1) {
            return false;
        }
        return digito(digitos, 9) == digitos.charAt(9) - '0' && digito(digitos, 10) == digitos.charAt(10) - '0';
    }

    private static int digito(String digitos, int quantidade) {
        int soma = 0;
        for (int i = 0; i < quantidade; i++) {
            soma += (digitos.charAt(i) - '0') * (quantidade + 1 - i);
        }
        // Weights run from quantidade+1 down to 2. For example, a first sum of 295 gives 2950 % 11
        // = 2, and a remainder of 10 becomes 0.
        int resto = (soma * 10) % 11;
        return resto == 10 ? 0 : resto;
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
        boolean valido = ehValido(digitos);
        return resultadoParcial.parcialmenteValido(valido).totalmenteValido(valido).mensagem(valido ? null : "CPF inválido");
    }
}
