/*
 * Applies reusable look and behavior to Android views: drawable colors, PDF loading, button
 * states, focus colors, toolbar title margin and dp-to-pixel conversion. The three
 * ConstraintLayout button functions each set background, start icon, text and enabled flag, so
 * calling another one switches a button between states.
 */
package br.com.norleno.minhaagenda.extensions

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat

import br.com.norleno.minhaagenda.R

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.material.textfield.TextInputEditText

import kotlin.math.roundToInt

fun View.setBackgroundDrawableColor(context: Context, color: Int) {
    (this.background as GradientDrawable).setColor(ContextCompat.getColor(context, color))
}

fun Intent.containsFileResult(): Boolean {
    // A result counts as carrying a file if it has a data Uri, an EXTRA_STREAM extra or a non-null
    // "data" extra.
    return (this.data != null) ||
            (this.extras?.containsKey(Intent.EXTRA_STREAM) == true) ||
            (this.extras?.get("data") != null)
}

fun PDFView.showPDFFromUri(uri: Uri, onLoad: (() -> Unit)? = null) {

    fromUri(uri)                    // Carrega a partir de uma Uri
        .enableSwipe(true)          // Ativa ou desativa o deslizamento entre as páginas. Se desativado, é possível mudar a página apenas por clique
        .swipeHorizontal(false)     // Define se o swipe de páginas será horizontal ou vertical
        .enableDoubletap(true)      // Ativa ou desativa o duplo toque
        .defaultPage(0)             // Define a página padrão inicial para ser mostrada
        .enableAnnotationRendering(true) // Renderiza anotações como parte do conteúdo
        .enableAntialiasing(true)   // Anti-alias no conteúdo renderizado
        .pageFitPolicy(FitPolicy.HEIGHT) // Ajusta as páginas pela altura
        .onLoad {
            // Without a callback, loading finishes with no further action.
            onLoad?.invoke()
        }
        .pageSnap(true)    // Ajusta a página aos limites da tela
        .load()                     // Renderiza o arquivo
}

fun Button.changeStyleBackground(context: Context) {
    // The phone icon goes at the start (left) position with no other icons.
    setCompoundDrawablesWithIntrinsicBounds(
        ContextCompat.getDrawable(context, R.drawable.ic_phone_white),
        null,
        null,
        null
    )

    background = ContextCompat.getDrawable(context, R.drawable.background_bt_new_schedule_button)

    setTextColor(
        ContextCompat.getColor(
            context,
            R.color.white
        )
    )
}

/**
 * Marks the button as done by showing the checked background and check icon and disabling it; text
 * color is not set, so it keeps its previous color.
 */
fun ConstraintLayout.checkedButton(context: Context, textView: TextView, buttonText: Int) {
    background = ContextCompat.getDrawable(
        context,
        R.drawable.background_bt_checked
    )

    textView.setCompoundDrawablesWithIntrinsicBounds(
        ContextCompat.getDrawable(
            context,
            R.drawable.ic_confirmation_check
        ), null, null, null
    )

    textView.text = (context.getString(buttonText))

    isEnabled = false
}

fun ConstraintLayout.defaultButton(context: Context, textView: TextView, buttonText: Int, isEnabled: Boolean = true) {
    background = ContextCompat.getDrawable(
        context,
        R.drawable.background_bt_new_schedule_button
    )

    // Clearing all four drawables removes a check icon left by checkedButton or completedButton.
    textView.setCompoundDrawablesWithIntrinsicBounds(
        null, null, null, null
    )

    textView.setTextColor(
        ContextCompat.getColor(
            context,
            R.color.white
        )
    )

    textView.text = context.getString(buttonText)

    this.isEnabled = isEnabled
}

/**
 * Uses the same background and white text as defaultButton but adds the check icon, leaving the
 * button enabled unless told otherwise.
 */
fun ConstraintLayout.completedButton(context: Context, textView: TextView, buttonText: Int, isEnabled: Boolean = true) {
    background = ContextCompat.getDrawable(
        context,
        R.drawable.background_bt_new_schedule_button
    )

    textView.setCompoundDrawablesWithIntrinsicBounds(
        ContextCompat.getDrawable(
            context,
            R.drawable.ic_confirmation_check
        ), null, null, null
    )

    textView.setTextColor(
        ContextCompat.getColor(
            context,
            R.color.white
        )
    )

    textView.text = context.getString(buttonText)

    this.isEnabled = isEnabled
}

/**
 * Uses the system display density, so at density 2.0 a value of 16f gives 32 pixels.
 */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun TextInputEditText.isOnFocus(textView: AppCompatTextView) {
    // Assigning the listener replaces any focus listener already set on the field, and the label
    // color follows focus: primaryPure while focused, neutralSecondary after.
    this.onFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                textView.setTextColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.primaryPure
                    )
                )
            } else {
                textView.setTextColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.neutralSecondary
                    )
                )
            }
        }
}

//Toolbar Ext functions
fun Toolbar.removeIcon(titleToolbar: TextView) {
    navigationIcon = null

    // The title's layoutParams must be MarginLayoutParams for this cast to work.
    val titleLayoutParams = titleToolbar.layoutParams as ViewGroup.MarginLayoutParams
    MarginLayoutParamsCompat.setMarginStart(
        titleLayoutParams,
        resources.getDimensionPixelSize(R.dimen.space_16)
    )
    // Setting the params back makes the view apply the new start margin.
    titleToolbar.layoutParams = titleLayoutParams
}
