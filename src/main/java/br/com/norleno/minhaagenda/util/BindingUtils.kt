/*
 * Data binding adapters that layouts call through custom XML attributes to set styled text,
 * visibility, images and text color on views. @JvmStatic makes each one a static method that
 * generated binding code can call. Null values are handled per method: text is cleared, visibility
 * falls back to a hidden state, and images are left as they were.
 */
package br.com.norleno.minhaagenda.util

import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.extensions.toSpannableBold

object BindingUtils {

    @JvmStatic
    @BindingAdapter("textSpannableBold")
    fun setTextSpannableBold(textView: TextView, value: String?) {
        // A null value clears the text; otherwise toSpannableBold turns the string into bold
        // styled text.
        textView.text = value?.let {
            // Define uma nova string com o texto em negrito
            val spannableBoldText = it.toSpannableBold()

            // Define o texto em negrito no TextView
            spannableBoldText
        }
    }

    @JvmStatic
    @BindingAdapter("textSpannableBoldColor")
    fun setTextSpannableBoldColor(textView: TextView, value: String?) {
        // Same as textSpannableBold, but uses the overload of toSpannableBold that takes the
        // view's context.
        textView.text = value?.let {
            // Define uma nova string com o texto em negrito
            val spannableBoldText = it.toSpannableBold(textView.context)

            // Define o texto em negrito no TextView
            spannableBoldText
        }
    }

    @JvmStatic
    @BindingAdapter("textSpannable")
    fun setTextSpannable(textView: TextView, value: SpannableString?) {
        textView.text = value
    }

    @JvmStatic
    @BindingAdapter("visibleIf")
    fun setVisibleIf(view: View, value: Boolean?) {
        // Null counts as false, and GONE removes the view from the layout so its space collapses.
        view.visibility = if (value == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("visibilityIf")
    fun setVisibilityIf(view: View, value: Boolean?) {
        // Unlike visibleIf, INVISIBLE hides the view but keeps its space in the layout.
        view.visibility = if (value == true) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("imageDrawable")
    fun setImageDrawable(view: ImageView, @DrawableRes drawable: Int?) {
        // A null resource leaves the current image untouched rather than clearing it.
        drawable?.let {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    it
                )
            )
        }
    }

    @JvmStatic
    @BindingAdapter("imageResource")
    fun setImageResource(view: ImageView, @DrawableRes drawable: Int?) {
        drawable?.let {
            view.setImageResource(it)
        }
    }

    @JvmStatic
    @BindingAdapter("startDrawable")
    fun setStartDrawable(view: TextView, @DrawableRes drawable: Int) {
        // The drawable goes in the left slot, and passing null for the other three removes any
        // drawables already set there.
        view.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                view.context,
                drawable
            ), null, null, null
        )
    }

    @JvmStatic
    @BindingAdapter("cancelButtonColor")
    fun setCancelButtonColor(view: TextView, brand : String) {
        // Every brand, whether listed or not, ends up with the same supportProblemPure text color.
        when (brand) {
            "FL", "FM", "CA" -> {
                view.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.supportProblemPure
                    )
                )
            }
            else -> {
                view.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.supportProblemPure
                    )
                )
            }
        }
    }
}
