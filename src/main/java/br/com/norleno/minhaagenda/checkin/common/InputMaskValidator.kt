/*
 * Builds masked text watchers for date, CPF, phone, name and e-mail fields, plus standalone regex
 * and checksum checks. The validating watchers pair a CustomEventValidation bound to the given
 * TextInputLayout with either a CustomValidator or the library CPF validator.
 */
package br.com.norleno.minhaagenda.checkin.common

import br.com.norleno.minhaagenda.core.canarinho.validador.Validador
import br.com.norleno.minhaagenda.core.canarinho.watcher.MascaraNumericaTextWatcher
import com.google.android.material.textfield.TextInputLayout

object InputMaskValidator {
    /**
     * Checks format only, with day 01–31 and month 01–12, so "31/02/2020" still matches.
     */
    fun isValidDate(date: String) =
        date.matches("^(0[1-9]|[12][0-9]|3[01])/(0[1-9]|1[0-2])/\\d{4}$".toRegex())

    /**
     * Applies the date mask without any validator or callback.
     */
    fun getDateMask(view: TextInputLayout) = MascaraNumericaTextWatcher.Builder()
        .paraMascara("##/##/####")
        .build()

    fun getDateValidator(view: TextInputLayout) = MascaraNumericaTextWatcher.Builder()
        .paraMascara("##/##/####")
        .comCallbackDeValidacao(CustomEventValidation(view))
        .comValidador(CustomValidator(ValidatorType.DATE))
        .build()

    fun getCpfValidator(view: TextInputLayout) = MascaraNumericaTextWatcher.Builder()
        .paraMascara("###.###.###-##")
        .comCallbackDeValidacao(CustomEventValidation(view))
        .comValidador(Validador.CPF)
        .build()

    fun isValidCPF(cpf: String?): Boolean {
        if (!cpf.isNullOrEmpty()) {
            // Non-digits are dropped first, so punctuated and bare input give the same list of
            // digits.
            val cpfNumbers = cpf.filter { it.isDigit() }.map { it.toString().toInt() }

            if (cpfNumbers.size != 11) return false

            // A CPF made of a single repeated digit is never valid
            for (i in 0..9) {
                val digits = Array(11) { i }
                if (cpfNumbers == digits.toList()) {
                    return false
                }
            }

            // First check digit: weights 1 to 9 on the first nine digits, then modulo 11, with 10
            // mapped to 0. For 123456789 the sum is 285 and leaves 10, so the digit is 0.
            val firstDigit =
                (0..8).sumOf { (it + 1) * cpfNumbers[it] }.let { sum ->
                    if ((sum % 11) >= 10) 0 else sum % 11
                }
            // Second check digit: weights 0 to 8 on the first nine digits, plus 9 times the first
            // check digit. For 123456789 that is 240 + 0, which leaves 9, so "123.456.789-09"
            // passes.
            val secondDigit =
                (0..8).sumOf { it * cpfNumbers[it] }.let { sum ->
                    if ((sum + firstDigit * 9) % 11 >= 10) 0 else (sum + firstDigit * 9) % 11
                }

            return cpfNumbers[9] == firstDigit && cpfNumbers[10] == secondDigit
        } else {
            return false
        }
    }

    fun isValidPhone(phone: String): Boolean {
        // Accepts eight- or nine-digit numbers, such as "(11) 91234-5678", and area digits cannot
        // be zero.
        val regex = "^\\([1-9]{2}\\) [2-9][0-9]{3,4}-[0-9]{4}$"
        return phone.matches(regex.toRegex())
    }

    fun getPhoneValidator(view: TextInputLayout) = MascaraNumericaTextWatcher.Builder()
        .paraMascara("(##) #####-####")
        .build()

    /**
     * Stricter than CustomValidator: unaccented ASCII letters only, single spaces and at least two
     * words.
     */
    fun isFullName(name: String) = name.matches("^[a-zA-Z]+ [a-zA-Z]+( [a-zA-Z]+)*$".toRegex())

    fun getNameValidator(view: TextInputLayout) = CustomTextWatcher.Builder()
        .withValidatorCallback(CustomEventValidation(view))
        .withValidator(CustomValidator(ValidatorType.FULL_NAME))
        .build()

    fun isValidEmail(email: String): Boolean {
        return email.matches("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$".toRegex())
    }

    fun getEmailValidator(view: TextInputLayout) = CustomTextWatcher.Builder()
        .withValidatorCallback(CustomEventValidation(view))
        .withValidator(CustomValidator(ValidatorType.EMAIL))
        .build()
}
