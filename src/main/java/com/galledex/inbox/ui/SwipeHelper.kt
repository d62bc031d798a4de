/*
 * Adds swipe-left action buttons to the rows of a RecyclerView. The constructor hooks a scroll
 * listener and a touch listener onto the list, then attaches itself as an ItemTouchHelper
 * callback. While a row is dragged, onChildDraw gets its buttons from the subclass through
 * fillButtons, caches them by position and paints them behind the row. onSwiped then marks that
 * row as the open one. Taps inside the open row's band reach its buttons through a gesture
 * detector, while touches elsewhere and scroll state changes queue rows for a redraw that closes
 * them.
 */
package com.galledex.inbox.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.util4.logException
import java.util.LinkedList
import java.util.Queue

/**
 * Drag directions are 0 and swipe directions are 4, which is ItemTouchHelper.LEFT, so rows can
 * only be swiped leftward.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class SwipeHelper(
    context: Context?,
    private val recyclerView: RecyclerView
) : ItemTouchHelper.SimpleCallback(0, 4) {

    /**
     * Returned from getSwipeThreshold; onSwiped resets it from the open row's button count.
     */
    private var swipeThreshold = 0.5f
    /**
     * Button lists keyed by adapter position. onChildDraw builds each list once per position, and
     * every completed swipe empties the map.
     */
    private val buttonsCache: MutableMap<Int, MutableList<SwipeButton>> = HashMap()
    /**
     * Adapter position of the row left open by the last swipe, or -1 when no row is open.
     */
    private var currentPosition = -1
    /**
     * Rows waiting for notifyItemChanged so they redraw closed; add refuses a position already
     * queued, so each row is refreshed once per drain.
     */
    private var recoverQueue: Queue<Int> = object : LinkedList<Int>() {
        override fun add(element: Int): Boolean {
            return if (contains(element)) {
                false
            } else {
                super.add(element)
            }
        }
    }

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Offers the tap to the open row's buttons in order and stops at the first one whose
            // last drawn rect contains it.
            for (button in buttons) {
                if (button.handleClick(e.x, e.y)) break
            }
            return true
        }
    }

    private var gestureDetector = GestureDetector(context, gestureListener)

    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { _, e ->
        if (currentPosition < 0) return@OnTouchListener false
        val point = Point(e.rawX.toInt(), e.rawY.toInt())
        val swipedPos = currentPosition

        val swipedViewHolder = recyclerView.findViewHolderForAdapterPosition(swipedPos)
        if (swipedViewHolder != null) {
            val swipedItem = swipedViewHolder.itemView
            val rect = Rect()
            swipedItem.getGlobalVisibleRect(rect)
            if (e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_MOVE) {
                // Only the vertical position is checked: a down, move or up whose raw y lies
                // strictly inside the open row's on-screen bounds goes to the gesture detector.
                if (rect.top < point.y && rect.bottom > point.y) {
                    return@OnTouchListener gestureDetector.onTouchEvent(e)
                }
                // Any other such touch queues the open row for a redraw and clears
                // currentPosition; the listener then returns false, so the RecyclerView still
                // handles the touch.
                recoverQueue.add(swipedPos)
                currentPosition = -1
            }
        }
        false
    }

    private var buttons: MutableList<SwipeButton> = ArrayList()

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                recoverQueuedItems()
            }
        })

        // Replaces any touch listener already set on the RecyclerView.
        recyclerView.setOnTouchListener(touchListener)
        attachToRecyclerView()
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return swipeThreshold
    }

    /**
     * Scales the minimum fling speed down to a tenth, so a slower fling still completes a swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return defaultValue * 0.1f
    }

    /**
     * Raises the cap on fling speed fivefold.
     */
    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        return defaultValue * 5.0f
    }

    /**
     * Connect the swipe helper to a recycler view
     */
    private fun attachToRecyclerView() {
        ItemTouchHelper(this)
            .attachToRecyclerView(recyclerView)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val currentAbsolutePosition = viewHolder.absoluteAdapterPosition
        // Position 0 is never opened, matching the skip in onChildDraw.
        if (currentAbsolutePosition < 1) return

        // A different row that was open is queued so that it redraws closed.
        if (currentPosition != currentAbsolutePosition && currentPosition > 0) {
            recoverQueue.add(currentPosition)
        }
        currentPosition = currentAbsolutePosition

        if (buttonsCache.containsKey(currentPosition))
            buttons = buttonsCache[currentPosition]!!
        else
            buttons.clear()

        // The list taken out above survives this call, because clear removes only the map entries
        // and not the list now held in buttons.
        buttonsCache.clear()
        // With two buttons this sets the threshold to 0.5 * 2 * 200 = 200.
        swipeThreshold = 0.5f * buttons.size * 200
        recoverQueuedItems()
    }

    fun setSwipeEnabled(enabled: Boolean) {
        if (enabled) {
            // 4 is ItemTouchHelper.LEFT; 0 turns swiping off for every row.
            setDefaultSwipeDirs(4)
        } else {
            setDefaultSwipeDirs(0)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val adapterPosition = viewHolder.absoluteAdapterPosition
        val itemView = viewHolder.itemView

        // Rows below position 1 get no drawing at all, not even super.onChildDraw.
        if (adapterPosition < 1) return

        var swipeForItemDX = dX

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Buttons are drawn only for a leftward swipe, where dX is negative.
            if (dX < 0) {
                var buttons: MutableList<SwipeButton> = ArrayList()

                // fillButtons runs once per position until the next swipe clears the cache.
                if (!buttonsCache.containsKey(adapterPosition)) {
                    fillButtons(viewHolder, buttons)
                    buttonsCache[adapterPosition] = buttons
                } else {
                    buttons = buttonsCache[adapterPosition]!!
                }

                // Scales the drag so that a full-width drag moves the row by 200 px per button.
                // For example, width 1000, two buttons and dX -500 give -500 * 2 * 200 / 1000 =
                // -200.
                swipeForItemDX = dX * buttons.size * 200 / itemView.width
                drawButtons(c, itemView, buttons, adapterPosition, swipeForItemDX)
            }
        }
        // The scaled offset, not dX, is what moves the row, so the painted buttons show in the gap
        // it leaves.
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            swipeForItemDX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    private fun drawButtons(
        c: Canvas,
        itemView: View,
        buttons: List<SwipeButton>,
        itemPosition: Int,
        swipeForItemDX: Float
    ) {
        var right = itemView.right.toFloat()
        // Splits the revealed strip evenly and lays the buttons out from the row's right edge
        // leftward. With -200 and two buttons, the first covers right-100 to right and the second
        // covers right-200 to right-100.
        val dWidth = (-1 * swipeForItemDX) / buttons.size
        for (button in buttons) {
            val left = right - dWidth
            button.draw(c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()), itemPosition)

            right = left
        }
    }

    interface ButtonClickListener {
        fun onClick(adapterPosition: Int)
    }

    class SwipeButton(
        private val icon: Drawable?,
        private val backgroundColor: Int,
        private val title: String,
        private val textColor: Int,
        private val clickListener: ButtonClickListener
    ) {

        /**
         * Position and rect are those of the last draw, so handleClick matches only a button that
         * has been painted.
         */
        private var position = 0
        private var rect: RectF? = null

        fun draw(canvas: Canvas, rect: RectF, position: Int) {
            val p = Paint()
            p.color = backgroundColor
            canvas.drawRect(rect, p)

            var textX = 0f

            icon?.let {
                // drawIcon returns the icon's bottom edge, and drawText uses that value plus 30 as
                // the lowest baseline, which places the title under the icon. Without an icon the
                // baseline is the rect's vertical centre.
                textX = drawIcon(it, canvas, rect) + 30
            }

            drawText(canvas, textX, rect)

            this.rect = rect
            this.position = position
        }

        private fun drawIcon(icon: Drawable, canvas: Canvas, rect: RectF): Float {
            return try {
                val deltaX = 100
                val rectWidth = icon.intrinsicWidth / 2
                // Centres the icon horizontally 100 px left of the rect's right edge; a 48-wide
                // icon gets bounds from right-124 to right-76, clamped so its left edge stays
                // inside the rect.
                val left = (rect.right - deltaX - rectWidth).coerceAtLeast(rect.left)
                // Centres the icon vertically, then shifts it up 10 px. With top 0, height 200 and
                // a 48-high icon, the bounds run from 66 to 114, and 114 is returned.
                val top = rect.top + (rect.height() - icon.intrinsicHeight) / 2

                icon.setBounds(left.toInt(), (top - 10).toInt(), (rect.right - (deltaX - rectWidth)).toInt(), (top + icon.intrinsicHeight - 10).toInt())

                icon.draw(canvas)
                top + icon.intrinsicHeight - 10
            } catch (e: Exception) {
                logException(e)
                0f
            }

        }

        private fun drawText(canvas: Canvas, textX: Float, rect: RectF) {
            try {
                val p = Paint()
                p.color = textColor
                p.textSize = 25f
                val y = rect.centerY().coerceAtLeast(textX)
                val startX = (rect.right - 100).coerceAtLeast(rect.left)
                p.textAlign = if (startX - 30 > rect.left) Paint.Align.CENTER else Paint.Align.LEFT
                canvas.drawText(title, startX, y, p)
            } catch (e: Exception) {
                logException(e)
            }
        }

        fun handleClick(x: Float, y: Float): Boolean {
            rect?.let {
                if (it.contains(x, y)) {
                    // Reports the drawn position minus one, so a button drawn on row 3 calls
                    // onClick(2).
                    clickListener.onClick(position - 1)
                    return true
                }
            }

            return false
        }
    }

    /**
     * @return true if recoverQueue did anything
     */
    @Synchronized
    private fun recoverQueuedItems(): Boolean {
        // Records emptiness before draining, so the result tells whether any position was queued.
        val isEmpty = recoverQueue.isEmpty()

        while (!recoverQueue.isEmpty()) {
            recoverQueue.poll()?.let {
                // -1 and the open row are dropped without a refresh, so the open row keeps its
                // buttons visible.
                if (it > -1 && it != currentPosition) {
                    recyclerView.adapter?.notifyItemChanged(it)
                }
            }
        }
        return !isEmpty
    }

    /**
     * Subclasses add the buttons for a row to the given list; list order runs right to left on
     * screen.
     */
    abstract fun fillButtons(viewHolder: RecyclerView.ViewHolder, buttons: MutableList<SwipeButton>)
}
