/*
 * Prepares a camera capture intent that saves its photo to a new JPEG in the app's external
 * pictures folder, and turns a capture result back into URIs. getIntentFromCamera calls
 * createImageFile, which also stores the new file's absolute path in the shared currentPath, then
 * returns a one-entry map from the "file:" path to the intent. When the capture comes back,
 * getFileUri uses the result's data URI or, when there is none, saves the "data" bitmap extra to
 * the media store through getUriFromBitmap.
 */
package br.com.norleno.appdofuturo.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

object CameraUtils {
    /**
     * Absolute path of the file createImageFile made last, without the "file:" prefix; each call
     * overwrites it.
     */
    var currentPath: String = ""

    fun getIntentFromCamera(activity: Activity?): Map<String?, Intent?> {
        var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoPath: String? = null
        val packageManager = activity?.packageManager
        // The image file is only created once a camera activity is known to handle the intent.
        if (packageManager != null && takePictureIntent?.resolveActivity(packageManager) != null) {
            var photoFile: File?
            try {
                photoFile = createImageFile(activity)
                takePictureIntent?.putExtra("PhotoPath", null as String?)
            } catch (e: IOException) {
                Timber.e(e)
                takePictureIntent = null
                photoFile = null
            }

            if (photoFile != null) {
                photoPath = "file:" + photoFile.getAbsolutePath()
                // The camera app gets a content URI of the app's FileProvider: a file URI may not
                // leave the app since Android 7.
                takePictureIntent?.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(activity!!, activity.packageName + ".fileprovider", photoFile)
                )
            } else {
                // createImageFile returns null when the external pictures folder is unavailable,
                // so the map then holds a null path and a null intent.
                takePictureIntent = null
            }

        }

        return mapOf(photoPath to takePictureIntent)
    }

    @Throws(IOException::class)
    private fun createImageFile(activity: Activity?): File? {
        // Names follow img_yyyyMMdd_HHmmss_, then the random digits createTempFile adds, then
        // .jpg, so two calls in the same second still get different files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "img_${timeStamp}_"
        val storageDir = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (storageDir != null) {
            val image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
            )

            currentPath = image.getAbsolutePath() ?: ""

            return image
        }

        return null
    }

    fun getFileUri(context: Context, intent: Intent): Array<Uri> {
        val dataString = intent.dataString
        return if (dataString != null) {
            arrayOf(Uri.parse(dataString))
        } else {
            // With no data URI, the bitmap in the "data" extra is the only image in the result.
            val uri = getUriFromBitmap(context, intent.extras?.get("data") as Bitmap?)
            arrayOf(uri)
        }
    }

    private fun getUriFromBitmap(context: Context, inImage: Bitmap?): Uri {
        val bytes = ByteArrayOutputStream()
        inImage?.compress(Bitmap.CompressFormat.JPEG, 30, bytes)
        // The bitmap is stored in the shared media store under the title "Title", and the returned
        // string is parsed as its URI.
        val path = MediaStore.Images.Media.insertImage(
            context.getContentResolver(),
            inImage,
            "Title",
            null
        )
        return Uri.parse(path)
    }
}
