/*
 * Context extensions for images and the night-mode check. createImageFile and
 * saveImageToInternalStorage both name files by the current time to the second, inside an Example
 * Images folder under the app's external files directory, and create that folder when it is
 * absent. getBitMap decodes a content Uri into a Bitmap.
 */
@file:JvmName("ApplicationExtKt")

package br.com.norleno.appdofuturo.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import timber.log.Timber

fun Context.createImageFile(): File {
    val timeStamp: String = SimpleDateFormat(
        "ddMMyyyy_HHmmss",
        Locale.US
    ).format(Date())
    // Two calls within the same second produce the same name and so the same path.
    val imageFileName = "$timeStamp.jpg"
    val storageDir: File? = File(getExternalFilesDir(null), "Example Images")
    if (!storageDir!!.exists())
        storageDir.mkdirs()

    return File(storageDir, imageFileName)
}

fun Context.saveImageToInternalStorage(bitmap: Bitmap, quality: Int = 100): String {
    val timeStamp: String = SimpleDateFormat(
        "ddMMyyyy_HHmmss",
        Locale.US
    ).format(Date())
    val imageFileName = "$timeStamp.jpg"
    val storageDir: File? = File(getExternalFilesDir(null), "Example Images")
    if (!storageDir!!.exists())
        storageDir.mkdirs()
    val myImageFile = File(storageDir, imageFileName)

    // Write failures are only logged; the path is returned even when the file was not written or
    // is incomplete.
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(myImageFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
    } catch (e: Exception) {
        Timber.e(e)
    } finally {
        try {
            fos?.close()
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    return myImageFile.absolutePath
}

fun Context.getBitMap(uri: Uri) : Bitmap{
    // Uses ImageDecoder on API 28 and above; older versions use the MediaStore call.
    val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val source = ImageDecoder.createSource(this.contentResolver, uri)
        ImageDecoder.decodeBitmap(source)
    }else{
        MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
    }
    return bitmap
}

fun Context.isNightMode(): Boolean{
    // Any null along the chain makes the comparison false, so the result is false rather than an
    // error.
    return this.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
