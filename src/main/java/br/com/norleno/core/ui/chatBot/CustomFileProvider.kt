/*
 * Helpers that turn content URIs into local files and PDF previews. writeUriToFile copies a URI's
 * bytes on the IO dispatcher into a new file in the app's internal files directory. The file gets
 * a .pdf name when the URI's MIME type maps to pdf and a .jpeg name otherwise.
 * createEmptyImageFile makes a uniquely named empty file in the app's external pictures directory.
 * generateBitmapFromPdfUri renders the first page of a PDF URI into a bitmap at the page's own
 * size.
 */
package br.com.norleno.core.ui.chatBot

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
    suspend fun writeUriToFile(context: Context, uri: Uri): File? {
        return withContext(Dispatchers.IO) {
            // This call and the FileOutputStream below are outside the try, so their exceptions
            // reach the caller instead of producing null.
            val inputStream = context.contentResolver.openInputStream(uri)
            val extension = getFileExtensionFromUri(context.contentResolver, uri)

            // The name only tracks the pdf case: a PNG URI, or a null or unknown MIME type, also
            // gets a .jpeg name.
            val tempFile = if(extension == "pdf"){
                File(context.filesDir, "ad_doc_${System.currentTimeMillis()}.pdf")
            }else{
                File(context.filesDir, "ad_image_${System.currentTimeMillis()}.jpeg")
            }

            val outputStream = FileOutputStream(tempFile)
            try {
                // When the resolver returns a null stream, nothing is copied and the empty file is
                // still returned.
                inputStream?.use { input ->
                    outputStream.use { output ->
                        val buffer = ByteArray(4 * 1024)
                        var read: Int
                        // read() returns -1 at end of stream, which ends the loop; data moves in 4
                        // KiB chunks.
                        while (input.read(buffer).also { read = it } >= 0) {
                            output.write(buffer, 0, read)
                        }
                        output.flush()
                    }
                }
                inputStream?.close()
                outputStream.close()
                tempFile
            } catch (exception: Exception) {
                null
            }
        }
    }

    private fun getFileExtensionFromUri(contentResolver: ContentResolver, uri: Uri): String? {
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
    }

    @Throws(IOException::class)
    fun createEmptyImageFile(context: Context): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "img_" + timeStamp + "_"
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random characters after the prefix, so two calls in the same second
        // still get distinct files; getExternalFilesDir gives null when shared storage is
        // unavailable.
        storageDir?.let { return File.createTempFile(imageFileName, ".jpeg", it) }
        return null
    }

    fun generateBitmapFromPdfUri(context: Context, pdfUri: Uri): Bitmap? {
        val parcelFileDescriptor = context.contentResolver.openFileDescriptor(pdfUri, "r")
        var renderer: PdfRenderer? = null
        var pdfPage: PdfRenderer.Page? = null
        try {
            renderer = parcelFileDescriptor?.let { PdfRenderer(it) }
            pdfPage = renderer?.openPage(0)
            val bitmap = pdfPage?.let {
                // Page width and height are used one-to-one as pixel sizes.
                Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
            }

            bitmap?.let {
                pdfPage?.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }

            return bitmap
        } finally {
            // The page is closed before the renderer and the renderer before the descriptor, and
            // this runs even if rendering throws.
            pdfPage?.close()
            renderer?.close()
            parcelFileDescriptor?.close()
        }
    }

}
