/*
 * Custom LinearLayout that inflates a loading layout into itself and is shown or hidden by its
 * callers. Each constructor routes to init, which sets the background color and an optional icon
 * from the LoadingIndicator styleable. start shows the view at once, while stop hides it only
 * after 300 ms.
 */
package br.com.norleno.core.ui

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import br.com.norleno.core.R

class LoadingIndicator : LinearLayout {

    /**
     * Fallback for a missing bgColor attribute; it is read at construction, before the constructor
     * body calls init.
     */
    private var _bgColor: Int = ContextCompat.getColor(context, R.color.transparent)

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    fun start() {
        visibility = VISIBLE
    }

    fun stop() {
        // Handler() binds to the calling thread's Looper, so stop must run on a thread that has
        // one; a start within the 300 ms is undone when the hide fires.
        Handler().postDelayed({
            visibility = GONE
        }, 300)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        View.inflate(context, R.layout.loading_indicator, this)
        val ivLoadingIcon = findViewById<ImageView>(R.id.ivLoadingIcon)

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.LoadingIndicator, defStyle, 0
        )

        val bgColor = typedArray.getColor(
            R.styleable.LoadingIndicator_bgColor,
            _bgColor
        )

        val icon = typedArray.getDrawable(R.styleable.LoadingIndicator_icon)

        setBackgroundColor(bgColor)

        // Without an icon attribute the image from the inflated layout stays.
        if (icon != null) {
            ivLoadingIcon.setImageDrawable(icon)
        }

        // Recycled only after both attributes are read; the TypedArray must not be used after
        // this.
        typedArray.recycle()
    }

}
