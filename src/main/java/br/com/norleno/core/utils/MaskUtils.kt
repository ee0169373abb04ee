/*
 * Formats a complete string with a '#' mask, copying every literal and filling slots in order.
 * Output stops at the first slot with no character left, and characters beyond the mask are
 * ignored. For example, 12345 with the residential mask gives 1234-5.
 */
package br.com.norleno.core.utils

object MaskUtils {

    const val MOBILE_NUMBER_MASK = "#####-####"
    const val RESIDENTIAL_NUMBER_MASK = "####-####"
    const val DDD_NUMBER_MASK = "(##) #####-####"
    private const val DDD_RESIDENTIAL_NUMBER_MASK = "(##) ####-####"
    const val DDI_NUMBER_MASK = "+## (##) #####-####"

    const val CPF_MASK = "###.###.###-##"

    fun phoneMask(phoneNumber: String): String {
        var strZeros = ""
        var posicao = 0
        // The mask is picked by length: 8 or fewer, 9, 10, 11, or longer. For example, 12345678901
        // (11 characters) becomes (12) 34567-8901.
        val mask = when (phoneNumber.length) {
            in 0..8 -> RESIDENTIAL_NUMBER_MASK
            9 -> MOBILE_NUMBER_MASK
            10 -> DDD_RESIDENTIAL_NUMBER_MASK
            11 -> DDD_NUMBER_MASK
            else -> DDI_NUMBER_MASK
        }
        for (c in mask.toCharArray()) {
            if (c != '#') {
                strZeros += c
            } else {
                try {
                    strZeros += phoneNumber[posicao]
                    posicao++
                } catch (e: Exception) {
                    return strZeros
                }
            }
        }

        return strZeros
    }

    fun cpfMask(cpf: String): String {
        var strZeros = ""
        var posicao = 0
        val mask = CPF_MASK
        for (c in mask.toCharArray()) {
            if (c != '#') {
                strZeros += c
            } else {
                try {
                    strZeros += cpf[posicao]
                    posicao++
                } catch (e: Exception) {
                    return strZeros
                }
            }
        }

        return strZeros
    }
}
