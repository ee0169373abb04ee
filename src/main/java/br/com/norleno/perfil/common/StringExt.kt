/*
 * String extensions that treat the receiver as a file path or URL. They check its type by name,
 * shrink image files in place, encode them as Base64, and load them into an ImageView with Glide,
 * rendering PDFs to JPEG bytes through FileUtils first.
 */
package br.com.norleno.perfil.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.webkit.URLUtil
import android.widget.ImageView

import androidx.fragment.app.Fragment

import br.com.norleno.perfil.ProfileSettings

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection

private const val REDUCED_IMAGE_QUALITY = 30

/**
 * Judges only the extension in the name, not the file content.
 */
fun String.isPDFFile(): Boolean =
    URLConnection.guessContentTypeFromName(this) == "application/pdf"

/**
 * Overwrites the file with a JPEG at quality 30; files that are missing or cannot be decoded are
 * left as they are.
 */
fun String.compressImageFile() {
    val file = File(this)
    if (!file.exists()) return

    val bitmapOptions = BitmapFactory.Options().apply {
        inPreferredConfig = Bitmap.Config.ARGB_8888
    }
    val bitmap = BitmapFactory.decodeFile(this, bitmapOptions) ?: return

    try {
        FileOutputStream(this).use { out ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, REDUCED_IMAGE_QUALITY, out)
        }
    } catch (e: IOException) {
        ProfileSettings.crashlytics?.recordException(e)
        e.printStackTrace()
    } finally {
        bitmap?.recycle()
    }
}

/**
 * The file is recompressed on disk first, then decoded and compressed again at quality 30, so the
 * bytes go through two lossy steps. A file that cannot be decoded yields an empty string, and the
 * DEFAULT flag puts line breaks in the output.
 */
fun String.convertImagePathToBase64(): String {
    compressImageFile()
    val bitmap = BitmapFactory.decodeFile(this) ?: return ""
    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, REDUCED_IMAGE_QUALITY, byteArrayOutputStream)
    return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
}

val requestOptions: RequestOptions = RequestOptions()
    .transforms(CenterCrop(), RoundedCorners(10))

fun String.imageToByteArray(context: Context) = FileUtils.pdfToBitmap(context, this)

fun String.loadImageFromPath(fragment: Fragment, imageView: ImageView) {
    // The PDF is rendered on the calling thread before Glide is handed the bytes.
    if (isPDFFile()) {
        Glide.with(fragment)
            .load(imageToByteArray(fragment.requireContext()))
            .apply(requestOptions)
            .into(imageView)
    } else {
        Glide.with(fragment)
            .load(this)
            .apply(requestOptions)
            .into(imageView)
    }
}

fun String.isValidUrl(): Boolean = URLUtil.isValidUrl(this)
