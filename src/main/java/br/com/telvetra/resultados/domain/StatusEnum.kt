/*
 * Maps term-acceptance answers to short status codes: a checked state becomes AGREE or DISAGREE,
 * and parse tests a received code.
 */
package br.com.telvetra.resultados.domain

enum class StatusEnum(val status: String) {
    AGREE("S"), DISAGREE("N"), NOT_FOUND("NE");

    companion object {
        // Compares the term, ignoring case, with the first entry's status only
        fun parse(statusTerm: String): Boolean =
            values().let { status -> status.takeIf { it.isNotEmpty() }?.let {
                // For example, "s" gives true, while "N" and "NE" give false.
                status[0].status.equals(statusTerm, true)
            } ?: false }

        /**
         * True gives AGREE (code S) and false gives DISAGREE (code N), so NOT_FOUND is never
         * returned here.
         */
        fun parseToString(isChecked: Boolean): StatusEnum {
            return if(isChecked) {
                AGREE
            } else {
                DISAGREE
            }
        }
    }
}
