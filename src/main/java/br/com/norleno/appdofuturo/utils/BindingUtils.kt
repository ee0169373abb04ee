/*
 * Data-binding adapters; imageUrl loads the given URL into an ImageView through Glide.
 */
package br.com.norleno.appdofuturo.utils

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

import kotlin.jvm.JvmStatic

object BindingUtils {
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun setImageUrl(imageView: ImageView, value: String?) {
        Glide.with(imageView.context)
            .load(value)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("showIf")
    fun setShowIf(view: View, isVisible: Boolean?) {
        // Null or false makes the view INVISIBLE, so it keeps its layout space instead of
        // collapsing.
        view.visibility = if (isVisible == true) View.VISIBLE else View.INVISIBLE
    }
}
