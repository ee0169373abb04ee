/*
 * File helpers for chat attachments. writeUriToFile copies a content URI into the app's internal
 * files directory on the IO dispatcher and names the copy by its MIME type. createEmptyImageFile
 * makes a uniquely named .jpeg in the app's external pictures directory. generateBitmapFromPdfUri
 * draws the first page of a PDF into a bitmap.
 */
package br.com.telvetra.core.ui.chatBot

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CustomFileProvider {

    suspend fun writeUriToFile(context: Context, uri: Uri): File? =
        withContext(Dispatchers.IO) {
            val input = context.contentResolver.openInputStream(uri)
            // A URI typed application/pdf maps to the extension pdf and becomes
            // ad_doc_<millis>.pdf; any other or unknown type becomes ad_image_<millis>.jpeg,
            // whatever its real format.
            val fileName = when(getFileExtensionFromUri(context.contentResolver, uri)) {
                "pdf" -> "ad_doc_${System.currentTimeMillis()}.pdf"
                else -> "ad_image_${System.currentTimeMillis()}.jpeg"
            }
            val newFile = File(context.filesDir, fileName)
            val fos = FileOutputStream(newFile)

            // Any exception thrown while copying makes the call return null instead of the file.
            return@withContext try {
                input?.use { inputStream ->
                    fos.use { output ->
                        // Copy the content in 4 KB chunks
                        val buffer = ByteArray(4096)
                        while (true) {
                            val read = inputStream.read(buffer)
                            // read returns -1 at the end of the stream, which ends the copy loop.
                            if (read < 0) {
                                output.flush()
                                break
                            }
                            output.write(buffer, 0, read)
                        }
                    }
                }
                input?.close()
                fos.close()
                newFile
            } catch (ex: Exception) {
                null
            }
        }

    private fun getFileExtensionFromUri(contentResolver: ContentResolver, uri: Uri): String? {
        val mimeType = contentResolver.getType(uri)

        // A null MIME type yields a null extension, which falls to the image branch in
        // writeUriToFile.
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    }

    @Throws(IOException::class)
    fun createEmptyImageFile(context: Context): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "img_${timeStamp}_"
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // createTempFile adds a random part before .jpeg, so two calls in the same second still
        // get different names; null is returned when external storage is unavailable.
        return storageDir?.let { File.createTempFile(imageFileName, ".jpeg", it) }
    }

    @Throws(IOException::class)
    fun generateBitmapFromPdfUri(context: Context, pdfUri: Uri): Bitmap? {
        val fileDescriptor = context.contentResolver.openFileDescriptor(pdfUri, "r")
        var pdfRenderer: PdfRenderer? = null
        var pdfPage: PdfRenderer.Page? = null
        try {
            pdfRenderer = fileDescriptor?.let { PdfRenderer(it) }
            pdfPage = pdfRenderer?.openPage(0)
            // The bitmap takes the page size in points, so an A4 page of 595 by 842 points gives a
            // bitmap of 595 by 842 pixels.
            val bitmap: Bitmap? = pdfPage?.let {
                Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
            }
            bitmap?.let {
                pdfPage!!.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
            return bitmap
        } finally {
            // The page is closed before its renderer, and the renderer before the descriptor it
            // reads.
            pdfPage?.close()
            pdfRenderer?.close()
            fileDescriptor?.close()
        }
    }
}
