/*
 * Shows an error panel with an icon, title, message and one action button, inflated through view
 * binding in each constructor before setup runs. Callers fill the content with configureError,
 * whose defaults come from app resources, and register an ActionListener to hear button clicks.
 * The click handler looks up the listener at click time, so the listener may be registered at any
 * point after construction. Every constructor runs the same steps in the same order, so setup
 * always sees an initialized binding.
 */
package br.com.norleno.appdofuturo.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ViewErrorBinding

@SuppressLint("ClickableViewAccessibility")
class ErrorView : RelativeLayout {

    private lateinit var binding: ViewErrorBinding

    private var action: ACTION? = null

    private var actionListener: ActionListener? = null

    enum class ACTION {
        OK_UNDESTOOD,
        TRY_AGAIN
    }

    constructor(context: Context) : super(context) {
        binding = ViewErrorBinding.inflate(LayoutInflater.from(context), this, true)
        inflateLayout(context)
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewErrorBinding.inflate(LayoutInflater.from(context), this, true)
        inflateLayout(context)
        setup()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewErrorBinding.inflate(LayoutInflater.from(context), this, true)
        inflateLayout(context)
        setup()
    }

    private fun setup() {
        // Consume touch events.
        isClickable = true

        // Clicks before setOnActionButtonClick has been called do nothing; the listener receives
        // the current action field, which may be null.
        binding.btAction.setOnClickListener {
            actionListener?.let { actionListener?.onActionButtonClicked(this.action) }
        }
    }

    private fun inflateLayout(context: Context) {
        (context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater).inflate(
            R.layout.view_error, this, false
        )
    }

    fun setOnActionButtonClick(listener: ActionListener) {
        this.actionListener = listener
    }

    /**
     * Defaults are resolved from the view's context on each call, while an explicit null leaves
     * that part unchanged: configureError(title = "Offline", message = null) sets the title,
     * resets the icon to the default error icon and keeps the previous message.
     */
    fun configureError(
        icon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_home_error),
        title: String? = context.getString(R.string.error_view_default_title),
        message: String? = context.getString(R.string.error_view_default_msg)
    ) {
        configureErrorView(
            icon,
            title,
            message
        )
    }

    private fun configureErrorView(
        icon: Drawable?,
        title: String? = null,
        message: String? = null
    ) {
        binding.apply {
            title?.let {
                tvTitle.text = it
            }
            message?.let {
                tvMessage.text = it
            }
            icon
                ?.let {
                    ivError.setImageDrawable(icon)
                }
        }
    }

    /**
     * Implemented by the host screen; action is nullable because the view may hold no action when
     * clicked.
     */
    interface ActionListener {
        fun onActionButtonClicked(action: ACTION?)
    }
}
