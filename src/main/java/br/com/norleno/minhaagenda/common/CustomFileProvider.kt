/*
 * File helpers for attachments: copying a content URI into app-private storage, finding the
 * extension a URI's MIME type maps to, reserving an empty JPEG file in external pictures storage,
 * and rendering a PDF's first page to a bitmap. writeUriToFile relies on getFileExtensionFromUri
 * to pick its file name. The other functions stand alone, and the object keeps no state.
 */
package br.com.norleno.minhaagenda.common

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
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
    suspend fun writeUriToFile(
        context: Context,
        uri: Uri,
    ): File? {
        return withContext(Dispatchers.IO) {
            val fileInputStream = context.contentResolver.openInputStream(uri)
            // Only a URI whose MIME type maps to "pdf" gets a .pdf name. Anything else, including
            // an unknown type, is named .jpeg whatever its real format; for example, image/png
            // gives ad_image_<millis>.jpeg.
            val fileName = if (getFileExtensionFromUri(context.contentResolver, uri) == "pdf") {
                "ad_doc_${System.currentTimeMillis()}.pdf"
            } else {
                "ad_image_${System.currentTimeMillis()}.jpeg"
            }
            val file = File(context.filesDir, fileName)
            val fileOutputStream = FileOutputStream(file)
            try {
                // Copies in 4 KB chunks until read returns -1. If the resolver returned no stream,
                // this block is skipped and an empty file is returned.
                fileInputStream?.use { input ->
                    fileOutputStream.use { output ->
                        val buffer = ByteArray(4 * 1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                        }
                        output.flush()
                    }
                }
                fileInputStream?.close()
                fileOutputStream.close()
                file
            } catch (ignore: Exception) {
                null
            }
        }
    }

    fun getFileExtensionFromUri(contentResolver: ContentResolver, uri: Uri): String? {
        val mimeType = contentResolver.getType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    }

    @Throws(IOException::class)
    fun createEmptyImageFile(context: Context): File? {
        // The name becomes img_ plus the yyyyMMdd_HHmmss time, an underscore and the random suffix
        // createTempFile adds, ending in .jpeg. Null is returned when getExternalFilesDir has no
        // directory to give.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                Date(),
        )
        val imageFileName = "img_${timeStamp}_"
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return storageDir?.let {
            File.createTempFile(
                    imageFileName,
                    ".jpeg",
                    it,
            )
        }
    }

    /**
     * Renders only page 0, at one bitmap pixel per PDF point. An empty document makes openPage
     * throw; the finally block still closes the page first, then the renderer, then the
     * descriptor.
     */
    fun generateBitmapFromPdfUri(context: Context, pdfUri: Uri): Bitmap? {
        val fileDescriptor: ParcelFileDescriptor? = context.contentResolver.openFileDescriptor(pdfUri, "r")
        var pdfRenderer: PdfRenderer? = null
        var currentPage: PdfRenderer.Page? = null
        try {
            pdfRenderer = fileDescriptor?.let { PdfRenderer(it) }
            currentPage = pdfRenderer?.openPage(0)

            val pageBitmap: Bitmap? = currentPage?.let {
                Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
            }

            if (currentPage != null && pageBitmap != null) {
                currentPage.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }

            return pageBitmap
        } finally {
            currentPage?.close()
            pdfRenderer?.close()
            fileDescriptor?.close()
        }
    }
}
