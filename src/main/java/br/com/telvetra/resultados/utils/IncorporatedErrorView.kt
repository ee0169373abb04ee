/*
 * A full-size error panel that inflates its own layout, shows a fixed message and image once
 * configured, and forwards each button tap to a single listener along with the action last set.
 * Every constructor inflates before wiring the button, and configureByThrowable must run before a
 * tap carries a non-null action.
 */
package br.com.telvetra.resultados.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.databinding.ViewIncorporatedErrorBinding
import br.com.norleno.core.utils.getSpannableDescription

class IncorporatedErrorView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        // Inflation must come before setup, which reads the lateinit binding and would throw if it
        // were still unset.
        inflateLayout(context)
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context)
        setup()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(context)
        setup()
    }

    private lateinit var binding: ViewIncorporatedErrorBinding
    private var action: ACTION? = null
    private var actionListener: ActionListener? = null

    private fun setup() {
        // Being clickable makes the panel consume touches so they do not reach views behind it.
        isClickable = true
        binding.btActionView.setOnClickListener {
            // Passes null until configureByThrowable has run; with no listener set, the tap is
            // ignored.
            actionListener?.onActionButtonClicked(action)
        }
    }

    private fun inflateLayout(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to root adds the inflated layout directly as children of this view.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_incorporated_error,
            this,
            true
        )
    }

    fun setOnActionButtonClick(listener: ActionListener) {
        actionListener = listener
    }

    fun configureByThrowable(context: Context) {
        action = ACTION.OK_UNDESTOOD
        configureService(context)
    }

    private fun configureService(context: Context) {
        binding.tvTitle.text = context.getString(R.string.incorporated_error_msg).getSpannableDescription()
        binding.ivServerError.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_incorpored_error
            )
        )
    }

    enum class ACTION {
        OK_UNDESTOOD
    }

    interface ActionListener {
        fun onActionButtonClicked(action: ACTION?)
    }
}
