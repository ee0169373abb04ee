/*
 * A MaterialButton subclass that paints its own rounded background in filled, outlined or text
 * style and can swap its text and icon for an animated row of dots while loading. The init block
 * reads styled attributes, then setupButtonProperties builds the background, text and icon tint
 * and padding; setEnabled and the public setters run it again. When loading is enabled,
 * setupAnimator builds one infinite ValueAnimator whose listener refreshes per-dot radius or
 * offset lists and invalidates, so onDraw draws dots through drawLoading. startLoading and
 * stopLoading save and restore text and icon, and the attach and detach hooks restart or cancel
 * the animator.
 */
package br.com.norleno.core.ui.components.fleurybutton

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
import br.com.norleno.core.R
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.button.MaterialButton
import kotlin.math.abs

class TelvetraButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Kept as an ordinal in buttonVariant; fromOrdinal falls back to FILLED for any out-of-range
     * value, so an XML variant of 5 or -1 yields FILLED.
     */
    enum class ButtonType {
        FILLED, OUTLINED, TEXT;

        companion object {
            fun fromOrdinal(ordinal: Int): ButtonType {
                val types = values()
                return if (ordinal in 0..types.lastIndex) types[ordinal] else FILLED
            }
        }
    }

    /**
     * Stores the ordinal, not the enum, so every check compares against ButtonType.X.ordinal.
     */
    private var buttonVariant: Int = ButtonType.FILLED.ordinal
    private var mainColor: Int = Color.BLUE
    private var outlineWidth: Float = getDp(2F)
    private var buttonBorderRadius: Float = getDp(8F)
    private var originalIcon: Drawable? = null
    private var originalText: CharSequence? = null
    private var enableLoading = false
    private var isLoading = false
    private var iconGravityValue = 0
    private var customIconSize = 0
    /**
     * Cached on the first setupButtonProperties call so that, after the disabled style has
     * overwritten the text color, re-enabling restores the original color rather than the disabled
     * one.
     */
    private var enabledTextColor: Int? = null

    private var loadingColor: Int = Color.WHITE
    private var loadingAnimationType = LoadingAnimationType.PULSE
    private var animator: ValueAnimator? = null
    /**
     * Clamped to 0.1..3.0 in init; setupAnimator divides base durations by it.
     */
    private var animationSpeedFactor = 1.0F

    // Configurações para os pontos do progress
    private var dotCount = 3
    /**
     * Used as a circle radius, so each dot takes 2 * dotSize of width in drawLoading.
     */
    private var dotSize = getDp(4F)
    private var dotSpacing = getDp(4F)

    // Paint para todas as animações
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // Listas específicas por tipo de animação
    private val dotRadius = mutableListOf<Float>()

    // Estado específico para animação por salto
    private var bounceDistance = getDp(20F)
    /**
     * Vertical offsets used only by BOUNCE, negative meaning upward; PULSE and SEQUENTIAL use
     * dotRadius instead.
     */
    private val dotTranslations = mutableListOf<Float>()

    /**
     * Loading attributes are read only when enableLoading is true; otherwise the field defaults
     * stay in place and no animator is created.
     */
    init {
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.TelvetraButton, 0, 0
        )

        enableLoading = attributes.getBoolean(R.styleable.TelvetraButton_enableProgress, false)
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
            attributes.getDimension(R.styleable.TelvetraButton_outlineStroke, getDp(2F))
        buttonBorderRadius =
            attributes.getDimension(R.styleable.TelvetraButton_borderRadiusButton, getDp(8F))
        icon = attributes.getDrawable(R.styleable.TelvetraButton_iconButton)
        iconGravityValue = attributes.getInt(R.styleable.TelvetraButton_iconPosition, 0)
        customIconSize = attributes.getDimensionPixelSize(
            R.styleable.TelvetraButton_iconSize,
            getDp(24F).toInt()
        )
        // Posição 1 coloca o ícone após o texto; qualquer outra, antes
        iconGravity = if (attributes.getInt(R.styleable.TelvetraButton_iconPosition, 0) == 1)
            MaterialButton.ICON_GRAVITY_TEXT_END
        else
            MaterialButton.ICON_GRAVITY_TEXT_START
        // Zero insets remove MaterialButton's default vertical inset so the custom background
        // fills the view height.
        insetTop = 0
        insetBottom = 0

        if (enableLoading) {
            animationSpeedFactor =
                attributes.getFloat(R.styleable.TelvetraButton_progressAnimationSpeed, 1F).coerceIn(
                    0.1F, 3.0F
                )
            // Defaults to the text color at this moment, before setupButtonProperties changes it.
            loadingColor = attributes.getColor(
                R.styleable.TelvetraButton_progressColor,
                currentTextColor
            )
            loadingAnimationType = LoadingAnimationType.fromOrdinal(
                attributes.getInt(
                    R.styleable.TelvetraButton_progressAnimationType,
                    LoadingAnimationType.PULSE.ordinal
                )
            )
            bounceDistance = attributes.getDimension(
                R.styleable.TelvetraButton_progressBounceDistance,
                getDp(20F)
            )
            // At least one dot is kept, so the size math and index loops never work on an empty
            // row.
            dotCount = attributes.getInt(R.styleable.TelvetraButton_progressDotCount, 3)
                .coerceAtLeast(1)
            dotSize = attributes.getDimension(R.styleable.TelvetraButton_progressDotSize, getDp(4F))
            dotSpacing = attributes.getDimension(
                R.styleable.TelvetraButton_progressDotSpacing,
                getDp(4F)
            )
        }
        // Recycled only after every attribute read; nothing below touches the TypedArray.
        attributes.recycle()
        setIconSize(customIconSize)
        setupButtonProperties()
        // Without this, animator stays null and the ?. calls in the loading and window hooks do
        // nothing.
        if (enableLoading) {
            setupAnimator()
        }
    }

    /**
     * The background is drawn before onDraw, so while loading the shape stays visible and only
     * text and icon drawing is replaced by the dots; the TEXT variant never shows dots.
     */
    override fun onDraw(canvas: Canvas) {
        if (!enableLoading || !isLoading || buttonVariant == ButtonType.TEXT.ordinal)
            super.onDraw(canvas)
        else
            drawLoading(canvas)
    }

    /**
     * Cancelling stops the infinite animator from invalidating a detached view; onAttachedToWindow
     * restarts it if loading is still on.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isLoading) animator?.start()
    }

    /**
     * Each type sets its value range and duration. For PULSE the value sweeps 0..dotCount, one
     * unit per dot; for the others it sweeps 0..1.
     */
    private fun setupAnimator() {
        // Configuração comum do animator
        val (startValue, endValue) = when (loadingAnimationType) {
            LoadingAnimationType.PULSE -> 0F to dotCount.toFloat()
            LoadingAnimationType.SEQUENTIAL -> 0F to 1F
            LoadingAnimationType.BOUNCE -> 0F to 1F
        }

        val baseDuration = when (loadingAnimationType) {
            LoadingAnimationType.PULSE -> 1000L
            LoadingAnimationType.SEQUENTIAL -> (dotCount * 600).toLong()
            LoadingAnimationType.BOUNCE -> 1200L
        }

        val minDuration = when (loadingAnimationType) {
            LoadingAnimationType.PULSE -> 300L
            LoadingAnimationType.SEQUENTIAL -> 200L
            LoadingAnimationType.BOUNCE -> 400L
        }

        // Speed shortens or lengthens the base time but never below the type's floor: PULSE at
        // speed 3 gives 1000 / 3 = 333 ms, BOUNCE at speed 3 gives 400 ms, exactly its floor.
        val calculatedDuration = (baseDuration / animationSpeedFactor)
            .toLong()
            .coerceAtLeast(minDuration)

        animator = ValueAnimator.ofFloat(startValue, endValue).apply {
            duration = calculatedDuration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()

            // Each frame updates the list for the current type, then invalidate triggers onDraw,
            // which reads that list.
            addUpdateListener { animation ->
                when (loadingAnimationType) {
                    LoadingAnimationType.PULSE -> updatePulseAnimation(animation.animatedValue as Float)
                    LoadingAnimationType.SEQUENTIAL -> updateSequentialAnimation(animation.animatedValue as Float)
                    LoadingAnimationType.BOUNCE -> updateBounceAnimation(animation.animatedValue as Float)
                }
                invalidate()
            }
        }

        // The list is sized to dotCount so the indexed writes in the update functions and the
        // reads in drawLoading stay in range.
        when (loadingAnimationType) {
            LoadingAnimationType.PULSE,
            LoadingAnimationType.SEQUENTIAL -> {
                dotRadius.clear()
                repeat(dotCount) { dotRadius.add(0f) }
            }

            LoadingAnimationType.BOUNCE -> {
                dotTranslations.clear()
                repeat(dotCount) { dotTranslations.add(0f) }
            }
        }
    }

    // Atualizações específicas para cada tipo de animação
    private fun updatePulseAnimation(phase: Float) {
        // A tent shape: radius is dotSize when the phase sits on the dot's center and falls to 0
        // half a unit away. With dotSize 4 and phase 1.2, dot 1 (center 1.5) is 0.3 away and gets
        // 4 * 0.4 = 1.6, while dot 0 (center 0.5) is 0.7 away and gets 0.
        fun calculateRadius(phase: Float, dot: Float): Float {
            val distance = abs(phase - dot)
            return if (distance < 0.5f) dotSize * (1 - distance * 2) else 0f
        }
        repeat(dotCount) { index ->
            dotRadius[index] = calculateRadius(phase, index + 0.5f) // Adiciona 0.5 para centralizar a animação
        }
    }

    private fun updateSequentialAnimation(fraction: Float) {
        // Splits the cycle into dotCount + 1 steps, so dots appear left to right and all vanish at
        // the wrap. With 3 dots, fraction 0.1 gives 0 dots, 0.3 gives 1.2 so 1 dot, and 0.8 gives
        // 3.2 so 3 dots.
        val step = (fraction * (dotCount + 1)).toInt().coerceAtMost(dotCount)
        repeat(dotCount) { index ->
            dotRadius[index] = if (index < step) dotSize else 0f
        }
    }

    private fun updateBounceAnimation(phase: Float) {
        // Each dot lags the previous by 0.0833 of a cycle, wrapped by adding 1 when negative. In
        // the first quarter of its phase a dot rises to -bounceDistance, in the second it falls
        // back, and then it rests: at phase 0.1, dot 0 is at -0.4 * bounceDistance.
        repeat(dotCount) { index ->
            val dotPhase = (phase - (index * 0.0833f)).let { p ->
                if (p < 0) p + 1 else p
            }
            dotTranslations[index] = when {
                dotPhase < 0.25f -> -bounceDistance * (dotPhase / 0.25f)
                dotPhase < 0.5f -> -bounceDistance * (1 - (dotPhase - 0.25f) / 0.25f)
                else -> 0f
            }
        }
    }

    private fun drawLoading(canvas: Canvas) {
        paint.color = loadingColor
        // Centers the row in the view. With 3 dots, dotSize 4 and spacing 4, totalWidth is 24 + 8
        // = 32; in a 200 px view startX is 84 and the centers fall at 88, 100 and 112.
        val totalWidth = (dotCount * dotSize * 2) + ((dotCount - 1) * dotSpacing)
        val startX = (width - totalWidth) / 2
        val centerY = height / 2f

        repeat(dotCount) { index ->
            val xPosition = startX + (index * (dotSize * 2 + dotSpacing)) + dotSize
            val (y, actualRadius) = when (loadingAnimationType) {
                // BOUNCE keeps full-size dots and moves them vertically; the other types keep them
                // centered and vary the radius.
                LoadingAnimationType.BOUNCE -> centerY + dotTranslations[index] to dotSize
                else -> centerY to dotRadius[index]
            }
            canvas.drawCircle(xPosition, y, actualRadius, paint)
        }
    }

    fun startLoading() {
        // Text and icon are saved before being cleared so stopLoading can restore them. Setting
        // isEnabled goes through the overridden setEnabled, which applies the disabled style.
        if (!enableLoading || isLoading || buttonVariant == ButtonType.TEXT.ordinal || dotCount < 1) return
        originalText = text
        originalIcon = icon

        isLoading = true
        isEnabled = false
        text = ""
        icon = null
        animator?.start()
    }

    fun stopLoading() {
        // The button is re-enabled unconditionally, whatever its enabled state was before
        // startLoading.
        if (!enableLoading || !isLoading) return
        isLoading = false
        text = originalText
        icon = originalIcon
        isEnabled = true
        animator?.cancel()
    }

    private fun setupButtonProperties() {
        // A new GradientDrawable is built on each call. The TEXT variant gets no stroke or corner
        // radius. When enabled, the text color is forced to full alpha; when disabled, FILLED uses
        // white at alpha 220 on the disabled color, while OUTLINED and TEXT use the disabled color
        // for text, stroke and icon.
        val shape = GradientDrawable()
        if (enabledTextColor == null) enabledTextColor = currentTextColor
        if (isEnabled) {
            val textColor = enabledTextColor ?: currentTextColor
            val enableTextColor = ColorUtils.setAlphaComponent(textColor, 255)
            if (buttonVariant == ButtonType.FILLED.ordinal) {
                shape.setColor(mainColor)
                shape.cornerRadius = buttonBorderRadius
            } else if (buttonVariant == ButtonType.OUTLINED.ordinal) {
                shape.setStroke(outlineWidth.toInt(), mainColor)
                shape.setColor(Color.TRANSPARENT)
                shape.cornerRadius = buttonBorderRadius
            } else if (buttonVariant == ButtonType.TEXT.ordinal) {
                shape.setColor(Color.TRANSPARENT)
            }
            setTextColor(enableTextColor)
            iconTint = ColorStateList.valueOf(enableTextColor)
        } else {
            val disabledColor = ContextCompat.getColor(context, R.color.disabledButtonColor)
            val disabledTextColor = ColorUtils.setAlphaComponent(
                ContextCompat.getColor(context, R.color.white),
                220
            )
            if (buttonVariant == ButtonType.FILLED.ordinal) {
                shape.setColor(disabledColor)
                shape.cornerRadius = buttonBorderRadius
                setTextColor(disabledTextColor)
                iconTint = ColorStateList.valueOf(disabledTextColor)
            } else if (buttonVariant == ButtonType.OUTLINED.ordinal) {
                shape.setStroke(outlineWidth.toInt(), disabledColor)
                shape.setColor(Color.TRANSPARENT)
                shape.cornerRadius = buttonBorderRadius
                setTextColor(disabledColor)
                iconTint = ColorStateList.valueOf(disabledColor)
            } else if (buttonVariant == ButtonType.TEXT.ordinal) {
                setTextColor(disabledColor)
                shape.setColor(Color.TRANSPARENT)
                iconTint = ColorStateList.valueOf(disabledColor)
            }
        }
        background = shape

        // Variant padding is set first, then the icon-only check below may override it.
        if (buttonVariant != ButtonType.TEXT.ordinal) {
            val standardPaddingHorizontal = getDp(16F).toInt()
            val standardPaddingVertical = getDp(12F).toInt()
            setPadding(
                standardPaddingHorizontal,
                standardPaddingVertical,
                standardPaddingHorizontal,
                standardPaddingVertical
            )
        } else {
            removePaddings()
        }

        // With an icon and no text, a zero iconPadding strips all spacing; otherwise iconPadding
        // pads every side except the one next to where text would sit. When text is present,
        // iconPadding is reset to 8 dp, replacing any value from setIconPaddingAll on the next
        // run.
        if (text.isNullOrEmpty() && icon != null) {
            if (iconPadding == 0) {
                removePaddings()
            } else {
                minWidth = 0
                minimumWidth = 0
                minimumHeight = 0
                minHeight = 0
                insetTop = 0
                insetBottom = 0
                if (iconGravity == MaterialButton.ICON_GRAVITY_TEXT_END) setPadding(0, iconPadding, iconPadding, iconPadding)
                else setPadding(iconPadding, iconPadding, 0, iconPadding)
            }
        } else {
            val paddingHorizontal = getDp(16F).toInt()
            val paddingVertical = getDp(12F).toInt()
            if (buttonVariant != ButtonType.TEXT.ordinal) setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            iconPadding = getDp(8F).toInt()
        }
    }

    /**
     * Zeroing padding, minimum sizes, icon padding and insets lets the view shrink to its content.
     */
    private fun removePaddings() {
        setPadding(0, 0, 0, 0)
        minWidth = 0
        minHeight = 0
        minimumWidth = 0
        minimumHeight = 0
        iconPadding = 0
        insetTop = 0
        insetBottom = 0
    }

    /**
     * Each enable change rebuilds background, colors and padding.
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
        // The argument is in dp and converted here, unlike the XML attribute, which is already a
        // dimension.
        buttonBorderRadius = getDp(borderRadius)
        setupButtonProperties()
    }

    @Suppress("UNUSED")
    fun setSizeIconButton(size: Int) {
        // Size is in pixels.
        setIconSize(size)
        setupButtonProperties()
    }

    @Suppress("UNUSED")
    fun setCustomIconBounds(boundLeft: Int, boundTop: Int, boundRight: Int, boundBottom: Int) {
        icon?.setBounds(boundLeft, boundTop, boundRight, boundBottom)
    }

    @Suppress("UNUSED")
    fun setIconPosition(iconPosition: Int) {
        iconGravity = iconPosition
    }

    @Suppress("UNUSED")
    fun setIconPaddingAll(padding: Int) {
        // Does not rerun setupButtonProperties, so the value lasts only until the next style
        // rebuild.
        iconPadding = padding
    }

    @Suppress("UNUSED")
    fun setIconPaddingLTRB(
        leftPadding: Int,
        topPadding: Int,
        rightPadding: Int,
        bottomPadding: Int
    ) {
        // Sets the view's own padding, the same as calling setPadding.
        setPadding(
            leftPadding,
            topPadding,
            rightPadding,
            bottomPadding
        )
    }

    /**
     * The +0.5 rounds to the nearest pixel when callers truncate with toInt: at density 2.625, 16
     * dp gives 42.5 and then 42. Callers that keep the Float keep the extra half pixel.
     */
    private fun getDp(dp: Float) =
        (dp * resources.displayMetrics.density + 0.5f)

    /**
     * Falls back to PULSE for any out-of-range ordinal, as ButtonType falls back to FILLED.
     */
    enum class LoadingAnimationType {
        PULSE, SEQUENTIAL, BOUNCE;

        companion object {
            fun fromOrdinal(ordinal: Int): LoadingAnimationType {
                val types = values()
                return if (ordinal in 0..types.lastIndex) types[ordinal] else PULSE
            }
        }
    }
}
