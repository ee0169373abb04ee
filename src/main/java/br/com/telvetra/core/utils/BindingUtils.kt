/*
 * Data binding adapter for the visibleIf layout attribute.
 */
package br.com.telvetra.core.utils

import android.view.View
import androidx.databinding.BindingAdapter

object BindingUtils {

    @BindingAdapter("visibleIf")
    @JvmStatic
    fun setVisibleIf(view: View, value: Boolean?) {
        // Both false and null hide the view with GONE, never INVISIBLE.
        val visibleOrGone = if (value == true) View.VISIBLE else View.GONE
        view.visibility = visibleOrGone
    }
}
