/*
 * Compound view that inflates a title, value text, icon and divider into itself and fills them
 * from XML attributes once, during construction. After that, the public setters change the same
 * bound views directly, and getTextValue reads back whatever value text is currently displayed.
 */
package br.com.norleno.core.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.norleno.core.R
import br.com.norleno.core.databinding.EdittextClickableBinding

class EditTextClickable @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout; it is created before init runs, which setupAttributes relies on.
     */
    private var binding = EdittextClickableBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        // Passes 0 for the default style attribute and resource, so the constructor's defStyleAttr
        // plays no part in the values read here.
        context.obtainStyledAttributes(attrs, R.styleable.EditTextClickable, 0, 0).apply {
            try {
                // Title
                getString(R.styleable.EditTextClickable_titleText)?.let {
                    setTitle(it)
                }

                // Icon
                getResourceId(R.styleable.EditTextClickable_iconSrc, -1).let {
                    // getResourceId returns the -1 default when iconSrc is absent, leaving the
                    // layout's own icon untouched.
                    if (it != -1) {
                        setIcon(it)
                    }
                }

                // Icon Tint
                // Checked with hasValue: a -1 default cannot mark an absent tint, as opaque white is -1.
                if (hasValue(R.styleable.EditTextClickable_iconTint)) {
                    setIconTint(getColor(R.styleable.EditTextClickable_iconTint, 0))
                }

                // TextValue
                getString(R.styleable.EditTextClickable_textValue)?.let {
                    setTextValue(it)
                }

                // Underline
                val showUnderline =
                    getBoolean(R.styleable.EditTextClickable_showUnderline, true)
                // Applied even when the attribute is absent: the default is true, so the divider
                // is shown unless XML sets showUnderline to false.
                setUnderlineVisible(showUnderline)
            } finally {
                // Runs even if a setter above throws, returning the TypedArray; it must not be
                // used afterwards.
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

    fun getTextValue(): String {
        return binding.textValue.text.toString()
    }

    fun setIcon(resId: Int) {
        binding.icon.setImageResource(resId)
    }

    fun setIconTint(color: Int) {
        // A single-color state list, so the icon has the same tint in every view state.
        binding.icon.imageTintList = ColorStateList.valueOf(color)
    }

    fun setUnderlineVisible(visible: Boolean) {
        binding.divider.visibility = if (visible) VISIBLE else GONE
    }
}
