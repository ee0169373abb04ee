/*
 * Reads files behind content URIs and encodes them as Base64 strings, and classifies a URI by its
 * MIME type as JPG, PDF or "". The result of checkFileType fits the extension parameter of
 * imageToBase64, where any value other than JPG produces PNG. Both encoders catch every exception,
 * print it and return null.
 */
package br.com.norleno.minhaagenda.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

class FilesUtil {
    companion object {
        const val JPG = "JPG"
        const val PDF = "PDF"
    }

    fun pdfToBase64(context: Context, uri: Uri): String? {
        try {

            // The whole file is loaded into memory at once. A null stream from the resolver
            // throws, and the catch turns that into a null result.
            context.contentResolver.openInputStream(uri)?.let {
                val bytes = it.readBytes()
                it.close()
                return Base64.encodeToString(bytes, Base64.DEFAULT)
            } ?: run {
                throw Exception("Unable to read bytes from URI: $uri")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun imageToBase64(context: Context, uri: Uri, extension: String = JPG): String? {
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            // use closes the stream even if decoding throws. If decodeStream returns null for
            // undecodable data, the compress call below throws and the method returns null.
            val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            val byteArrayOutputStream = ByteArrayOutputStream()

            if (extension == JPG) {
                // Quality 50 only affects JPEG; PNG is lossless, so it ignores the value.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
            } else {
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream)
            }
            val byteArray = byteArrayOutputStream.toByteArray()

            // Base64.DEFAULT inserts line breaks into the output.
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun checkFileType(context: Context, uri: Uri): String {
        val fileType = getFileType(context, uri)
        // Any image subtype maps to JPG, so a PNG is labelled JPG and later re-encoded as JPEG; a
        // null or other MIME type yields "".
        return when {
            isImage(fileType) -> JPG
            isPdf(fileType) -> PDF
            else -> ""
        }
    }

    private fun getFileType(context: Context, uri: Uri): String? {
        val contentResolver = context.contentResolver
        return contentResolver.getType(uri)
    }

    private fun isImage(mimeType: String?): Boolean {
        return mimeType?.startsWith("image/") == true
    }

    private fun isPdf(mimeType: String?): Boolean {
        return mimeType == "application/pdf"
    }
}
