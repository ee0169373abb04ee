package br.com.norleno.appdofuturo.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import br.com.norleno.appdofuturo.R

/**
 * An image that acts as a radio button by swapping between selected and unselected drawables. Each
 * click flips isChecked, and any assignment to isChecked redraws the icon.
 */
class TelvetraRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var isChecked: Boolean = false
        set(value) {
            field = value
            updateIcon()
        }

    /**
     * The setter does not run for the initial value, so the icon is drawn explicitly here; without
     * this call the view would start blank.
     */
    init {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        adjustViewBounds = true
        updateIcon()

        setOnClickListener {
            toggle()
        }
    }

    private fun toggle() {
        // Nothing outside is notified; callers must read isChecked themselves.
        isChecked = !isChecked
    }

    private fun updateIcon() {
        setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (isChecked) {
                    R.drawable.ic_radio_button_selected
                } else {
                    R.drawable.ic_radio_button_unselected
                }
            )
        )
    }

}
