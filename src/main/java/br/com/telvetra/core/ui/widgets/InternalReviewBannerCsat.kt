/*
 * A dismissible banner built as a ConstraintLayout that inflates its own title, description, left
 * icon, close button and card, styles them from XML attributes once at construction, and slides
 * itself in and out. Attribute values go through the public setters, and the typed array is
 * recycled in a finally block. The show and dismiss methods share animationDuration, which the
 * attributes set, and both slide by the view's current height, so they only move the banner once
 * it has been laid out.
 */
package br.com.telvetra.core.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import br.com.telvetra.core.R
import br.com.norleno.core.databinding.InternalReviewBannerCsatBinding

class InternalReviewBannerCsat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: InternalReviewBannerCsatBinding = InternalReviewBannerCsatBinding.inflate(
        LayoutInflater.from(
            context
        ),
        this,
        true
    )

    /**
     * The 500 holds only until init, because setupAttributes always overwrites it and writes 300
     * when the attribute is absent.
     */
    private var animationDuration: Int = 500

    init {
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        // defStyleAttr lets a theme attribute supply default values, and defStyleRes is 0.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.InternalReviewBannerCsat,
            defStyleAttr,
            0
        ).apply {
            try {
                getString(R.styleable.InternalReviewBannerCsat_bannerTitle)?.let { title ->
                    setTitleText(title)
                }

                getString(R.styleable.InternalReviewBannerCsat_bannerDescription)?.let { description ->
                    setDescriptionText(description)
                }

                // Because there is a fallback color, setTitleColor always runs, and any textColor
                // from the layout file is replaced with primaryPure.
                val titleColorDefault = ContextCompat.getColor(context, R.color.primaryPure)
                val titleColor = getColor(R.styleable.InternalReviewBannerCsat_bannerTitleColor, titleColorDefault)
                setTitleColor(titleColor)

                val isBoldTitle = getBoolean(R.styleable.InternalReviewBannerCsat_bannerTitleBold, false)
                // With a null typeface Android uses the default family in the given style, so a
                // font family set in the layout is dropped.
                binding.tvTitle.setTypeface(null, if (isBoldTitle) Typeface.BOLD else Typeface.NORMAL)

                val isDescriptionBold = getBoolean(R.styleable.InternalReviewBannerCsat_descriptionTitleBold, false)
                binding.tvDescription.setTypeface(null, if (isDescriptionBold) Typeface.BOLD else Typeface.NORMAL)

                // The text appearance is applied after the title color and the bold flag, so an
                // appearance that defines textColor or textStyle overrides both.
                val titleTextAppearance = getResourceId(R.styleable.InternalReviewBannerCsat_bannerTitleTextAppearance, -1)
                if (titleTextAppearance != -1) {
                    TextViewCompat.setTextAppearance(binding.tvTitle, titleTextAppearance)
                }

                val descriptionTextAppearance = getResourceId(R.styleable.InternalReviewBannerCsat_bannerDescTextAppearance, -1)
                if (descriptionTextAppearance != -1) {
                    TextViewCompat.setTextAppearance(binding.tvDescription, descriptionTextAppearance)
                }

                val showCloseButton = getBoolean(R.styleable.InternalReviewBannerCsat_showCloseButton, true)
                setShowCloseButton(showCloseButton)

                val leftIconResId = getResourceId(R.styleable.InternalReviewBannerCsat_leftIcon, -1)
                if (leftIconResId != -1) {
                    setLeftIcon(leftIconResId)
                }

                // The attribute holds a color resource id rather than a color, and
                // setCardBackgroundColor resolves it.
                val cardStarColorResId = getResourceId(R.styleable.InternalReviewBannerCsat_cardStarColor, -1)
                if (cardStarColorResId != -1) {
                    setCardBackgroundColor(cardStarColorResId)
                }

                animationDuration = getInt(R.styleable.InternalReviewBannerCsat_animationDuration, 300)

                // getDimension returns pixels as a float and toInt truncates them, so 16.75px
                // becomes 16. The 0 defaults clear any margins the layout file set on
                // assessmentView.
                val marginHorizontal = getDimension(R.styleable.InternalReviewBannerCsat_bannerMarginHorizontal, 0f)
                val marginVertical = getDimension(R.styleable.InternalReviewBannerCsat_bannerMarginVertical, 0f)
                // The hard cast throws ClassCastException unless assessmentView's params are
                // ConstraintLayout params. The params object is changed in place before the first
                // layout pass.
                val bannerLayoutParams = binding.assessmentView.layoutParams as ConstraintLayout.LayoutParams
                bannerLayoutParams.marginStart = marginHorizontal.toInt()
                bannerLayoutParams.marginEnd = marginHorizontal.toInt()
                bannerLayoutParams.topMargin = marginVertical.toInt()
                bannerLayoutParams.bottomMargin = marginVertical.toInt()

                val contentMarginHorizontal = getDimension(R.styleable.InternalReviewBannerCsat_bannerContentMarginHorizontal, 0f)
                val contentMarginVertical = getDimension(R.styleable.InternalReviewBannerCsat_bannerContentMarginVertical, 0f)
                // With as?, params that carry no margins give null, and the content margins are
                // skipped.
                val contentLayoutParams = binding.assessmentContent.layoutParams as? ViewGroup.MarginLayoutParams
                contentLayoutParams?.apply {
                    marginStart = contentMarginHorizontal.toInt()
                    marginEnd = contentMarginHorizontal.toInt()
                    topMargin = contentMarginVertical.toInt()
                    bottomMargin = contentMarginVertical.toInt()
                }

            } finally {
                recycle()
            }
        }
    }

    fun showWithSlideUpAnimation() {
        visibility = View.VISIBLE
        // The banner starts one full height below its resting place, but height is 0 before
        // layout, so an early call does not slide. Alpha is not reset here, so it only fades in if
        // it was lowered before, for example by a dismiss.
        translationY = height.toFloat()
        animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(animationDuration.toLong())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    fun dismissWithSlideDownAnimation() {
        // If showWithSlideUpAnimation runs before this finishes, it cancels this animation, and
        // the end action is skipped, so the banner stays visible.
        animate()
            .translationY(height.toFloat())
            .alpha(0f)
            .setDuration(animationDuration.toLong())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                visibility = View.GONE
            }
            .start()
    }

    fun setOnCloseClickListener(listener: OnClickListener) {
        binding.closeButton.setOnClickListener(listener)
    }

    fun setTitleText(text: String) {
        binding.tvTitle.text = text
    }

    fun setTitleColor(color: Int) {
        binding.tvTitle.setTextColor(color)
    }

    fun setDescriptionText(text: String) {
        binding.tvDescription.text = text
    }

    fun setLeftIcon(drawableRes: Int) {
        binding.leftIcon.setImageResource(drawableRes)
    }

    fun setLeftIcon(drawable: Drawable) {
        binding.leftIcon.setImageDrawable(drawable)
    }

    /**
     * Expects a color resource id; ContextCompat.getColor throws Resources.NotFoundException for a
     * raw ARGB value.
     */
    fun setCardBackgroundColor(colorRes: Int) {
        binding.cardStarReview.setCardBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun setShowCloseButton(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes up no space in the layout.
        binding.closeButton.visibility = if (show) View.VISIBLE else View.GONE
    }
}
