/*
 * Reports page changes of a snapping RecyclerView. Each time scrolling comes to rest, it asks the
 * SnapHelper which view is snapped. It calls the callback only when that adapter position differs
 * from the last one reported.
 */
package app.util4

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapPageScrollListener(
    private val snapHelper: SnapHelper,
    private val onPageChangedListener: (newPosition: Int) -> Unit
) : RecyclerView.OnScrollListener() {
    /**
     * This starts as NO_POSITION, so the first real settled position is always reported.
     */
    private var lastSnapPosition: Int = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> notifyListenerIfNeed(recyclerView)
        }
    }

    private fun notifyListenerIfNeed(recyclerView: RecyclerView) {
        val snapPosition = getSnapPosition(snapHelper, recyclerView)
        if (lastSnapPosition != snapPosition) {
            lastSnapPosition = snapPosition
            onPageChangedListener(snapPosition)
        }
    }

    private fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
        // A missing layout manager or snap view yields NO_POSITION. That value is itself reported
        // as a change when the previous value was a real position.
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }
}
