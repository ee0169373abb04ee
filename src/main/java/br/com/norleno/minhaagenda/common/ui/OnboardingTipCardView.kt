/*
 * Card that shows a tip icon and a tip text from a data-binding layout it inflates into itself.
 * During init, the XML attributes iconTip and displayTextTip set the two properties. Missing
 * attributes fall back to ic_clock and the facility check-in string. Each property setter pushes
 * both values to the binding.
 */
package br.com.norleno.minhaagenda.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.databinding.OnboardingTipsCardViewBinding

class OnboardingTipCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the properties so it already exists when init assigns them and their setters
     * call updateUi.
     */
    private val binding: OnboardingTipsCardViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.onboarding_tips_card_view, this, true)

    /**
     * This initializer bypasses the setter, so the binding first gets a value from the init
     * assignment.
     */
    var iconResId: Int = R.drawable.ic_clock
        set(value) {
            field = value
            updateUi()
        }

    var displayText: String = context.getString(R.string.check_in_onboarding_facility)
        set(value) {
            field = value
            updateUi()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OnboardingTipCardView, defStyleAttr, 0)
        iconResId = typedArray.getResourceId(R.styleable.OnboardingTipCardView_iconTip, R.drawable.ic_clock)
        displayText = typedArray.getString(R.styleable.OnboardingTipCardView_displayTextTip) ?: displayText
        // Frees the typed array once both attributes have been read.
        typedArray.recycle()
    }

    /**
     * Writes only to the binding and leaves iconResId unchanged, so the next property set restores
     * the property's icon.
     */
    fun setIcon(iconResId: Int) {
        binding.setTipIconRes(iconResId)
    }

    fun setText(text: String) {
        binding.setTipTextRes(text)
    }

    private fun updateUi() {
        binding.setTipIconRes(iconResId)
        binding.setTipTextRes(displayText)
    }
}
