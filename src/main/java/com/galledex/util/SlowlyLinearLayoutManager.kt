/*
 * Linear layout manager whose programmatic smooth scrolls run through a scroller that is slower
 * per pixel.
 */
package com.galledex.util

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SlowlyLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val linearSmoothScroller = SlowScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    class SlowScroller(context: Context) : LinearSmoothScroller(context) {

        /**
         * Milliseconds per pixel is 250 / densityDpi, ten times LinearSmoothScroller's default of
         * 25; at 440 dpi that is about 0.57 ms per pixel.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = SCROLL_SPEED / displayMetrics.densityDpi
    }

    companion object {
        private const val SCROLL_SPEED = 250f
    }
}
