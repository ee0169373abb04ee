/*
 * Lets layouts set an ImageView's drawable from a resource id through the imgRes attribute.
 */
package br.com.norleno.appdofuturo.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("imgRes")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}
