/*
 * Banner card view whose title, description, left icon, card color, close button, margins and
 * animation duration are read once from XML attributes during construction, with public setters to
 * change them later. showWithSlideUpAnimation and dismissWithSlideDownAnimation animate
 * translation and alpha using the duration read at setup. The dismiss leaves the view GONE,
 * shifted down and transparent, and the show animation brings translation and alpha back. The
 * close button does nothing until a listener is supplied through setOnCloseClickListener.
 */
package br.com.norleno.core.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import br.com.norleno.core.R
import br.com.norleno.core.databinding.InternalReviewBannerCsatBinding

class InternalReviewBannerCsat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        InternalReviewBannerCsatBinding.inflate(LayoutInflater.from(context), this, true)

    private var animationDuration = 500

    init {
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        // Passes the constructor's defStyleAttr, so a style attribute supplied by the caller gives
        // defaults for any attribute not set in XML.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.InternalReviewBannerCsat, defStyleAttr, 0)

        typedArray.apply {
            try {
                // Título
                getString(R.styleable.InternalReviewBannerCsat_bannerTitle)?.let {
                    setTitleText(it)
                }

                // Descrição
                getString(R.styleable.InternalReviewBannerCsat_bannerDescription)?.let {
                    setDescriptionText(it)
                }

                // Cor do título
                val titleColor = getColor(
                    R.styleable.InternalReviewBannerCsat_bannerTitleColor,
                    ContextCompat.getColor(context, R.color.primaryPure)
                )
                // Always applied, falling back to primaryPure when bannerTitleColor is absent; a
                // title text appearance applied further down that sets its own text color replaces
                // this value.
                setTitleColor(titleColor)

                // Estilo bold do título
                val titleBold = getBoolean(R.styleable.InternalReviewBannerCsat_bannerTitleBold, false)
                // A null family with a style selects the default typeface in bold or normal; like
                // the color, this can be replaced by a text appearance applied later that sets its
                // own style or font.
                binding.tvTitle.setTypeface(null, if (titleBold) Typeface.BOLD else Typeface.NORMAL)

                // Estilo bold da descrição
                val descriptionBold = getBoolean(R.styleable.InternalReviewBannerCsat_descriptionTitleBold, false)
                binding.tvDescription.setTypeface(null, if (descriptionBold) Typeface.BOLD else Typeface.NORMAL)

                // TextAppearance do título
                getResourceId(R.styleable.InternalReviewBannerCsat_bannerTitleTextAppearance, -1).let {
                    if (it != -1) {
                        TextViewCompat.setTextAppearance(binding.tvTitle, it)
                    }
                }

                // TextAppearance da descrição
                getResourceId(R.styleable.InternalReviewBannerCsat_bannerDescTextAppearance, -1).let {
                    if (it != -1) {
                        TextViewCompat.setTextAppearance(binding.tvDescription, it)
                    }
                }

                // Botão de fechar
                val showCloseButton = getBoolean(R.styleable.InternalReviewBannerCsat_showCloseButton, true)
                setShowCloseButton(showCloseButton)

                // Ícone esquerdo
                getResourceId(R.styleable.InternalReviewBannerCsat_leftIcon, -1).let {
                    if (it != -1) {
                        setLeftIcon(it)
                    }
                }

                // Cor de fundo do card
                getResourceId(R.styleable.InternalReviewBannerCsat_cardStarColor, -1).let {
                    if (it != -1) {
                        // The attribute is read as a color resource ID, not a color value, because
                        // setCardBackgroundColor resolves it through ContextCompat.getColor.
                        setCardBackgroundColor(it)
                    }
                }

                // Duração da animação
                animationDuration = getInt(R.styleable.InternalReviewBannerCsat_animationDuration, 300)

                // Margens do widget
                val marginHorizontal = getDimension(R.styleable.InternalReviewBannerCsat_bannerMarginHorizontal, 0f)
                val marginVertical = getDimension(R.styleable.InternalReviewBannerCsat_bannerMarginVertical, 0f)

                (binding.assessmentView.layoutParams as LayoutParams).apply {
                    marginStart = marginHorizontal.toInt()
                    marginEnd = marginHorizontal.toInt()
                    topMargin = marginVertical.toInt()
                    bottomMargin = marginVertical.toInt()
                }

                // Margens do conteúdo
                val contentMarginHorizontal =
                    getDimension(R.styleable.InternalReviewBannerCsat_bannerContentMarginHorizontal, 0f)
                val contentMarginVertical =
                    getDimension(R.styleable.InternalReviewBannerCsat_bannerContentMarginVertical, 0f)

                (binding.assessmentContent.layoutParams as? MarginLayoutParams)?.apply {
                    marginStart = contentMarginHorizontal.toInt()
                    marginEnd = contentMarginHorizontal.toInt()
                    topMargin = contentMarginVertical.toInt()
                    bottomMargin = contentMarginVertical.toInt()
                }
            } finally {
                // Returns the TypedArray even if any step above throws.
                recycle()
            }
        }
    }

    // Animações
    fun showWithSlideUpAnimation() {
        visibility = VISIBLE
        // Starts one view height below its resting place; before the first layout, height is 0, so
        // only the alpha change runs. With height 200 and duration 300, it slides from 200 px to 0
        // over 300 ms.
        translationY = height.toFloat()
        animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(animationDuration.toLong())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    fun dismissWithSlideDownAnimation() {
        animate()
            .translationY(height.toFloat())
            .alpha(0f)
            .setDuration(animationDuration.toLong())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                // Hidden only after the animation completes so it stays visible while sliding out;
                // translationY and alpha stay at height and 0 until showWithSlideUpAnimation
                // animates them back.
                visibility = GONE
            }
            .start()
    }

    // Métodos de configuração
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

    fun setCardBackgroundColor(colorRes: Int) {
        // Expects a color resource ID, not a color int, and resolves it against the current
        // context.
        binding.cardStarReview.setCardBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun setShowCloseButton(show: Boolean) {
        binding.closeButton.visibility = if (show) VISIBLE else GONE
    }
}
