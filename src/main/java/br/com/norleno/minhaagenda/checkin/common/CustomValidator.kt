/*
 * Validates dates, full names and e-mails, both as whole strings and for live input through the
 * Validador contract. The validatorType fixed at construction chooses which check ehValido runs.
 * The Editable overload fills the given ResultadoParcial with full validity, a looser partial
 * validity and an error message. The partial checks let text that is plausible but unfinished be
 * told apart from text that is plainly wrong.
 */
package br.com.norleno.minhaagenda.checkin.common

import android.text.Editable
import br.com.norleno.minhaagenda.core.canarinho.validador.Validador
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CustomValidator(val validatorType: ValidatorType) : Validador, Validator {
    override fun isValidDate(value: String?): Boolean {
        return if (!value.isNullOrEmpty()) {
            // Non-lenient parsing rejects impossible days, so "31/04/2021" returns false instead
            // of rolling over to May.
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            dateFormat.isLenient = false
            try {
                dateFormat.parse(value)
                true
            } catch (e: ParseException) {
                false
            }
        } else {
            false
        }
    }

    override fun isValidName(value: String?): Boolean {
        if (!value.isNullOrEmpty()) {
            // Check if value contains at least two words (first name and last name)
            val parts = value.split(" ")
            // A value with no space, such as "Ana", splits into one part and fails here before the
            // regex runs.
            if (parts.size <= 1) {
                return false
            }

            // Check if each word contains only letters and spaces
            val regex = "^[a-zA-ZÀ-ú]+(\\s[a-zA-ZÀ-ú]+)+$".toRegex()
            return value.matches(regex)
        }
        return false
    }

    override fun isValidEmail(value: String?) = if (!value.isNullOrEmpty()) {
        val regex = Regex("^\\w+([.-]?\\w+)*@\\w+([.-]?\\w+)*(\\.\\w{2,})+$")
        value.matches(regex)
    } else {
        false
    }

    override fun ehValido(valor: String?) = when (validatorType) {
        ValidatorType.DATE -> isValidDate(valor)
        ValidatorType.FULL_NAME -> isValidName(valor)
        ValidatorType.EMAIL -> isValidEmail(valor)
    }

    override fun ehValido(
        valor: Editable?,
        resultadoParcial: Validador.ResultadoParcial?
    ): Validador.ResultadoParcial {
        // Throws IllegalArgumentException when either argument is null.
        return if (resultadoParcial == null || valor == null) {
            throw IllegalArgumentException("Valores não podem ser nulos")
        } else {
            when (validatorType) {
                ValidatorType.DATE -> {
                    // Partial validity for dates comes from isValidPartialDate, and the error
                    // message is set only in this failing branch.
                    if (!ehValido(valor.toString())) {
                        resultadoParcial
                            .parcialmenteValido(isValidPartialDate(valor.toString()))
                            .mensagem("Data de nascimento inválida")
                            .totalmenteValido(false)
                    } else {
                        resultadoParcial
                            .parcialmenteValido(true)
                            .totalmenteValido(true)
                    }
                }

                ValidatorType.FULL_NAME -> {
                    // A name counts as partially valid once it is longer than three characters and
                    // has a space, for example "Ana ".
                    if (!ehValido(valor.toString())) {
                        resultadoParcial
                            .parcialmenteValido(
                                valor.toString().length > 3 && valor.toString().contains(" ")
                            )
                            .mensagem("Digite nome completo")
                            .totalmenteValido(false)
                    } else {
                        resultadoParcial
                            .parcialmenteValido(true)
                            .totalmenteValido(true)
                    }
                }

                ValidatorType.EMAIL -> {
                    if (!ehValido(valor.toString())) {
                        // An e-mail is partially valid while it has an @ and no comma, for example
                        // "ana@".
                        resultadoParcial
                            .parcialmenteValido(
                                valor.toString().contains("@") &&
                                        !valor.toString().contains(",")
                            )
                            .mensagem("E-mail inválido")
                            .totalmenteValido(false)
                    } else {
                        resultadoParcial
                            .parcialmenteValido(true)
                            .totalmenteValido(true)
                    }
                }
            }
        }
    }

    /**
     * Accepts only three slash-separated integers that form a real calendar date.
     */
    private fun isValidPartialDate(date: String): Boolean {
        val parts = date.split("/")

        if (parts.size != 3) return false

        val (dayStr, monthStr, yearStr) = parts

        // Try to convert each part to a number
        val day = dayStr.toIntOrNull()
        val month = monthStr.toIntOrNull()
        val year = yearStr.toIntOrNull()

        // If the conversion was successful for all parts
        return if (day != null && month != null && year != null) {
            // With leniency off, set stores the fields without checking them; the check happens
            // when the time is computed.
            val calendar = Calendar.getInstance().apply {
                isLenient = false // Ensures strict date parsing
                set(year, month - 1, day) // month - 1 because calendar months are 0-based
            }

            try {
                // For "31/02/2020" the non-lenient calendar throws here, so the result is false.
                calendar.time // This will throw an exception if the date is not possible
                true
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }
}
