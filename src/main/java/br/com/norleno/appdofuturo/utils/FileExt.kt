/*
 * Copies the content behind a Uri into this file in 4 KB chunks, truncating the file first. If the
 * resolver returns no stream, the file is left empty.
 */
package br.com.norleno.appdofuturo.utils

import android.app.Activity
import android.net.Uri

import java.io.File
import java.io.FileOutputStream

fun File.copyUriContentToFile(
    activity: Activity,
    selectedImageUri: Uri
) {
    activity.contentResolver.openInputStream(selectedImageUri).use { input ->
        FileOutputStream(this).use { output ->
            val buffer = ByteArray(4 * 1024)
            var read: Int? = input?.read(buffer)
            while (read != null && read != -1) {
                output.write(buffer, 0, read)
                read = input?.read(buffer)
            }
            output.flush()
        }
    }
}
