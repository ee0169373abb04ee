/*
 * A horizontal LinearLayout that toggles between a collapsed width and a wider width showing two
 * extra icons and a divider. A one-shot global layout listener records the first nonzero laid-out
 * width as the collapsed width and adds the two extra icons' natural widths to get the expanded
 * one. collapseExpandButton flips the state, and animateWidth drives layoutParams.width over 500
 * ms, cancelling any running animation first. Toggling before the first layout animates toward a
 * width of 0, since both widths start at 0.
 */
package br.com.norleno.core.ui.components.fleurybutton

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import br.com.norleno.core.databinding.ExpandableButtonViewBinding

class ExpandableButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        ExpandableButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Flipped as soon as a toggle starts its animation, not when the animation finishes.
     */
    private var expanded = false
    private var collapsedWidth = 0
    private var expandedWidth = 0
    private var widthAnimator: ValueAnimator? = null

    init {
        orientation = HORIZONTAL
        // Once laid out, remember the collapsed width and derive the expanded one from the extra icons
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (width > 0) {
                    // Removed on the first nonzero width so that later layouts, including each
                    // animation frame, never overwrite collapsedWidth with an intermediate width.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    collapsedWidth = width
                    // A measure spec of 0 is UNSPECIFIED, so each icon reports its natural width
                    // even while it is GONE.
                    binding.extraIcon1.measure(0, 0)
                    binding.extraIcon2.measure(0, 0)
                    // For example, collapsed 120 px with icons of 48 px each gives 120 + 48 +
                    // 48 = 216 px.
                    expandedWidth =
                        collapsedWidth + binding.extraIcon1.measuredWidth + binding.extraIcon2.measuredWidth
                }
            }
        })
    }

    fun collapseExpandButton() {
        if (expanded) {
            collapse()
        } else {
            expand()
        }
        expanded = !expanded
    }

    private fun expand() {
        // Shown before the animation starts so the icons are revealed as the width grows.
        binding.extraIcon1.visibility = VISIBLE
        binding.extraIcon2.visibility = VISIBLE
        binding.divider.visibility = VISIBLE
        animateWidth(expandedWidth)
    }

    private fun collapse() {
        // Hiding waits until the shrink finishes so the icons stay visible while the width
        // narrows.
        animateWidth(collapsedWidth) {
            binding.extraIcon1.visibility = GONE
            binding.extraIcon2.visibility = GONE
            binding.divider.visibility = GONE
        }
    }

    private fun animateWidth(toWidth: Int, onEnd: (() -> Unit)? = null) {
        // Listeners go first because cancel() also fires onAnimationEnd, which would run a pending
        // collapse's hiding step in the middle of an expand.
        widthAnimator?.removeAllListeners()
        widthAnimator?.cancel()
        // Starting from the current width lets a toggle that reverses mid-animation continue from
        // the point where the running animation stopped.
        val animator = ValueAnimator.ofInt(width, toWidth).apply {
            duration = 500
            addUpdateListener {
                val params = layoutParams
                params.width = it.animatedValue as Int
                requestLayout()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }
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
