package br.com.norleno.core.ui.chatBot

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.core.content.FileProvider
import br.com.norleno.core.ui.chatBot.ChooseImageChatCore.ChooseType
import java.io.File

/**
 * Builds the intent that picks a file (gallery image, document or camera photo) and turns the
 * picker's result into the chosen URIs; for a web view's &lt;input type="file"&gt;, hands the chosen
 * URIs back to the page's callback. Keep one instance from openChooser (or onShowFileChooser) to
 * its result: a camera photo comes back only as the file this delegate created.
 */
class FileChooserDelegate(private val context: Context) {

    private var cameraFile: File? = null
    private var cameraUri: Uri? = null
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    fun openChooser(type: ChooseType, launch: (Intent) -> Unit) {
        val intent = when (type) {
            ChooseType.GALLERY -> Intent(Intent.ACTION_GET_CONTENT).apply {
                this.type = "image/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            ChooseType.DOCUMENT -> Intent(Intent.ACTION_GET_CONTENT).apply {
                this.type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png", "application/pdf"))
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            ChooseType.CAMERA -> {
                val file = CustomFileProvider.createEmptyImageFile(context) ?: return
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                cameraFile = file
                cameraUri = uri
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }
            }
        }
        launch(intent)
    }

    /** Hands the chosen URIs to [onResult]; null when nothing was chosen. */
    fun onFragmentResult(data: Intent?, onResult: (Array<Uri>?) -> Unit) {
        val clip = data?.clipData
        val uris = when {
            clip != null && clip.itemCount > 0 -> Array(clip.itemCount) { clip.getItemAt(it).uri }
            data?.data != null -> arrayOf(data.data!!)
            cameraFile?.let { it.length() > 0 } == true -> arrayOf(cameraUri!!)
            else -> null
        }
        cameraFile = null
        cameraUri = null
        onResult(uris)
    }

    /** The page asked for a file: keep its callback and launch the picker the page describes. */
    fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
        launch: (Intent?) -> Unit
    ) {
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        launch(fileChooserParams.createIntent())
    }

    /** The picker's answer for the page: the chosen URIs, or null when nothing was chosen. */
    fun onActivityResult(data: Intent?) {
        val callback = filePathCallback ?: return
        filePathCallback = null
        onFragmentResult(data) { callback.onReceiveValue(it) }
    }
}
