/*
 * Draws the divider drawable over every attached child, across the list's padded width, as a strip
 * ending at the outer edge of the child's bottom margin. The child at index 0 also gets a strip
 * starting at the outer edge of its top margin.
 */
package com.galledex.ui.main.details.article

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RelatedStoryItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val dividerBottom: Int = child.bottom + params.bottomMargin
            // The strip sits just inside that edge. For example, a child bottom of 200 with a
            // margin of 8 and a 2-pixel drawable gives bounds from 206 to 208.
            val dividerTop: Int = dividerBottom - divider.intrinsicHeight

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider.draw(c)

            if (i == 0) {
                val topDividerTop: Int = child.top - params.topMargin
                val topDividerBottom: Int = topDividerTop + divider.intrinsicHeight

                divider.setBounds(dividerLeft, topDividerTop, dividerRight, topDividerBottom)
                divider.draw(c)
            }
        }
    }
}
