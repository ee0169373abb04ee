/*
 * Inserts slashes into the displayed date while the stored text stays as typed. The OffsetMapping
 * keeps cursor and selection positions in step between the two forms. Both directions are clamped
 * to the real lengths, so partly typed input maps safely too.
 */
package br.com.norleno.resultados.commons.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows up to 8 typed digits as dd/mm/aaaa: "01022024" is displayed "01/02/2024".
 */
class DateTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Only the first 8 characters are displayed; anything typed beyond them stays in the
        // stored text but is not shown.
        val digits = if (text.text.length >= 8) text.text.substring(0..7) else text.text
        val out = StringBuilder()
        digits.forEachIndexed { i, c ->
            out.append(c)
            // A slash follows index 1 or 3 only when more characters come after it, so "01" is
            // shown as "01" and "012" as "01/2".
            if ((i == 1 || i == 3) && i < digits.lastIndex) out.append('/')
        }
        val mapping = object : OffsetMapping {
            // Example: offset 3 in "01022024" maps to 4, just after "01/0". In "01" offset 2 would
            // map to 3 and is clamped to 2.
            override fun originalToTransformed(offset: Int): Int = when {
                offset <= 1 -> offset
                offset <= 3 -> offset + 1
                offset <= 8 -> offset + 2
                else -> 10
            }.coerceAtMost(out.length)

            // Reverse of the mapping above: offset 6 in "01/02/2024" gives 4, after "0102", and
            // the result never exceeds the number of digits shown.
            override fun transformedToOriginal(offset: Int): Int = when {
                offset <= 2 -> offset
                offset <= 5 -> offset - 1
                offset <= 10 -> offset - 2
                else -> 8
            }.coerceAtMost(digits.length)
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }
}
