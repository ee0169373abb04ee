package br.com.norleno.core.utils

import java.util.Calendar
import java.util.Locale

object ValidationUtils {
    private const val DATE_PATTERN = "dd/MM/yyyy"

    /** CPF with or without mask: 11 digits, not all equal, both check digits right. */
    fun validateCPF(cpf: String): Boolean {
        val digits = cpf.filter { it.isDigit() }.map { it - '0' }
        if (digits.size != 11 || digits.all { it == digits[0] }) return false
        fun checkDigit(count: Int): Int {
            val sum = (0 until count).sumOf { digits[it] * (count + 1 - it) }
            val rest = sum * 10 % 11
            return if (rest == 10) 0 else rest
        }
        return checkDigit(9) == digits[9] && checkDigit(10) == digits[10]
    }

    /** A real date "dd/MM/yyyy" in the past, at most 130 years ago. */
    fun validateBirthDate(date: String): Boolean {
        val birth = date.toDate(DATE_PATTERN, Locale.getDefault()) ?: return false
        if (date.length != DATE_PATTERN.length) return false
        val today = Calendar.getInstance()
        val oldest = Calendar.getInstance().apply { add(Calendar.YEAR, -130) }
        return birth.before(today.time) && birth.after(oldest.time)
    }

    /** A real date "dd/MM/yyyy" not before today, and not before [startDate] when it is given. */
    fun validateFutureDate(date: String, startDate: String? = null): Boolean {
        if (date.length != DATE_PATTERN.length) return false
        val value = date.toDate(DATE_PATTERN, Locale.getDefault())?.getCalendarDate() ?: return false
        val today = Calendar.getInstance().apply { resetTime() }
        if (!value.isGreaterThanOrEqual(today)) return false
        val start = startDate?.toDate(DATE_PATTERN, Locale.getDefault())?.getCalendarDate() ?: return startDate == null
        return value.isGreaterThanOrEqual(start)
    }

    /** "HH:mm" with hours 00-23 and minutes 00-59. */
    fun validateTime(time: String): Boolean {
        val match = Regex("^(\\d{2}):(\\d{2})$").find(time) ?: return false
        val (hour, minutes) = match.destructured
        return hour.toInt() in 0..23 && minutes.toInt() in 0..59
    }

    fun validateEmail(email: String): Boolean =
        Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(email.trim())

    /** Mobile number with DDD: 11 digits, the third one a 9. */
    fun validatePhone(phone: String): Boolean {
        val digits = phone.filter { it.isDigit() }
        return digits.length == 11 && digits[2] == '9'
    }

    /** Landline (10 digits) or mobile (11 digits) number with DDD. */
    fun validateAnyPhone(phone: String): Boolean {
        val digits = phone.filter { it.isDigit() }
        return digits.length == 10 || validatePhone(digits)
    }

    fun validateCep(cep: String): Boolean = cep.filter { it.isDigit() }.length == 8

    /** RNE or passport number: 5 to 20 letters and digits. */
    fun validateRneOrPassport(document: String): Boolean =
        document.length in 5..20 && document.all { it.isLetterOrDigit() }
}
