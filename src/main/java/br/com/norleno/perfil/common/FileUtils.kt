/*
 * Reads a display name from a content URI and turns the first page of a PDF file into JPEG bytes.
 * pdfToBitmap renders page zero into a bitmap scaled by screen density and passes it to
 * bitmapToByte for compression. Both public methods catch their own exceptions and report them to
 * the crash reporter when it is set. They then fall back to null or an empty array instead of
 * throwing.
 */
package br.com.norleno.perfil.common

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns

import br.com.norleno.perfil.ProfileSettings

import java.io.ByteArrayOutputStream
import java.io.File

@Suppress("UNUSED")
object FileUtils {

    /**
     * Returns the display name of the first row, or null when there is no cursor, no row, or the
     * query throws; the cursor is closed on every path.
     */
    fun getFilePath(context: Context, imageUri: Uri): String? {
        val filePathColumn = arrayOf(MediaStore.Images.Media.DISPLAY_NAME)

        var cursor: Cursor? = null

        try {
            cursor = context.contentResolver.query(imageUri, filePathColumn, null, null, null)
            cursor?.let { innerCursor ->
                if (innerCursor.moveToFirst()) {
                    val columnIndex = innerCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                    val filePath = innerCursor.getString(columnIndex)
                    innerCursor.close()
                    return filePath
                }
            }

            cursor?.close()
        } catch (e: Exception) {
            ProfileSettings.crashlytics?.recordException(e)
            e.printStackTrace()
            cursor?.close()
        }

        return null
    }

    fun pdfToBitmap(context: Context, path: String): ByteArray {
        val bitmaps = mutableListOf<Bitmap>()
        var fileDescriptor: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        var currentPage: PdfRenderer.Page? = null

        try {
            val file = File(path)
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            renderer = PdfRenderer(fileDescriptor)
            currentPage = renderer.openPage(0)

            // Page sizes are in points (1/72 inch), so both sides are scaled by densityDpi / 72
            // with integer division. At 420 dpi the factor is 5, so a 612-point page width becomes
            // 3060 pixels. Below 72 dpi the factor is 0, createBitmap throws, and the result is an
            // empty array.
            val bitmap = Bitmap.createBitmap(
                currentPage.width * (context.resources.displayMetrics.densityDpi / 72),
                currentPage.height * (context.resources.displayMetrics.densityDpi / 72), Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            canvas.drawBitmap(bitmap, rect, rect, null)
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

            bitmaps.add(bitmap)
        } catch (e: Exception) {
            ProfileSettings.crashlytics?.recordException(e)
            e.printStackTrace()
        } finally {
            currentPage?.close()
            renderer?.close()
            fileDescriptor?.close()
        }

        // When rendering failed the list is empty, so null is passed on and bitmapToByte returns
        // an empty array.
        return bitmapToByte(bitmaps.firstOrNull())
    }

    /**
     * Este método é responsável por converter um objeto bitmap em um array de bytes. O tipo de compressão é JPEG.
     * @param bitmap A imagem em Bitmap, caso seja null não será possível converter.
     * @return Retorna a imagem convertida em array de bytes.
     */
    private fun bitmapToByte(bitmap: Bitmap?): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray()
    }
}
