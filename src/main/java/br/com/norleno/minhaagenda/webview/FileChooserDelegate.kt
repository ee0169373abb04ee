package br.com.norleno.minhaagenda.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import br.com.norleno.core.ui.chatBot.ChooseImageChatCore
import br.com.norleno.minhaagenda.checkin.components.ChooseImageBottomSheet
import br.com.norleno.core.ui.chatBot.FileChooserDelegate as CoreFileChooserDelegate

/**
 * The schedules' file chooser: the check-in picture picker (gallery, camera, document; core's
 * FileChooserDelegate does the work) and the web view's &lt;input type="file"&gt;, whose chosen URIs
 * go back to the page's callback. Keep one instance from the chooser to its result.
 */
class FileChooserDelegate(context: Context) {

    private val delegate = CoreFileChooserDelegate(context)
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    fun openChooser(type: ChooseImageBottomSheet.ChooseType, launch: (Intent) -> Unit) {
        delegate.openChooser(ChooseImageChatCore.ChooseType.valueOf(type.name), launch)
    }

    fun onFragmentResult(data: Intent?, onResult: (Array<Uri>?) -> Unit) {
        delegate.onFragmentResult(data, onResult)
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
        delegate.onFragmentResult(data) { callback.onReceiveValue(it) }
    }
}
