package br.com.norleno.minhaagenda.core.canarinho.formatador;

/**
 * Formats a value for display and takes the formatting off again (the vendored canarinho library's
 * formatter; written from its callers: TELEFONE and CPF, formata/desformata).
 */
public interface Formatador {

    Formatador TELEFONE = FormatadorTelefone.TELEFONE;

    Formatador CPF = new Formatador() {
        @Override
        public String formata(String valor) {
            if (valor == null) {
                return null;
            }
            String digitos = valor.replaceAll("[^0-9]", "");
            if (digitos.length() != 11) {
                return valor;
            }
            return digitos.substring(0, 3) + "." + digitos.substring(3, 6) + "." + digitos.substring(6, 9) + "-"
                    + digitos.substring(9);
        }

        @Override
        public String desformata(String valor) {
            return valor == null ? null : valor.replaceAll("[^0-9]", "");
        }
    };

    String formata(String valor);

    String desformata(String valor);
}
