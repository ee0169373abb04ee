/*
 * Extension functions on String: one rewrites a day-first date into the API's year-first form and
 * reports parse failures to the shared crash reporter; the other puts the text on the system
 * clipboard and confirms with a short toast.
 */
package br.com.norleno.comunicacao.commons

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import br.com.norleno.comunicacao.ComunicationSettings

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Converts a "dd/MM/yyyy" date into the API's "yyyy-MM-dd" form; returns the input unchanged when empty or unparseable. */
fun String.getApiFormattedDate(): String = try {
    if (this.isNotEmpty()) SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(this)
    )
    else this
} catch (e: ParseException) {
    // Crashlytics is optional here; when it is null the ?. call skips reporting and the caller
    // still gets the original string.
    ComunicationSettings.crashlytics?.recordException(e)
    this
}

fun String.copyToClipboard(context: Context) {
    val clipboard =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip has no label, only the text. The toast below always shows the same fixed message,
    // whatever text was copied.
    val clip = ClipData.newPlainText(null, this)
    clipboard.setPrimaryClip(clip)

    Toast.makeText(context, "Número do protocolo copiado", Toast.LENGTH_SHORT).show()
}
