/*
 * Formats, strips and checks phone numbers through one shared instance.
 */
package br.com.norleno.comunicacao.commons

/**
 * Brazilian phone numbers: 10 digits as "(11) 3456-7890", 11 digits (mobile) as "(11) 98765-4321".
 */
internal class PhoneFormatter private constructor() : Formatter {

    companion object {
        private val INSTANCE = PhoneFormatter()
        private val FORMATTED = Regex("""\(\d{2}\) \d{4,5}-\d{4}""")

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    override fun format(value: String): String {
        // Throws IllegalArgumentException outside 10 to 11 characters; ContactAdapter catches this
        // and falls back to the raw text.
        require(couldBeFormated(value)) { "Valor não pode ser formatado como telefone: $value" }
        val digits = unformat(value)
        // The last four characters always form the suffix. With 10 left after unformat, split is 6
        // and the middle is 4 long, as in 3456. With 11, split is 7 and the middle is 5 long, as
        // in 98765.
        val split = digits.length - 4
        return "(${digits.substring(0, 2)}) ${digits.substring(2, split)}-${digits.substring(split)}"
    }

    override fun unformat(value: String): String = Formatter.ONLY_NUMBER_PATTERN.matcher(value).replaceAll("")

    override fun isFormated(value: String): Boolean = FORMATTED.matches(value)

    override fun couldBeFormated(value: String): Boolean = unformat(value).length in 10..11
}
