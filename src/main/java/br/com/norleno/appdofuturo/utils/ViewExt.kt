/*
 * Styles view backgrounds, sizes views from the window width, opens URLs and pads views for the
 * system bars; each helper stands alone, with no shared state.
 */
package br.com.norleno.appdofuturo.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import br.com.norleno.appdofuturo.R
import br.com.norleno.core.extensions.openInAppBrowser
import com.google.android.material.appbar.AppBarLayout

/**
 * The background must be a GradientDrawable, or the cast throws.
 */
fun View.setColorBackground(color: Int) {
    (background as GradientDrawable).setColor(color)
}

/**
 * Sets a 2-pixel stroke in the given color on a GradientDrawable background.
 */
fun View.setOutlineColor(color: Int) {
    (background as GradientDrawable).setStroke(2, color)
}

/**
 * The view must be an AppBarLayout and both strings must be colors that Color.parseColor accepts,
 * or this throws.
 */
fun View.setBackgroundHeader(topColorHex: String, bottomColorHex: String) {
    (this as AppBarLayout).apply {
        val colors = intArrayOf(Color.parseColor(topColorHex), Color.parseColor(bottomColorHex))
        val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        gradient.cornerRadius = 0f
        background = gradient
    }
}

/**
 * Sets the layout width to the full window width, taken from the current window metrics on API 30
 * and later and from the default display metrics before that.
 */
fun View.setDynamicWidth(widthRatio: Int?, activity: Activity) {
    val screenWidth: Int
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        screenWidth = activity.windowManager.currentWindowMetrics.bounds.width();
    } else {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
    }
    layoutParams.width = screenWidth
}

/**
 * Uses integer division on the current width: width 1080 with widthRatio 16 and heightRatio 9
 * gives 1080/16=67, and 67*9=603; a null ratio gives height 0.
 */
fun View.setDynamicHeight(heightRatio: Int?, widthRatio: Int?) {
    var height = 0
    if(widthRatio != null && heightRatio != null) {
        height = ((layoutParams.width / widthRatio)) * heightRatio
    }
    layoutParams.height = height
}

/**
 * A null url does nothing; otherwise the url opens in the in-app browser or through an ACTION_VIEW
 * intent.
 */
fun FragmentActivity.openBrowser(url: String?, isInAppBrowser: Boolean) {
    url?.let {
        if (isInAppBrowser) {
            openInAppBrowser(url)
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}

fun Fragment.openBrowser(url: String?, isInAppBrowser: Boolean) {
    url?.let {
        if (isInAppBrowser) {
            openInAppBrowser(url)
        } else {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * More than three items shows the see-less text; otherwise the see-more text is formatted with
 * totalSize.
 */
fun updateSeeMoreText(size: Int, totalSize: Int? = 0, context: Context): String {
    return if(size > 3 ) context.getString(R.string.see_less)
    else context.getString(R.string.see_more, totalSize.toString())
}

/**
 * Every time insets are dispatched, pads the view by the system bar insets and passes the insets
 * on unchanged.
 */
fun View.applySystemBarsInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        insets
    }
}
