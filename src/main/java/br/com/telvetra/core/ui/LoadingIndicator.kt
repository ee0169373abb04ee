/*
 * Layout that shows a loading icon while work runs. start makes it visible at once, and stop hides
 * it 300 ms later unless start was called again in the meantime. Every constructor calls init,
 * which reads the background color and the icon once from the LoadingIndicator styled attributes.
 */
package br.com.telvetra.core.ui

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import br.com.telvetra.core.R

class LoadingIndicator : LinearLayout {

    /**
     * Fallback background used when the bgColor attribute is not set.
     */
    private val _bgColor = ContextCompat.getColor(context, R.color.transparent)

    // Bumped by start so a hide posted by an earlier stop no longer applies.
    private var startCount = 0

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
        startCount++
        visibility = View.VISIBLE
    }

    fun stop() {
        val token = startCount
        // Handler() binds to the calling thread's Looper, so stop must run on a thread that has
        // one, normally the main thread.
        Handler().postDelayed({
            if (token == startCount) {
                visibility = View.GONE
            }
        }, 300)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        inflate(context, R.layout.loading_indicator, this)

        val icon = findViewById<ImageView>(R.id.ivLoadingIcon)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingIndicator, defStyle, 0)
        val bgColor = attributes.getColor(R.styleable.LoadingIndicator_bgColor, _bgColor)
        val cDrawable = attributes.getDrawable(R.styleable.LoadingIndicator_icon)

        setBackgroundColor(bgColor)
        // Without an icon attribute, the image defined in the inflated layout stays as it is.
        if (cDrawable != null) {
            icon.setImageDrawable(cDrawable)
        }

        attributes.recycle()
    }
}
