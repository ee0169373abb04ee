/*
 * Validates dd/MM/yyyy input for the field watcher library. A value passes only if it has exactly
 * ten characters, parses strictly and falls before today. One shared instance is exposed through
 * getInstance.
 */
package br.com.norleno.comunicacao.commons

import android.text.Editable
import br.com.norleno.comunicacao.ComunicationSettings
import br.com.norleno.minhaagenda.core.canarinho.validador.Validador
import br.com.norleno.minhaagenda.core.canarinho.validador.Validador.ResultadoParcial
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

internal class DateValidator : Validador {

    companion object {
        private val INSTANCE = DateValidator()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    /**
     * For example, 15/03/1990 passes and 31/02/1990 fails the strict parse. Today's date also
     * fails, because it is not strictly before midnight today.
     */
    override fun ehValido(value: String?): Boolean {
        if (value == null || value.length < 10) return false
        if (value.length != 10) return false
        if (!isValidDate(value)) return false

        return true
    }

    override fun ehValido(
        valor: Editable?,
        resultadoParcial: ResultadoParcial?
    ): ResultadoParcial {
        // A null text or a null partial result throws IllegalArgumentException instead of being
        // treated as invalid.
        if (resultadoParcial == null || valor == null) throw IllegalArgumentException("Valores não podem ser nulos")
        val valorAtual = valor.toString()
        var ehValido = ehValido(valorAtual)

        val parcial =
            if (!ehValido)
                // Text shorter than ten characters stays partially valid so the user can keep
                // typing; for example, "15/03" gets true here. A full-length bad date gets false
                // along with the message.
                resultadoParcial
                    .parcialmenteValido(valorAtual.length < 10)
                    .mensagem("Data inválida")
                    .totalmenteValido(false)
            else
                resultadoParcial.parcialmenteValido(true)
                    .totalmenteValido(true)

        return parcial
    }

    private fun isValidDate(date: String): Boolean {
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        // Non-lenient parsing rejects out-of-range days or months instead of rolling them into the
        // next month or year.
        sdf.isLenient = false
        return try {
            // Formatting the current date and parsing it back drops the time of day, so the
            // comparison is against midnight today.
            sdf.parse(date).before(sdf.parse(sdf.format(Date())))
        } catch (e: ParseException) {
            ComunicationSettings.crashlytics?.recordException(e)
            false
        }
    }
}
