/*
 * Shared Brazilian Portuguese locale and ISO-style date-time pattern constants.
 */
package br.com.norleno.core.utils

import java.util.Locale

object LocaleUtils {
    const val ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    val PT_BR = Locale("pt", "BR")
}
