/*
 * A MaterialButton subclass that draws its own GradientDrawable background from a variant (filled,
 * outlined or text), a main colour and the enabled state, and can swap its label for animated
 * loading dots. The init block reads the styled attributes and then calls setupButtonProperties to
 * style the view. When loading is enabled, setupAnimator builds one infinite ValueAnimator; each
 * tick fills dotRadius or dotTranslations and invalidates, and onDraw paints the dots instead of
 * the normal content. startLoading and stopLoading hide and restore the text and icon and start or
 * cancel the animator. Every setter that changes the look runs setupButtonProperties again.
 */
package br.com.telvetra.core.ui.components.fleurybutton

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import br.com.telvetra.core.R
import com.google.android.material.button.MaterialButton
import kotlin.math.abs

class TelvetraButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.buttonStyle
) : MaterialButton(context, attrs, defStyle) {

    /**
     * True only between a successful startLoading and stopLoading; onDraw and onAttachedToWindow
     * read it.
     */
    private var isLoading = false
    /**
     * Saved by startLoading so stopLoading can put the label and icon back.
     */
    private var originalText: CharSequence? = null
    private var originalIcon: Drawable? = null
    /**
     * Stays null unless enableLoading is set, so every use is null-safe; it is built once in init.
     */
    private var animator: ValueAnimator? = null

    /**
     * Held as a ButtonType ordinal and compared against ordinals throughout the styling code.
     */
    private var buttonVariant: Int = ButtonType.FILLED.ordinal
    private var mainColor: Int = Color.BLUE
    private var outlineWidth = 2.dp
    private var buttonBorderRadius = 8.dp
    private var loadingColor: Int = Color.WHITE
    private var loadingAnimationType = LoadingAnimationType.PULSE
    private var animationSpeedFactor = 1f

    private var dotCount = 3
    private var dotSize = 4.dp
    private var dotSpacing = 4.dp
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * One entry per dot. PULSE and SEQUENTIAL fill this list and BOUNCE fills dotTranslations;
     * setupAnimator sizes only the list the chosen type uses.
     */
    private val dotRadius = mutableListOf<Float>()
    private var bounceDistance = 20.dp
    private val dotTranslations = mutableListOf<Float>()
    /**
     * Read once in init; when false, all progress attributes keep their defaults and no animator
     * exists.
     */
    private var enableLoading = false
    private var iconGravityValue: Int = 0
    private var customIconSize: Int = 0
    private var enabledTextColor: Int? = null

    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.TelvetraButton,
            0,
            0
        )

        enableLoading = attributes.getBoolean(R.styleable.TelvetraButton_enableProgress, false)
        // Out-of-range attribute values fall back to FILLED through fromOrdinal.
        buttonVariant =
            ButtonType.fromOrdinal(
                attributes.getInt(
                    R.styleable.TelvetraButton_variant,
                    ButtonType.FILLED.ordinal
                )
            ).ordinal

        mainColor = attributes.getColor(
            R.styleable.TelvetraButton_mainColor,
            ResourcesCompat.getColor(attributes.resources, R.color.primaryPure, null)
        )
        outlineWidth =
            attributes.getDimension(R.styleable.TelvetraButton_outlineStroke, 2.dp)
        buttonBorderRadius =
            attributes.getDimension(R.styleable.TelvetraButton_borderRadiusButton, 8.dp)

        icon = attributes.getDrawable(R.styleable.TelvetraButton_iconButton)
        iconGravityValue = attributes.getInt(R.styleable.TelvetraButton_iconPosition, 0)
        customIconSize = attributes.getDimensionPixelSize(R.styleable.TelvetraButton_iconSize, 24.dp.toInt())

        // Only the value 1 puts the icon after the text; any other value puts it at the start.
        iconGravity = if ((attributes.getInt(R.styleable.TelvetraButton_iconPosition, 0)) == 1) {
            ICON_GRAVITY_TEXT_END
        } else {
            ICON_GRAVITY_TEXT_START
        }
        setInsetTop(0)
        setInsetBottom(0)

        if (enableLoading) {
            // Clamped so the speed divisor stays between 0.1 and 3.
            animationSpeedFactor =
                attributes.getFloat(R.styleable.TelvetraButton_progressAnimationSpeed, 1.0f)
                    .coerceIn(0.1f, 3.0f)

            // Defaults to the text colour at this moment, before setupButtonProperties recolours
            // the text.
            loadingColor = attributes.getColor(R.styleable.TelvetraButton_progressColor, currentTextColor)
            loadingAnimationType = LoadingAnimationType.fromOrdinal(attributes.getInt(
                R.styleable.TelvetraButton_progressAnimationType,
                LoadingAnimationType.PULSE.ordinal
            ))

            bounceDistance =
                attributes.getDimension(R.styleable.TelvetraButton_progressBounceDistance, 20.dp)
            // Forced to at least one dot, so the width and index maths below always has a dot to
            // place.
            dotCount =
                attributes.getInt(R.styleable.TelvetraButton_progressDotCount, 3).coerceAtLeast(1)
            dotSize = attributes.getDimension(R.styleable.TelvetraButton_progressDotSize, 4.dp)
            dotSpacing =
                attributes.getDimension(R.styleable.TelvetraButton_progressDotSpacing, 4.dp)
        }

        attributes.recycle()

        setIconSize(customIconSize)
        setupButtonProperties()
        if (enableLoading) setupAnimator()
    }

    override fun onDraw(canvas: Canvas) {
        // View draws the background before onDraw, so while loading the background stays visible
        // and only the text and icon are replaced by dots; the TEXT variant never shows dots.
        if (enableLoading && isLoading && buttonVariant != ButtonType.TEXT.ordinal) {
            drawLoading(canvas)
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the infinite animator so it stops invalidating a detached view;
        // onAttachedToWindow restarts it if loading is still on.
        animator?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isLoading) animator?.start()
    }

    private fun setupAnimator() {
        // PULSE sweeps its phase from 0 to dotCount so the peak passes over each dot in turn; the
        // other types use a 0..1 cycle fraction.
        val (startValue, endValue) = when (loadingAnimationType) {
            LoadingAnimationType.PULSE -> Pair(0f, dotCount.toFloat())
            LoadingAnimationType.SEQUENTIAL -> Pair(0f, 1f)
            LoadingAnimationType.BOUNCE -> Pair(0f, 1f)
        }

        val baseDuration = when (loadingAnimationType) {
            LoadingAnimationType.PULSE -> 1000L
            LoadingAnimationType.SEQUENTIAL -> dotCount * 600L
            LoadingAnimationType.BOUNCE -> 1200L
        }

        val minDuration = when (loadingAnimationType) {
            LoadingAnimationType.PULSE -> 300L
            LoadingAnimationType.SEQUENTIAL -> 200L
            LoadingAnimationType.BOUNCE -> 400L
        }

        // Speed divides the base duration, and the result is floored per type. For example,
        // SEQUENTIAL with 3 dots is 1800 ms; at speed 3 it drops to 600 ms, and at speed 0.1 it
        // grows to 18000 ms.
        val adjustedDuration = (baseDuration / animationSpeedFactor).toLong()
        val duration = adjustedDuration.coerceAtLeast(minDuration)

        animator = ValueAnimator.ofFloat(startValue, endValue).apply {
            this.duration = duration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()

            // Dispatches each tick to the matching update method, then invalidates so onDraw
            // repaints with the new values.
            addUpdateListener {
                val value = it.animatedValue as Float
                when (loadingAnimationType) {
                    LoadingAnimationType.PULSE -> updatePulseAnimation(value)
                    LoadingAnimationType.SEQUENTIAL -> updateSequentialAnimation(value)
                    LoadingAnimationType.BOUNCE -> updateBounceAnimation(value)
                }
                invalidate()
            }
        }

        // Pre-fills the list with zeros so drawLoading can index every dot before the first tick
        // arrives.
        when (loadingAnimationType) {
            LoadingAnimationType.PULSE, LoadingAnimationType.SEQUENTIAL -> {
                dotRadius.clear()
                repeat(dotCount) { dotRadius.add(0f) }
            }
            LoadingAnimationType.BOUNCE -> {
                dotTranslations.clear()
                repeat(dotCount) { dotTranslations.add(0f) }
            }
        }
    }

    private fun updatePulseAnimation(phase: Float) {
        // Dot i is centred at phase i+0.5, and its radius falls linearly from dotSize to 0 within
        // 0.5 of that centre. At phase 1.25, dot 1 is 0.25 away and gets dotSize/2, while dot 0 is
        // 0.75 away and gets 0.
        fun pulse(t: Float): Float {
            val normalized = abs(phase - t)
            return if (normalized < 0.5f) dotSize * (1 - normalized * 2) else 0f
        }

        for (i in 0 until dotCount) {
            dotRadius[i] = pulse(i + 0.5f)
        }
    }

    private fun updateSequentialAnimation(fraction: Float) {
        // Splits the cycle into dotCount+1 stages showing 0 up to dotCount dots. With 3 dots,
        // fraction 0.6 gives 2.4, so 2 dots show; the cap keeps fraction 1.0 from reaching 4.
        val active = (fraction * (dotCount + 1)).toInt().coerceAtMost(dotCount)
        for (i in 0 until dotCount) {
            dotRadius[i] = if (i < active) dotSize else 0f
        }
    }

    private fun updateBounceAnimation(phase: Float) {
        for (i in 0 until dotCount) {
            // Each dot lags by 0.0833 of the cycle, and negative phases wrap into 0..1. For dot 2
            // at phase 0.1, the local phase is 0.9334, so the dot rests.
            val delay = i * 0.0833f
            val localPhase = (phase - delay).let { if (it < 0) it + 1 else it }
            // Rise during the first quarter, fall back during the second, rest for the remaining half
            dotTranslations[i] = when {
                // Negative values move the dot up because canvas y grows downward; a local phase
                // of 0.125 lifts it by half of bounceDistance.
                localPhase < 0.25f -> -localPhase / 0.25f * bounceDistance
                localPhase < 0.5f -> -(1 - (localPhase - 0.25f) / 0.25f) * bounceDistance
                else -> 0f
            }
        }
    }

    private fun drawLoading(canvas: Canvas) {
        paint.color = loadingColor
        // dotSize is used as a radius, so the row is dotCount diameters plus the gaps between
        // them. With 3 dots, size 4 and spacing 4, the row is 24 + 8 = 32 px wide, centred by
        // startX.
        val totalWidth = (dotSize * 2 * dotCount) + (dotSpacing * (dotCount - 1))
        val startX = (width - totalWidth) / 2
        val centerY = height / 2f

        for (i in 0 until dotCount) {
            // Left edge of the row, plus i full dot-and-gap steps, plus one radius gives the
            // centre of dot i.
            val centerX = startX + (2 * dotSize + dotSpacing) * i + dotSize
            val (yPos, radius) = when (loadingAnimationType) {
                // BOUNCE keeps a full radius and shifts y; the other types keep y centred and vary
                // the radius.
                LoadingAnimationType.BOUNCE -> centerY + dotTranslations[i] to dotSize
                else -> centerY to dotRadius[i]
            }
            canvas.drawCircle(centerX, yPos, radius, paint)
        }
    }

    fun startLoading() {
        if (!enableLoading || isLoading || buttonVariant == ButtonType.TEXT.ordinal || dotCount < 1) return
        originalText = text
        originalIcon = icon
        isLoading = true
        // Disabling goes through the setEnabled override, which restyles the button as disabled
        // while the original text is still set.
        isEnabled = false
        text = ""
        icon = null
        animator?.start()
    }

    fun stopLoading() {
        if (!enableLoading || !isLoading) return
        isLoading = false
        text = originalText
        icon = originalIcon
        // Re-enabling restyles the button back to its enabled colours after the text and icon are
        // restored.
        isEnabled = true
        animator?.cancel()
    }

    private fun setupButtonProperties() {
        val background = GradientDrawable()
        // Captures the text colour on the first call only, so the disabled colour set later is
        // never taken as the enabled one when the button is re-enabled.
        if (enabledTextColor == null) enabledTextColor = currentTextColor

        if (isEnabled) {
            // Forces the enabled text and icon colour to full opacity.
            val textColor = ColorUtils.setAlphaComponent(enabledTextColor ?: currentTextColor, 255)
            if (buttonVariant == ButtonType.FILLED.ordinal) {
                background.setColor(mainColor)
                background.cornerRadius = buttonBorderRadius
            } else if (buttonVariant == ButtonType.OUTLINED.ordinal) {
                background.setStroke(outlineWidth.toInt(), mainColor)
                background.setColor(Color.TRANSPARENT)
                background.cornerRadius = buttonBorderRadius
            } else if (buttonVariant == ButtonType.TEXT.ordinal) {
                background.setColor(Color.TRANSPARENT)
            }
            setTextColor(textColor)
            iconTint = ColorStateList.valueOf(textColor)
        } else {
            val color = ContextCompat.getColor(context, R.color.disabledButtonColor)
            val disableColor = ContextCompat.getColor(context, R.color.white)

            if (buttonVariant == ButtonType.FILLED.ordinal) {
                background.setColor(color)
                background.cornerRadius = buttonBorderRadius
                this.setTextColor(ColorUtils.setAlphaComponent(disableColor, 220))
                iconTint = ColorStateList.valueOf(ColorUtils.setAlphaComponent(disableColor, 220))
            } else if (buttonVariant == ButtonType.OUTLINED.ordinal) {
                background.setStroke(outlineWidth.toInt(), color)
                background.setColor(Color.TRANSPARENT)
                background.cornerRadius = buttonBorderRadius
                setTextColor(color)
                iconTint = ColorStateList.valueOf(color)
            } else if (buttonVariant == ButtonType.TEXT.ordinal) {
                setTextColor(color)
                background.setColor(Color.TRANSPARENT)
                iconTint = ColorStateList.valueOf(color)
            }
        }

        // Each call builds a fresh drawable and replaces the previous background.
        setBackground(background)

        if (buttonVariant != ButtonType.TEXT.ordinal) {
            val padding = 16.dp.toInt()
            val paddingVertical = 12.dp.toInt()
            setPadding(padding, paddingVertical, padding, paddingVertical)
        } else removePaddings()

        // Icon-only layout: a zero iconPadding removes all spacing; otherwise padding goes on top,
        // bottom and the icon's own side, with 0 on the other side.
        if (text.isNullOrEmpty() && icon != null) {
            if (iconPadding == 0) {
                removePaddings()
            } else {
                setMinimumWidth(0)
                setMinimumHeight(0)
                setMinWidth(0)
                setMinHeight(0)
                setInsetTop(0)
                setInsetBottom(0)

                if (iconGravity == ICON_GRAVITY_TEXT_END)
                    setPadding(0, iconPadding, iconPadding, iconPadding)
                else
                    setPadding(iconPadding, iconPadding, 0, iconPadding)
            }
        } else {
            val padding = 16.dp.toInt()
            val paddingVertical = 12.dp.toInt()
            if (buttonVariant != ButtonType.TEXT.ordinal) setPadding(padding, paddingVertical, padding, paddingVertical)
            // Any button with text gets its iconPadding reset to 8dp here, overriding an earlier
            // setIconPaddingAll on the next restyle.
            iconPadding = 8.dp.toInt()
        }
    }

    /**
     * Zeroes padding, minimum sizes, insets and iconPadding so the content fits tightly.
     */
    private fun removePaddings() {
        setPadding(0, 0, 0, 0)
        setMinWidth(0)
        setMinHeight(0)
        setMinimumWidth(0)
        setMinimumHeight(0)
        iconPadding = 0
        setInsetTop(0)
        setInsetBottom(0)
    }

    /**
     * Every enabled change runs setupButtonProperties again to repaint the background and text
     * colours.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setupButtonProperties()
    }

    fun setButtonVariant(variant: ButtonType) {
        buttonVariant = variant.ordinal
        setupButtonProperties()
    }

    fun setButtonBorderRadius(borderRadius: Float) {
        // The argument is taken in dp and converted to pixels through the dp extension.
        buttonBorderRadius = borderRadius.dp
        setupButtonProperties()
    }

    fun setSizeIconButton(size: Int) {
        setIconSize(size)
        setupButtonProperties()
    }

    /**
     * Sets the icon drawable's bounds directly without restyling the button.
     */
    fun setCustomIconBounds(boundLeft: Int, boundTop: Int, boundRight: Int, boundBottom: Int) {
        icon?.setBounds(boundLeft, boundTop, boundRight, boundBottom)
    }

    /**
     * Does not restyle, so the icon-only padding side follows the new gravity only on the next
     * setupButtonProperties call.
     */
    fun setIconPosition(iconPosition: Int) {
        iconGravity = iconPosition
    }

    fun setIconPaddingAll(padding: Int) {
        iconPadding = padding
    }

    /**
     * Sets the view padding directly; the next restyle overwrites it.
     */
    fun setIconPaddingLTRB(leftPadding: Int, topPadding: Int, rightPadding: Int, bottomPadding: Int) {
        setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
    }

    /**
     * Adds 0.5 as a rounding offset even though the result stays a Float; at density 2, 8.dp gives
     * 16.5.
     */
    private val Number.dp: Float
        get() = toFloat() * resources.displayMetrics.density + 0.5f

    enum class LoadingAnimationType {
        PULSE, SEQUENTIAL, BOUNCE;

        companion object {
            /**
             * Unknown ordinals fall back to PULSE.
             */
            fun fromOrdinal(ordinal: Int) = values().getOrElse(ordinal) { PULSE }
        }
    }

    enum class ButtonType {
        FILLED, OUTLINED, TEXT;

        companion object {
            /**
             * Unknown ordinals fall back to FILLED.
             */
            fun fromOrdinal(ordinal: Int): ButtonType {
                return values().getOrElse(ordinal) {
                    FILLED
                }
            }
        }
    }
}
