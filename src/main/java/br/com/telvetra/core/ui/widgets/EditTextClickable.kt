/*
 * A compound ConstraintLayout that inflates its own layout holding a title, a text value, an icon
 * and a divider, then fills them from XML attributes once, at construction. The init block applies
 * each attribute through the same public setters callers use later, so XML and code reach the same
 * view state, and any later setter call replaces the XML value.
 */
package br.com.telvetra.core.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.telvetra.core.R
import br.com.norleno.core.databinding.EdittextClickableBinding

class EditTextClickable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the children are added to this layout before init
     * runs. This property must stay declared above init, because Kotlin runs initializers in order
     * and setupAttributes reads binding.
     */
    private val binding = EdittextClickableBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.EditTextClickable, 0, 0).apply {
            try {
                getString(R.styleable.EditTextClickable_titleText)?.let { title ->
                    setTitle(title)
                }

                // A result of -1 means the attribute is absent, and the icon from the inflated
                // layout is left as it is.
                val iconSrc = getResourceId(R.styleable.EditTextClickable_iconSrc, -1)
                if (iconSrc != -1) {
                    setIcon(iconSrc)
                }

                // Checked with hasValue: a -1 default cannot mark an absent tint, as opaque white is -1.
                if (hasValue(R.styleable.EditTextClickable_iconTint)) {
                    setIconTint(getColor(R.styleable.EditTextClickable_iconTint, 0))
                }

                getString(R.styleable.EditTextClickable_textValue)?.let { textValue ->
                    setTextValue(textValue)
                }

                // The divider is shown unless the attribute is explicitly false, and the setter
                // always runs.
                val shouldShowUnderline = getBoolean(R.styleable.EditTextClickable_showUnderline, true)
                setUnderlineVisible(shouldShowUnderline)

            } finally {
                recycle()
            }
        }
    }

    fun setTitle(text: String) {
        binding.title.text = text
    }

    fun setTextValue(text: String) {
        binding.textValue.text = text
    }

    /**
     * Reads back whatever the text view currently holds, whether that came from the XML attribute,
     * from setTextValue or from the layout itself.
     */
    fun getTextValue(): String {
        return binding.textValue.text.toString()
    }

    fun setIcon(resId: Int) {
        binding.icon.setImageResource(resId)
    }

    fun setIconTint(color: Int) {
        binding.icon.imageTintList = ColorStateList.valueOf(color)
    }

    fun setUnderlineVisible(visible: Boolean) {
        binding.divider.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
