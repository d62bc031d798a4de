/*
 * Turns the WebView's vertical drags into nested scroll calls. A drag first offers its distance to
 * the scrolling parent, the page then scrolls what is left through WebView's own touch handling,
 * and whatever the page did not use goes back to the parent. onTouchEvent does this on a copy of
 * each event, shifted by nestedOffsetY so the page sees finger positions as if the view had not
 * moved in the window. Every NestedScrollingChild3 method passes straight to one
 * NestedScrollingChildHelper. A nested scroll starts on ACTION_DOWN and ends on ACTION_UP or
 * ACTION_CANCEL.
 */
package com.galledex.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * A WebView that takes part in nested scrolling, so that a page inside a CoordinatorLayout or a
 * NestedScrollView scrolls its parent (collapsing toolbars, pull to refresh) before and after
 * scrolling itself.
 */
class NestedWebView : WebView, NestedScrollingChild3 {

    /**
     * Finds the nested scrolling parent and keeps the state of the current nested scroll for the
     * dispatch methods below.
     */
    private val childHelper = NestedScrollingChildHelper(this)
    /**
     * Filled by the helper with how far this view moved in the window during a dispatch; index 1
     * is the vertical shift.
     */
    private val scrollOffset = IntArray(2)
    /**
     * Index 1 receives the vertical pixels the parent consumed in a pre-scroll.
     */
    private val scrollConsumed = IntArray(2)
    /**
     * Finger y of the previous event, adjusted by the view's own shift in the window, so deltaY
     * counts only the finger's travel.
     */
    private var lastY = 0
    /**
     * Total vertical shift of the view in the window during this gesture, added to each copied
     * event; reset to 0 on each ACTION_DOWN.
     */
    private var nestedOffsetY = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        isNestedScrollingEnabled = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Works on a copy so the caller's event stays as it came; the copy is recycled before
        // returning.
        val event = MotionEvent.obtain(ev)
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) nestedOffsetY = 0
        event.offsetLocation(0f, nestedOffsetY.toFloat())
        val eventY = ev.y.toInt()
        val handled: Boolean
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up, e.g. lastY 500 and eventY 480 give 20. The
                // parent gets the first chance at it; if it consumes 15, only 5 is left for the
                // page.
                var deltaY = lastY - eventY
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                    event.offsetLocation(0f, -scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                // Removes the view's own shift so the next move does not count the parent moving
                // this view as finger travel.
                lastY = eventY - scrollOffset[1]
                val oldScrollY = scrollY
                handled = super.onTouchEvent(event)
                // The page's scroll is measured from scrollY before and after the WebView handles
                // the move; the rest goes to the parent as unconsumed, e.g. 5 left and 3 scrolled
                // sends 2.
                val scrolledY = scrollY - oldScrollY
                if (dispatchNestedScroll(0, scrolledY, 0, deltaY - scrolledY, scrollOffset)) {
                    event.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                    lastY -= scrollOffset[1]
                }
            }
            // The WebView sees the down event before the nested scroll begins and lastY is set.
            MotionEvent.ACTION_DOWN -> {
                handled = super.onTouchEvent(event)
                lastY = eventY
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }
            else -> {
                handled = super.onTouchEvent(event)
                if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
                    stopNestedScroll()
                }
            }
        }
        event.recycle()
        return handled
    }

    /**
     * Each nested scrolling override from here on hands its call and arguments to childHelper
     * unchanged.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun startNestedScroll(axes: Int, type: Int): Boolean = childHelper.startNestedScroll(axes, type)

    override fun stopNestedScroll() = childHelper.stopNestedScroll()

    override fun stopNestedScroll(type: Int) = childHelper.stopNestedScroll(type)

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun hasNestedScrollingParent(type: Int): Boolean = childHelper.hasNestedScrollingParent(type)

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?,
        type: Int, consumed: IntArray
    ) = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)
}
