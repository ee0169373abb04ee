/*
 * Padding comes from two paths. An insets listener set in init pads from each dispatched
 * WindowInsetsCompat, and a post after attach reads the root window insets once the view is in a
 * window. The four flags and layoutName are read once from the styleable, and each setter re-pads
 * from the root insets. Every pass sets all four sides, so any padding given in XML is replaced.
 */
package br.com.norleno.core.ui

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import br.com.norleno.core.R

/**
 * SafeAreaLayout.kt
 *
 * Layout that pads itself by the system bar insets, so screens using it don't need
 * an extra padding for the status bar or navigation bar.
 *
 * Each side (top, bottom, start, end) can be turned on or off through the layout
 * attributes or the setters.
 **/
class SafeAreaLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var applyTop: Boolean = true
    private var applyBottom: Boolean = true
    private var applyStart: Boolean = true
    private var applyEnd: Boolean = true
    /**
     * Used only as a label in the debug log.
     */
    private var layoutName: String? = null

    init {

        // defStyleAttr is passed as 0 here, so a default style given to the constructor does not
        // set these flags.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SafeAreaLayout,
            0, 0
        ).apply {
            try {
                layoutName = getString(R.styleable.SafeAreaLayout_layoutName)
                applyTop = getBoolean(R.styleable.SafeAreaLayout_applyTop, true)
                applyBottom = getBoolean(R.styleable.SafeAreaLayout_applyBottom, true)
                applyStart = getBoolean(R.styleable.SafeAreaLayout_applyStart, true)
                applyEnd = getBoolean(R.styleable.SafeAreaLayout_applyEnd, true)
            } finally {
                // In finally, so the TypedArray is recycled even if a read throws.
                recycle()
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            applyPadding(insets)
            // Insets are returned unconsumed, so children still receive them.
            insets
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Deferred so the root insets can be read once attachment has finished; before attach
        // getRootWindowInsets returns null.
        post {
            applyPadding()
        }
    }

    private fun applyPadding(fromInsets: WindowInsetsCompat? = null) {

        // When both sources are null, Insets.NONE gives zero padding on every side.
        val root = fromInsets ?: ViewCompat.getRootWindowInsets(this)
        val systemBars = root?.getInsets(WindowInsetsCompat.Type.systemBars())
            ?: Insets.NONE

        Log.d(
            "SafeAreaLayout",
            "layout=${layoutName ?: "unknown"} insets top=${systemBars.top} bottom=${systemBars.bottom} " +
                "left=${systemBars.left} right=${systemBars.right} applyTop=$applyTop applyBottom=$applyBottom " +
                "applyStart=$applyStart applyEnd=$applyEnd"
        )

        val paddingTop = if (applyTop) systemBars.top else 0
        val paddingBottom = if (applyBottom) systemBars.bottom else 0

        // Start and end take the physical left and right insets and go to the left and right slots
        // of setPadding, so applyStart always governs the left side. E.g. right inset 126 with
        // applyEnd false gives right padding 0.
        val paddingStart = if (applyStart) systemBars.left else 0
        val paddingEnd = if (applyEnd) systemBars.right else 0
        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }

    /**
     * Uses root insets, not the last dispatched ones; called before attach it sets padding to 0
     * until the listener or the attach post runs.
     */
    private fun reapplyInsets() {
        applyPadding()
    }

    fun setApplyTop(apply: Boolean) {
        // Skips a re-pad when the flag is unchanged; the grouped setters below always re-pad.
        if (applyTop != apply) {
            applyTop = apply
            reapplyInsets()
        }
    }

    fun setApplyBottom(apply: Boolean) {
        if (applyBottom != apply) {
            applyBottom = apply
            reapplyInsets()
        }
    }

    fun setApplyStart(apply: Boolean) {
        if (applyStart != apply) {
            applyStart = apply
            reapplyInsets()
        }
    }

    fun setApplyEnd(apply: Boolean) {
        if (applyEnd != apply) {
            applyEnd = apply
            reapplyInsets()
        }
    }

    fun setApplyHorizontal(apply: Boolean) {
        applyStart = apply
        applyEnd = apply
        reapplyInsets()
    }

    fun setApplyVertical(apply: Boolean) {
        applyTop = apply
        applyBottom = apply
        reapplyInsets()
    }

    fun setApplyAll(apply: Boolean) {
        applyTop = apply
        applyBottom = apply
        applyStart = apply
        applyEnd = apply
        reapplyInsets()
    }

}
