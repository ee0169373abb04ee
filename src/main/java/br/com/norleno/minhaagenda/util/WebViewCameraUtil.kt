/*
 * Builds a chooser, titled in Portuguese, for picking one image from the device's shared image
 * collection, after making sure a pictures subfolder exists in the app-specific external storage.
 */
package br.com.norleno.minhaagenda.util

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import java.io.File

object WebViewCameraUtil {

    fun createIntent(context: Context): Intent {
        val imageStorageDir = File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "AndroidExampleFolder"
        )
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs()
        }

        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryIntent.type = "image/*"

        return Intent.createChooser(galleryIntent, "Escolha uma imagem")
    }

}
