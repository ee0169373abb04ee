/*
 * Lets a RecyclerView row be swiped left to uncover buttons drawn behind it. ItemTouchHelper
 * drives the swipe. onChildDraw gets the row's buttons through buttonsFor, stops the row once all
 * of them show and draws them from the right edge leftward. onSwiped records the open row. A touch
 * listener on the list tests each ACTION_UP against that row's buttons and closes the row after a
 * hit.
 */
package br.com.norleno.core.ui.components.swipe

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe a row to the left to uncover its buttons (each [buttonWidth] dp wide), which
 * [instantiateUnderlayButton] supplies; a tap on an uncovered button runs it and closes the row.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class SwipeHelper(
    private val context: Context,
    private val recyclerView: RecyclerView,
    private val buttonWidth: Int,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Buttons per adapter position, created once and reused on every redraw until the row closes
     * or clearButtonsBuffer runs.
     */
    private val buttonsBuffer = mutableMapOf<Int, MutableList<UnderlayButton>>()
    /**
     * Adapter position of the row left open, or NO_POSITION when no row is open.
     */
    private var swipedPosition = RecyclerView.NO_POSITION

    init {
        recyclerView.setOnTouchListener { _, event ->
            if (swipedPosition == RecyclerView.NO_POSITION || event.action != MotionEvent.ACTION_UP) {
                // Returning false lets every other touch reach the list and ItemTouchHelper.
                return@setOnTouchListener false
            }
            // Only the open row's buttons are tested. any stops at the first button whose last
            // drawn rect holds the point.
            val clicked = buttonsBuffer[swipedPosition]?.any { it.onClick(event.x, event.y) } == true
            if (clicked) closeSwiped()
            clicked
        }
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    abstract fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: MutableList<UnderlayButton>
    )

    /** Forgets the buttons made so far, so the next swipe asks for them again. */
    fun clearButtonsBuffer() {
        buttonsBuffer.clear()
    }

    private fun closeSwiped() {
        val position = swipedPosition
        swipedPosition = RecyclerView.NO_POSITION
        buttonsBuffer.remove(position)
        // Asking the adapter to rebind the row takes it out of the swiped state; with no open row,
        // nothing is notified.
        if (position != RecyclerView.NO_POSITION) recyclerView.adapter?.notifyItemChanged(position)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        // Opening a different row closes the previous one first, and swiping the open row again
        // keeps it open.
        if (swipedPosition != position) closeSwiped()
        swipedPosition = position
    }

    /**
     * Two 80 dp buttons at density 2 span 320 px. On a 1080 px row that gives 0.5 * 320 / 1080 ≈
     * 0.15, so passing half the buttons' width counts as a swipe. The width floor of 1 avoids
     * dividing by zero.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 0.5f * buttonsWidthPx(viewHolder) /
        viewHolder.itemView.width.coerceAtLeast(1)

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.adapterPosition
        // A row without an adapter position can't be keyed to buttons, so it is skipped, super
        // included.
        if (position == RecyclerView.NO_POSITION) return
        var translationX = dX
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val buttons = buttonsFor(viewHolder)
            val total = buttonsWidthPx(viewHolder)
            // dX is negative, so the floor at -total stops the row when all buttons are uncovered.
            translationX = dX.coerceAtLeast(-total)
            val itemView = viewHolder.itemView
            var right = itemView.right.toFloat()
            // The uncovered width is split evenly: 150 px shown over 2 buttons gives 75 px each,
            // until the cap. The floor of 1 guards an empty list.
            val width = -translationX / buttons.size.coerceAtLeast(1)
            // The first button in the list sits at the row's right edge, and each later one lies
            // to its left.
            buttons.forEach { button ->
                val left = right - width
                button.onDraw(context, canvas, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()))
                right = left
            }
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    private fun buttonsFor(viewHolder: RecyclerView.ViewHolder): MutableList<UnderlayButton> =
        buttonsBuffer.getOrPut(viewHolder.adapterPosition) {
            mutableListOf<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }
        }

    private fun buttonsWidthPx(viewHolder: RecyclerView.ViewHolder): Float =
        buttonsFor(viewHolder).size * buttonWidth * context.resources.displayMetrics.density
}
