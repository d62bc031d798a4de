package com.galledex.ui.main.details.article

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * [spanCount] - How many columns
 * [spacing] - Object specifying spacing
 * [includeEdge] - Whether the spacing is applied to the outer margin
 *
 */
class GridSpacingItemDecoration (private val spanCount: Int, private val spacing: Spacing, private val includeEdge: Boolean = false) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view);
        val column: Int = position % spanCount; // item column
        // A side left null in Spacing counts as no spacing.
        val top: Int = spacing.top ?: 0
        val right: Int = spacing.right ?: 0
        val left: Int = spacing.left ?: 0
        val bottom: Int = spacing.bottom ?: 0

        if (includeEdge) {
            // Example, spanCount 3, left = right = 12: columns get left/right 12/4, 8/8, 4/12, so
            // every column totals 16.
            outRect.left = left - column * left / spanCount; // item column left padding
            outRect.right = (column + 1) * right / spanCount; // item column right padding
            // With edges, only the first row gets top spacing.
            if (position < spanCount) { // top edge
                outRect.top = top;
            }
            outRect.bottom = bottom; // item bottom
        } else {
            // Example, spanCount 3, left = right = 12: columns get 0/8, 4/4, 8/0, so outer edges
            // get none.
            outRect.left = left * column / spanCount; // item column left padding
            outRect.right = right - (column + 1) * right / spanCount; // item column right padding
            // Without edges, every row except the first gets top spacing, so it falls only between
            // rows.
            if (position >= spanCount) {
                outRect.top = top; // item top
            }
        }
    }
}
