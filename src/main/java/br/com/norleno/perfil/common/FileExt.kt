/*
 * Copies the bytes behind a content Uri into the receiver file in 4 KB chunks, overwriting what
 * the file held.
 */
package br.com.norleno.perfil.common

import android.app.Activity
import android.net.Uri

import java.io.File

fun File.copyUriContentToFile(activity: Activity, selectedImageUri: Uri) {
    activity.contentResolver.openInputStream(selectedImageUri).use { input ->
        this.outputStream().use { fileOut ->
            input?.copyTo(fileOut, 4 * 1024)
            fileOut.flush()
        }
    }
}
