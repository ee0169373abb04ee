/*
 * Provides String, list and number helpers for text, phone numbers, dates, body measurements and
 * bold highlighting. Most are single steps over a library call, a regex or the shared formatters.
 */
package br.com.norleno.minhaagenda.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64

import androidx.core.content.ContextCompat

import br.com.norleno.core.utils.MaskUtils
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.core.canarinho.formatador.FormatadorTelefone
import br.com.norleno.minhaagenda.domain.Exam
import br.com.norleno.minhaagenda.util.DateUtil

import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.min

private val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()
val regexPattern: Regex = "\\{(.*?)\\}".toRegex()

fun CharSequence.unaccent(): String {
    // NFD splits an accented letter into its base letter plus combining marks, and the regex
    // deletes the marks, so "São" becomes "Sao".
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    return REGEX_UNACCENT.replace(temp, "")
}

/**
 * Only parentheses, hyphens and outer whitespace go, so "(11) 98765-4321" becomes "11 987654321"
 * with the inner space kept.
 */
fun String.onlyNumbers() = this.replace("(","")
    .replace(")","")
    .replace("-","").trim()

fun String.formatPhone(): String {
    val phone = this.removeDDI()
    return FormatadorTelefone.TELEFONE.formata(phone)
}

fun String.removeDDI(): String {
    // Verifica se começa com "550"
    return if (this.startsWith("550")) {
        this.removePrefix("550").trim()
    } else if (this.startsWith("55")) {
        // Verifica se começa com "55"
        this.removePrefix("55").trim()
    } else {
        this.trim()
    }
}

fun String.unformatPhone(): String {
    return FormatadorTelefone.TELEFONE.desformata(this)
}

fun List<String>.toText(): String {
    var value = ""
    this.forEach {
        // Each item gets a leading newline, and the final trim drops the first one; an empty list
        // yields "".
        value += "\n${it}"
    }
    return value.trim()
}

fun String.toByteArray(): ByteArray {
    return Base64.decode(this, Base64.DEFAULT)
}

fun String.toSpannableBold(context: Context? = null): SpannableString {
    // The start shift starts at 0 and the end shift at 2. For "a {bc} d {ef}" the first match 2..5
    // gives span 2..4 ("bc"), and the second match 9..12 gives span 7..9 ("ef") in "a bc d ef".
    var curBeginningIndex = 0
    var curEndIndex = 2
    val matches = regexPattern.findAll(this, 0)
    val text = this.replace("{", "").replace("}", "")

    val spannableString = SpannableString(text)

    // Cada par de chaves removido desloca os índices dos trechos seguintes em 2
    matches.forEach {
        val bold = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            bold,
            (it.range.first - curBeginningIndex),
            (it.range.last - curEndIndex + 1),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        if (context != null) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.primaryPure)),
                (it.range.first - curBeginningIndex),
                (it.range.last - curEndIndex + 1),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        curBeginningIndex = curEndIndex
        curEndIndex = curEndIndex + 2
    }

    return spannableString
}

fun String.insertType(type: String): String {
    return this.replace("{type}", type)
}

fun List<Exam>.toBulletList(context: Context, maxSize: Int = 2, hasMore: Boolean = true): String {
    val stringBuilder = StringBuilder()

    for (index in 0 until min(this.size, maxSize)) {
        val item = context.getString(R.string.bullet) + " " + this[index].examName
        // With 3 exams and maxSize 2, the second line ends in " ..." instead of a newline to show
        // that more items exist; the trailing newline of shorter lists is removed by trim.
        if (index == maxSize - 1 && this.size > maxSize && hasMore) {
            stringBuilder.append("$item ...")
        } else {
            stringBuilder.append("$item\n")
        }
    }

    return stringBuilder.toString().trim()
}

fun String.replaceWhatsAppUrl(phoneNumber: String): String {
    // The "+55" prefix is added here, so phoneNumber must come without it, for example as returned
    // by removeDDI.
    return this.replace("{%PHONE%}", "+55$phoneNumber")
}

fun String.toStringDate(): String {
    return DateUtil.getFormattedDate(this, "yyyy-MM-dd", "dd/MM/yyyy")
}

fun String.toCpfFormat(): String {
    return MaskUtils.cpfMask(this)
}

fun String.toCapitalize() =
    this.lowercase(Locale.getDefault()).replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }

fun String.capitalizeEachWord(): String {
    // Split is on single spaces, so repeated spaces give empty pieces and are kept in the output.
    return this.split(" ").joinToString(" ") { it.toCapitalize() }
}

fun String.weightStringToFloat(): Float {
    // "72,5 Kg" becomes "72.5" and then 72.5; text left non-numeric makes toFloat throw
    // NumberFormatException.
    return this.replace("Kg", "").replace(",", ".").trim().toFloat()
}

fun String.heightStringToFloat(): Float {
    // "175 cm" gives 1.75 meters.
    return (this.replace("cm", "").trim().toFloat() / 100)
}

fun Float.toCentimeters(): String {
    // Going through the decimal string shifts the shown digits instead of multiplying the binary
    // float, and toInt then truncates, so 1.75 gives "175".
    return this.toString().toBigDecimal().movePointRight(2).toInt().toString()
}

fun Float.toKg(): String {
    return (this * 10).toString()
}

fun String.toMeter(): Float {
    return this.toFloat() / 100
}

/**
 * Age drops by one while today's month and day come before the birth month and day. Text that can't be
 * parsed yields 18.
 */
fun String.getAge(): Int? {
    return try {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val birthDate = dateFormat.parse(this) ?: Date()

        val currentCalendar = Calendar.getInstance()
        val birthCalendar = Calendar.getInstance()
        birthCalendar.time = birthDate

        var age = currentCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR)
        // Year difference minus one when the birthday is still ahead this year, for example a
        // birth month of August checked in July.
        if (currentCalendar.get(Calendar.MONTH) < birthCalendar.get(Calendar.MONTH) ||
            (currentCalendar.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH) &&
                    currentCalendar.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH))) {
            age--
        }
        age
    } catch (exc: ParseException) {
        18
    }
}

fun String.toEventFlow(flow: String): String {
    return this.replace("{flow}", flow)
}


fun String.cleanText(): String {
    val regex = "\\[.*?\\]".toRegex()
    // The lazy pattern removes each bracketed part on its own, so "A [x] B [y]" becomes "A  B"
    // with the inner double space kept.
    return this.replace(regex, "").trim()
}

// Função de conversão de data
fun formatDateTime(input: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
    // The weekday name comes from the pt-BR locale, and the first letter is upper-cased after
    // formatting.
    val outputFormat = SimpleDateFormat("EEEE, dd/MM", Locale("pt", "BR"))

    val date = inputFormat.parse(input) ?: return ""
    return outputFormat.format(date).replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }
}
