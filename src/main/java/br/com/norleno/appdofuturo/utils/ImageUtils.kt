/*
 * Loads a bitmap from a content URI and rotates it upright from its EXIF orientation tag. The tag
 * is read only below Android P. On P and later, or when no stream opens, 0 is passed, so the
 * bitmap comes back unrotated.
 */
package br.com.norleno.appdofuturo.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build

object ImageUtils {

    fun getImageRotated(context: Context, uri: Uri): Bitmap? {
        val inputStream = context.contentResolver.openInputStream(uri)
        return if (inputStream != null) inputStream.use {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
                val exif = ExifInterface(inputStream)
                // A missing tag defaults to 1, the normal orientation, which also leaves the image
                // as is.
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
                rotateImageIfRequired(context.getBitMap(uri), orientation)
            } else {
                rotateImageIfRequired(context.getBitMap(uri), 0)
            }
        } else {
            rotateImageIfRequired(context.getBitMap(uri), 0)
        }
    }

    private fun rotateImageIfRequired(
        img: Bitmap,
        orientation: Int
    ): Bitmap {
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(
                img,
                90
            )
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(
                img,
                180
            )
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(
                img,
                270
            )
            else -> img
        }
    }

    private fun rotateImage(img: Bitmap, degree:Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())

        // Rotating the full image by 90 or 270 swaps its sides, so 4000x3000 becomes 3000x4000.
        // true turns on bilinear filtering.
        val rotatedImg = Bitmap.createBitmap(
            img,
            0,
            0,
            img.width,
            img.height,
            matrix,
            true
        )
        // The input bitmap is recycled, so callers must not use it after this returns.
        img.recycle()
        return rotatedImg
    }
}
