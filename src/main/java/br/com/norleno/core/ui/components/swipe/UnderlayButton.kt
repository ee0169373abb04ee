/*
 * Draws one swipe button into the rect SwipeHelper hands it: a filled background, then a 24 dp
 * icon above the title. The icon and title are centred as one block. The rect last drawn becomes
 * the click region, so onClick can only match after a draw.
 */
package br.com.norleno.core.ui.components.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import androidx.core.content.ContextCompat

/**
 * A button drawn under a swiped row: background colour, icon and title. [typeface] is a
 * Typeface style (0 normal, 1 bold). Clicks inside the drawn area call [clickListener].
 */
class UnderlayButton(
    val title: String,
    val imageResId: Int,
    val color: Int,
    val textColor: Int,
    val textSize: Float,
    val typeface: Int = Typeface.NORMAL,
    val horizontalPadding: Float = 0f,
    val verticalPadding: Float = 0f,
    val clickListener: () -> Unit,
) {
    /**
     * Null until the first onDraw, so onClick returns false before then.
     */
    private var clickRegion: RectF? = null

    fun onDraw(context: Context, canvas: Canvas, rect: RectF) {
        val density = context.resources.displayMetrics.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = color
        canvas.drawRect(rect, paint)

        val icon = ContextCompat.getDrawable(context, imageResId)
        val iconSize = (24 * density).toInt()
        val textHeight = textSize * density
        // Density 2, textSize 14 and verticalPadding 4 give 48 + 8 + 28 = 84 px, and top centres
        // that block in the rect.
        val contentHeight = iconSize + verticalPadding * density + textHeight
        var top = rect.top + (rect.height() - contentHeight) / 2
        // A missing drawable leaves its space empty, and the title keeps its place.
        icon?.let {
            val left = (rect.centerX() - iconSize / 2).toInt()
            it.setBounds(left, top.toInt(), left + iconSize, top.toInt() + iconSize)
            it.draw(canvas)
        }
        top += iconSize + verticalPadding * density

        paint.color = textColor
        paint.textSize = textHeight
        paint.typeface = Typeface.create(Typeface.DEFAULT, typeface)
        paint.textAlign = Paint.Align.CENTER
        // drawText places text on its baseline, so top + textHeight sets the baseline one text
        // height below the gap.
        canvas.drawText(title, rect.centerX(), top + textHeight, paint)
        clickRegion = rect
    }

    /** True (and the listener called) when the point lies on this button. */
    fun onClick(x: Float, y: Float): Boolean {
        if (clickRegion?.contains(x, y) == true) {
            clickListener()
            return true
        }
        return false
    }
}
