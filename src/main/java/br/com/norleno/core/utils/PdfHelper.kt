/*
 * Writes Base64-encoded PDF content to storage and opens a share chooser for it, by one of two
 * routes. createPdfFromString adds a row to the shared Documents collection through MediaStore,
 * writes the decoded bytes to the returned content URI and shares that URI;
 * removePdfFromMediaStore deletes such a row later. savePDFFile writes into the app's private
 * files directory and shares the file through a FileProvider URI; deletePdfFromExternalStorage
 * removes such a file. In both routes the optional callback gets the URI or File before the
 * chooser starts, so callers can keep it for later deletion.
 */
package br.com.norleno.core.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

object PdfHelper {

    fun createPdfFromString(
        context: Context,
        fileName: String,
        downloadPdf: String,
        sharePdfLauncher: ActivityResultLauncher<Intent>? = null,
        uriData: ((Uri) -> Unit)? = null
    ) {
        val resolver = context.contentResolver
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")
        val fileContentValues = ContentValues()
        fileContentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        fileContentValues.put(MediaStore.MediaColumns.MIME_TYPE, mime)
        fileContentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS)
        // If the insert returns null or the stream can't be opened, the method ends without a
        // callback or a chooser.
        val fileUri = resolver.insert(MediaStore.Files.getContentUri("external_primary"), fileContentValues)
        fileUri?.let { uri ->
            resolver.openOutputStream(uri, "w")?.let {
                // Decoding is not inside a try, so malformed Base64 throws out of this method,
                // whereas savePDFFile turns any failure into doing nothing.
                it.write(Base64.decode(downloadPdf, Base64.DEFAULT))
                // The stream is closed before the URI is handed out, so the receiving app reads
                // the complete file.
                it.close()
                uriData?.invoke(uri)
                sharePdf(context, uri, sharePdfLauncher = sharePdfLauncher)
            }
        }
    }

    private fun sharePdf(
        context: Context,
        fileUri: Uri,
        sharePdfLauncher: ActivityResultLauncher<Intent>? = null
    ) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "application/pdf"
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        if (sharePdfLauncher != null) {
            sharePdfLauncher.launch(Intent.createChooser(shareIntent, null))
        } else {
            context.startActivity(Intent.createChooser(shareIntent, null))
        }
    }

    fun removePdfFromMediaStore(context: Context?, pdfUri: Uri?) {
        if (pdfUri != null) {
            context?.let {
                context.contentResolver?.delete(pdfUri, null, null)
            }
        }
    }

    fun savePDFFile(
        context: Context?,
        fileName: String,
        fileString: String,
        sharePdfLauncher: ActivityResultLauncher<Intent>? = null,
        fileData: ((File) -> Unit)? = null
    ) {
        val pdfName = "$fileName.pdf"
        // Example: fileName "report" becomes "report.pdf" in filesDir; if decoding or writing
        // fails, nothing is shared and fileData is never called.
        if (saveBase64File(context, pdfName, fileString)) {
            sharePDFFile(
                context, pdfName, sharePdfLauncher
            ) { file ->
                fileData?.invoke(file)
            }
        }
    }

    private fun saveBase64File(context: Context?, fileName: String, content: String): Boolean = try {
        val file = File(context?.filesDir, fileName)
        val pdfAsBytes = Base64.decode(content, 0)
        // Append is false, so an existing file with the same name is overwritten.
        val os = FileOutputStream(file, false)
        os.write(pdfAsBytes)
        os.flush()
        os.close()
        true
    } catch (e: Exception) {
        false
    }

    private fun sharePDFFile(
        context: Context?,
        filePath: String,
        sharePdfLauncher: ActivityResultLauncher<Intent>? = null,
        fileData: ((File) -> Unit)? = null,
    ) {
        val documentPath = File(context?.filesDir, filePath)
        // The callback runs before the context check, so it still gets the File when context is
        // null and no chooser opens.
        fileData?.invoke(documentPath)
        context?.let { ctx ->
            val pdfUri = FileProvider.getUriForFile(
                ctx,
                ctx.packageName + ".fileprovider",
                documentPath
            )
            val pdfIntent = Intent(Intent.ACTION_SEND).apply {
                // Lets the chosen app read the content URI without holding a storage permission.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                putExtra(Intent.EXTRA_STREAM, pdfUri)
                type = "*/*"
            }
            val shareIntent = Intent.createChooser(pdfIntent, null)
            if (sharePdfLauncher != null) {
                sharePdfLauncher.launch(shareIntent)
            } else {
                ContextCompat.startActivity(ctx, shareIntent, null)
            }
        }
    }

    fun deletePdfFromExternalStorage(file: File?) {
        if (file?.exists() == true) {
            file.delete()
        }
    }
}
