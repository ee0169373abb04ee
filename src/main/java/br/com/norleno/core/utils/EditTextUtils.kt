/*
 * Reformats an EditText's text to fit '#' placeholder masks through TextWatcher factories, blocks
 * emoji-like input with an InputFilter, and checks names, CPFs and birth dates. Each watcher
 * writes to the EditText it was built with, so it must be added to that same view. Each watcher
 * keeps its own previous text and a re-entry flag, because its setText call fires onTextChanged
 * again. setMaskV2Watcher strips non-digits and delegates to applyMask, while the other two
 * watchers share one inline fill loop.
 */
package br.com.norleno.core.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

object EditTextUtils {

    /**
     * In every mask, '#' is a slot for one input character and any other character is a literal
     * copied into the output.
     */
    const val CEP_MASK = "#####-###"
    const val DATE_MASK = "##/##/####"
    const val TIME_MASK = "##:##"
    const val CPF_MASK = "###.###.###-##"
    const val RESIDENTIAL_PHONE_MASK = "(##) ####-####"
    const val PHONE_MASK = "(##) #####-####"

    /**
     * A change with count 0 only records the stripped text. Any other change rebuilds the text
     * slot by slot, copies literals only while the text is not shorter than before, then writes it
     * back with the cursor at the end.
     */
    @Deprecated("Should be tested in another modules and see if setMaskV2Watcher works")
    fun setMaskWatcher(mask: String, view: EditText): TextWatcher {
        return object : TextWatcher {
            /**
             * Set just before the watcher's own setText, so the nested callback records oldString
             * and returns instead of reformatting again.
             */
            var isUpdating: Boolean = false
            var oldString: String = ""

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val str = replaceSpecialChars(s.toString())
                if (count == 0) isUpdating = true

                if (isUpdating) {
                    oldString = str
                    isUpdating = false
                    return
                }

                var strZeros = ""
                var position = 0

                // Mask literals are only inserted while the text is not shrinking
                for (c in mask.toCharArray()) {
                    strZeros = when {
                        c != '#' && str.length >= oldString.length -> {
                            strZeros + c
                        }
                        else -> {
                            // Reading past the end of str throws and ends the loop, so output
                            // stops at the first unfillable slot. With TIME_MASK, stripped text
                            // 123 and previous 12 give 12:3.
                            try {
                                position++
                                strZeros + str[position - 1]
                            } catch (e: Exception) {
                                break
                            }
                        }
                    }
                }

                isUpdating = true
                view.setText(strZeros)
                view.setSelection(strZeros.length)
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {}
        }
    }

    fun setMaskV2Watcher(mask: String, editText: EditText): TextWatcher {
        return object : TextWatcher {
            private var oldText: String = ""
            private var isUpdating: Boolean = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            /**
             * Rebuilds the text from its digits on each change. With CEP_MASK, typing a sixth
             * digit into 12345 gives 12345-6. An unchanged text equal to the last one written
             * returns early.
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()

                if (isUpdating || text == oldText) return

                try {
                    isUpdating = true
                    val cleanText = text.replace("\\D".toRegex(), "")
                    val maskedText = applyMask(cleanText, mask)
                    // When the text already matches the mask, nothing is written and oldText keeps
                    // its earlier value.
                    if (text != maskedText) {
                        editText.setText(maskedText)
                        editText.setSelection(maskedText.length)
                        oldText = maskedText
                    }
                } finally {
                    isUpdating = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }

    /**
     * A '#' consumes one text character and a literal is appended without consuming one; the loop
     * stops when either string runs out. Trailing literals are never added and extra characters
     * are dropped: with TIME_MASK, 1234 gives 12:34 but 12 gives 12.
     */
    private fun applyMask(text: String, mask: String): String {
        val result = StringBuilder()
        var textIndex = 0
        var maskIndex = 0

        while (textIndex < text.length && maskIndex < mask.length) {
            when {
                mask[maskIndex] == '#' -> {
                    result.append(text[textIndex])
                    textIndex++
                }
                else -> result.append(mask[maskIndex])
            }
            maskIndex++
        }
        return result.toString()
    }

    /**
     * Same fill loop as setMaskWatcher, but the mask is chosen again from the stripped length on
     * every change, before the deletion check. Eleven stripped characters fill (##) #####-####.
     */
    fun setAnyPhoneMaskWatcher(view: EditText): TextWatcher {
        return object : TextWatcher {

            var mask = RESIDENTIAL_PHONE_MASK

            var isUpdating: Boolean = false
            var oldString: String = ""

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val str = replaceSpecialChars(s.toString())

                // Up to ten digits use the residential layout, more use the mobile one
                mask = when {
                    str.length in 0..10 -> RESIDENTIAL_PHONE_MASK
                    else -> PHONE_MASK
                }

                if (count == 0) isUpdating = true

                if (isUpdating) {
                    oldString = str
                    isUpdating = false
                    return
                }

                var strZeros = ""
                var position = 0

                for (c in mask.toCharArray()) {
                    strZeros = when {
                        c != '#' && str.length >= oldString.length -> {
                            strZeros + c
                        }
                        else -> {
                            try {
                                position++
                                strZeros + str[position - 1]
                            } catch (e: Exception) {
                                break
                            }
                        }
                    }
                }

                isUpdating = true
                view.setText(strZeros)
                view.setSelection(strZeros.length)
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {}
        }
    }

    /**
     * Replaces any filters already set on the EditText with this one filter. Returning null keeps
     * the insertion, while returning an empty string drops the whole inserted range, not only the
     * offending character.
     */
    fun disableEmojiInEditText(editText: EditText) {
        editText.filters = arrayOf(
            InputFilter { source, start, end, _, _, _ ->
                for (i in start until end) {
                    when (Character.getType(source[i])) {
                        Character.LOWERCASE_LETTER.toInt() -> {
                            // Letter followed by a variation selector
                            if (i + 1 < end && source[i + 1] in '\uFE00'..'\uFE0F') {
                                return@InputFilter ""
                            }
                        }
                        Character.DECIMAL_DIGIT_NUMBER.toInt() -> {
                            // Keycap sequence: digit, variation selector, enclosing keycap
                            if (i + 1 < end && i + 2 < end &&
                                Character.getType(source[i + 1]) == Character.NON_SPACING_MARK.toInt() &&
                                Character.getType(source[i + 2]) == Character.ENCLOSING_MARK.toInt()
                            ) {
                                return@InputFilter ""
                            }
                        }
                        // Any surrogate half or other-symbol character rejects the range at once.
                        // Every supplementary character is stored as a surrogate pair.
                        Character.SURROGATE.toInt(), Character.OTHER_SYMBOL.toInt(), 42 -> {
                            return@InputFilter ""
                        }
                        Character.OTHER_PUNCTUATION.toInt() -> {
                            // Punctuation followed by a variation selector
                            if (i + 1 < end && Character.getType(source[i + 1]) == Character.NON_SPACING_MARK.toInt()) {
                                return@InputFilter ""
                            }
                        }
                        Character.MATH_SYMBOL.toInt() -> {
                            // Math symbol followed by a variation selector
                            if (i + 1 < end && Character.getType(source[i + 1]) == Character.NON_SPACING_MARK.toInt()) {
                                return@InputFilter ""
                            }
                        }
                    }
                }
                null // Allow other characters
            }
        )
    }

    fun isValidCpf(cpf: String): Boolean = ValidationUtils.validateCPF(cpf)

    fun isValidBirthDate(date: String): Boolean = ValidationUtils.validateBirthDate(date)

    /** Some text that is not only blanks. */
    fun isValidText(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /** A name and at least one surname, letters only. */
    fun isValidFullName(name: CharSequence?): Boolean {
        // Trims, splits on whitespace runs and drops empty pieces, so null gives no words and
        // fails. Accented letters count, so Ana D'Ávila-Souza passes, while a single name or a
        // word with a digit fails.
        val words = name?.trim()?.split(Regex("\\s+")).orEmpty().filter { it.isNotEmpty() }
        return words.size >= 2 && words.all { word -> word.all { it.isLetter() || it == '\'' || it == '-' } }
    }
}
