/*
 * Snaps a RecyclerView so the target item's leading edge, decorations included, lands on the
 * list's padded start. Only LinearSnapHelper's distance calculation is overridden, so the parent
 * class still picks which view to snap to. Each scrollable axis is measured through a cached
 * OrientationHelper, and an axis that cannot scroll gets zero.
 */
package app.util4

import android.view.View

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

class CenterSnapHelper : LinearSnapHelper() {

    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager))
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager))
        } else {
            out[1] = 0
        }
        return out
    }

    /**
     * Positive when the view starts past the padded start, so scrolling by it pulls the view back:
     * a decorated start of 120 with start padding 16 gives 104.
     */
    fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        val helper = verticalHelper
        if (helper != null) {
            // Compared by identity, so attaching the snap helper to another list rebuilds the
            // helper instead of measuring against the old layout manager.
            if (helper.layoutManager !== layoutManager) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            }
        } else {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        val helper = horizontalHelper
        if (helper != null) {
            if (helper.layoutManager !== layoutManager) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
        } else {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

}
