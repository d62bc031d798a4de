package com.galledex.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context, HORIZONTAL, false)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    /**
     * When state.isPreLayout is false, all items are placed in one row. Each is added and measured
     * with no recycling, left to right from paddingLeft, with every top at 0.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)

        if (itemCount > 0 && !(state?.isPreLayout ?: false) && recycler != null) {
            // This scraps the views placed by super, so each position is added exactly once below.
            detachAndScrapAttachedViews(recycler)
            var offsetX = paddingLeft
            var offsetY = 0
            for (i in 0 until itemCount) {
                val child = recycler.getViewForPosition(i)
                addView(child)
                measureChildWithMargins(child, 0, 0)
                val width = getDecoratedMeasuredWidth(child)
                val height = getDecoratedMeasuredHeight(child)
                layoutDecorated(child, offsetX, offsetY, offsetX + width, offsetY + height)
                // With paddingLeft 16 and widths 100 and 150, the lefts are 16, 116 and 266.
                offsetX += width
            }
        }
    }
}
