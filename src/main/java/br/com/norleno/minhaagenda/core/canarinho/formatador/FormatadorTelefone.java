package br.com.norleno.minhaagenda.core.canarinho.formatador;

/**
 * Brazilian phone numbers: "(11) 91234-5678" for 11 digits, "(11) 1234-5678" for 10 (the vendored
 * canarinho library's phone formatter, written from its callers). Other lengths are returned as given.
 */
public final class FormatadorTelefone implements Formatador {

    public static final FormatadorTelefone TELEFONE = new FormatadorTelefone();

    private FormatadorTelefone() {
    }

    @Override
    public String formata(String valor) {
        if (valor == null) {
            return null;
        }
        String digitos = valor.replaceAll("[^0-9]", "");
        if (digitos.length() == 11) {
            return "(" + digitos.substring(0, 2) + ") " + digitos.substring(2, 7) + "-" + digitos.substring(7);
        }
        if (digitos.length() == 10) {
            return "(" + digitos.substring(0, 2) + ") " + digitos.substring(2, 6) + "-" + digitos.substring(6);
        }
        return valor;
    }

    @Override
    public String desformata(String valor) {
        return valor == null ? null : valor.replaceAll("[^0-9]", "");
    }
}
