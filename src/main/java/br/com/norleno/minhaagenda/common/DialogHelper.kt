package br.com.norleno.minhaagenda.common

import android.content.Context
import android.view.Window

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Set the dialog size
 *
 * @param context
 */
fun AlertDialog.setSize(context: Context) {
    // Height wraps content. With a null window the size is left unchanged.
    window?.setLayoutSize(ConstraintLayout.LayoutParams.WRAP_CONTENT, context)
}

/**
 * Defines the standard size for the alert dialogs
 *
 * @param height
 * @param context
 */
fun Window.setLayoutSize(height: Int, context: Context) {
    val displayMetrics = context.resources.displayMetrics
    // Width is 80% of screen width. For example, 1080 px gives 864 px.
    val width = (displayMetrics.widthPixels * 0.80).toInt()
    this.setLayout(width, height)
}
