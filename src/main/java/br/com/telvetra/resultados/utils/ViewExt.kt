/*
 * Sets the core module's fonts on text views and decodes Base64 text into raw bytes or into a
 * cached PDF file exposed through a content URI.
 */
package br.com.telvetra.resultados.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import br.com.norleno.core.R
import java.io.File
import java.io.IOException

fun TextView.setFontBold(context: Context) {
    this.typeface = ResourcesCompat.getFont(context, R.font.kyrial_sans_pro_bold)
}

fun TextView.setFontNormal(context: Context) {
    this.typeface = ResourcesCompat.getFont(context, R.font.kyrial_sans_pro)
}

@Throws(IOException::class)
fun String.convertPdfToUri(context: Context): Uri {
    val pdfFileData = Base64.decode(this, Base64.DEFAULT)
    // Each call creates a new uniquely named cache file; a malformed string makes the decode above
    // throw before any file exists.
    val tempFile = File.createTempFile("resultado_temp", ".pdf", context.cacheDir)
    tempFile.writeBytes(pdfFileData)
    val uri: Uri = FileProvider.getUriForFile(
        context,
        context.packageName + ".fileprovider",
        tempFile
    )

    return uri
}

fun String.getBytes(): ByteArray {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The basic java.util decoder rejects any character outside the Base64 alphabet, line
        // breaks included.
        java.util.Base64.getDecoder().decode(this)
    } else {
        android.util.Base64.decode(this, android.util.Base64.DEFAULT)
    }
}
