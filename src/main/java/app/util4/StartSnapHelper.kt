/*
 * Snaps a RecyclerView so that the chosen item's leading edge lines up with the start of the
 * padded area. findSnapView picks the child whose start is nearest that edge.
 * calculateDistanceToFinalSnap returns the scroll needed to align that child on each axis. The
 * OrientationHelpers are created on first use and then reused.
 */
package app.util4

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView.LayoutManager

class StartSnapHelper : LinearSnapHelper() {

    /**
     * The helper is created from the first LayoutManager passed in. It is kept afterwards, even if
     * a different layout manager is passed later.
     */
    private var horizontalHelper: OrientationHelper? = null

    private var verticalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: LayoutManager,
        targetView: View
    ): IntArray? {
        // Index 0 holds the x distance and index 1 the y distance. An axis the layout cannot
        // scroll gets 0.
        val out = IntArray(2)

        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToSnap(targetView, getHorizontalHelper(layoutManager))
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToSnap(targetView, getVerticalHelper(layoutManager))
        } else {
            out[1] = 0
        }

        return out
    }

    private fun getHorizontalHelper(layoutManager: LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    private fun getVerticalHelper(layoutManager: LayoutManager): OrientationHelper {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }

    private fun distanceToSnap(targetView: View, helper: OrientationHelper): Int {
        // A positive result means the item's start lies past the padded start, so the list must
        // scroll forward. For example, a start of 40 with padding 16 gives 24.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    override fun findSnapView(layoutManager: LayoutManager): View? {
        // Vertical scrolling is checked first, so a layout that scrolls both ways picks its snap
        // view on the vertical axis.
        return if (layoutManager.canScrollVertically()) {
            findCenterView(layoutManager, getVerticalHelper(layoutManager))
        } else if (layoutManager.canScrollHorizontally()) {
            findCenterView(layoutManager, getHorizontalHelper(layoutManager))
        } else {
            null
        }
    }

    private fun findCenterView(
        layoutManager: LayoutManager, helper: OrientationHelper
    ): View? {
        val childCount: Int = layoutManager.childCount
        if (childCount == 0) {
            return null
        }

        // When the last item is fully visible, no view is snapped. This keeps the end of the list
        // from being pulled back to align an item's start.
        if (layoutManager is LinearLayoutManager) {
            val lastItemPosition: Int = layoutManager.findLastCompletelyVisibleItemPosition()
            if (lastItemPosition == layoutManager.getItemCount() - 1) {
                return null
            }
        }

        var closestChild: View? = null
        val center: Int
        // The reference line is the padded start, or 0 when children may draw into the padding.
        if (layoutManager.clipToPadding) {
            center = helper.startAfterPadding
        } else {
            center = 0
        }
        var absClosest: Int = Int.MAX_VALUE

        // This picks the child whose decorated start is nearest the reference line. With padding
        // 16 and starts of -30 and 200, the distances are 46 and 184, so the first child is
        // chosen. That child then scrolls by -46.
        for (i in 0 until childCount) {
            val child: View? = layoutManager.getChildAt(i)
            val childStart: Int = helper.getDecoratedStart(child)
            val absDistance: Int = Math.abs(childStart - center)

            if (absDistance < absClosest) {
                absClosest = absDistance
                closestChild = child
            }
        }
        return closestChild
    }
}
