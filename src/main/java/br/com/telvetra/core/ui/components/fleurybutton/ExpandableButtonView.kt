/*
 * Gives a horizontal button that toggles between a collapsed width and a wider one showing two
 * extra icons and a divider. A one-shot layout listener records the first non-zero width as the
 * collapsed width, and adds the two icons' unconstrained measured widths to get the expanded
 * width. Each toggle animates the layout width from its current value over 500 ms. Expanding shows
 * the extra views before growing, while collapsing hides them only after shrinking ends.
 */
package br.com.telvetra.core.ui.components.fleurybutton

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import br.com.norleno.core.databinding.ExpandableButtonViewBinding

class ExpandableButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        ExpandableButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts false, so the first toggle expands.
     */
    private var expanded = false
    private var collapsedWidth = 0
    /**
     * Kept so that a new toggle can stop an animation that is still running.
     */
    private var widthAnimator: ValueAnimator? = null
    private var expandedWidth = 0

    init {
        orientation = HORIZONTAL

        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Width stays 0 until the view is first laid out, so waiting keeps 0 from being
                // stored as the collapsed width.
                if (width > 0) {
                    // Removed at once, so both widths are measured only once and later layout
                    // changes do not update them.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    collapsedWidth = width
                    // Mede o tamanho expandido
                    binding.extraIcon1.measure(
                        MeasureSpec.UNSPECIFIED,
                        MeasureSpec.UNSPECIFIED
                    )
                    binding.extraIcon2.measure(
                        MeasureSpec.UNSPECIFIED,
                        MeasureSpec.UNSPECIFIED
                    )
                    // For example, a collapsed width of 100 and icons of 40 each give 100 + 40 +
                    // 40 = 180.
                    expandedWidth =
                        collapsedWidth + binding.extraIcon1.measuredWidth + binding.extraIcon2.measuredWidth
                }
            }
        })
    }

    fun collapseExpandButton() {
        // The flag is flipped after choosing the branch, so it always names the state being
        // animated toward.
        if (expanded) collapse() else expand()
        expanded = !expanded
    }

    private fun expand() {
        binding.extraIcon1.visibility = View.VISIBLE
        binding.extraIcon2.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        animateWidth(expandedWidth)
    }

    private fun collapse() {
        animateWidth(collapsedWidth) {
            binding.extraIcon1.visibility = View.GONE
            binding.extraIcon2.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }
    }
    private fun animateWidth(targetWidth: Int, afterEnd: (() -> Unit)? = null) {
        // Listeners are dropped before cancel because cancel also fires onAnimationEnd, which
        // would otherwise let a superseded collapse hide the icons during a new expand.
        widthAnimator?.removeAllListeners()
        widthAnimator?.cancel()
        // Starting from the current width lets a reversed toggle continue smoothly from
        // mid-animation.
        val animator = ValueAnimator.ofInt(width, targetWidth)
        animator.duration = 500
        animator.addUpdateListener {
            // The width is written straight into the layout params, and requestLayout makes each
            // frame take effect.
            layoutParams.width = it.animatedValue as Int
            requestLayout()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                afterEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
        widthAnimator = animator
    }

    fun setMainClickListener(listener: OnClickListener) {
        binding.mainIcon.setOnClickListener(listener)
    }

    fun setExtra1ClickListener(listener: OnClickListener) {
        binding.extraIcon1.setOnClickListener(listener)
    }

    fun setExtra2ClickListener(listener: OnClickListener) {
        binding.extraIcon2.setOnClickListener(listener)
    }
}
