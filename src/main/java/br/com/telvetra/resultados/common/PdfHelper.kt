package br.com.telvetra.resultados.common

import android.content.Context
import android.util.Base64
import okhttp3.ResponseBody

/**
 * Decodes Base64 PDF content and reads response bodies as text
 */
object PdfHelper {

    /**
     * Base64.decode throws IllegalArgumentException when the input is not valid Base64.
     */
    fun toByteArray(context: Context, text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)

    /**
     * Reads the entire body into memory as one string.
     */
    fun inBase64(body: ResponseBody)  = body.charStream().readText()

}
