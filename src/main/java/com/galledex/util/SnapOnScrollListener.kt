package com.galledex.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Listens for scrolls of the [RecyclerView] and triggers the [SnapViewChangeListener] callback whenever the snap view
 * changes.
 *
 * @constructor Creates a [SnapOnScrollListener].
 * @param snapHelper An instance of [SnapHelper] used to determine the current snap view.
 * @param behavior Determines if snap changes are reported as the user scrolls or after the scrolling stops.
 * @param snapListener A listener that is called when the snap view changes.
 */
class SnapOnScrollListener(
        private val snapHelper: SnapHelper,
        private var behavior: Behavior,
        private var snapListener: SnapViewChangeListener?
) : RecyclerView.OnScrollListener() {

    /**
     * Holds the last reported snap view. It starts null, so the first view found is reported with
     * previousView null.
     */
    var snapView: View? = null
    /** Defines whether the [SnapViewChangeListener] callback is executed while the list is scrolling or when it stops. */
    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /** This listener is called when the snap view changes. */
    interface SnapViewChangeListener {
        fun onSnapViewChange(previousView: View?, newView: View?)
    }

    private fun updateSnapView(view: RecyclerView) {
        val layoutManager = view.layoutManager
        val newSnapView: View? = snapHelper.findSnapView(layoutManager)

        // The callback runs before the field is updated, so it receives the old view as
        // previousView. A change to or from null also counts.
        if (snapView != newSnapView) {
            snapListener?.onSnapViewChange(this.snapView, newSnapView)
            this.snapView = newSnapView
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // In idle mode, only the switch to idle triggers a check. Dragging and settling states are
        // ignored.
        if (behavior === Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            updateSnapView(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior === Behavior.NOTIFY_ON_SCROLL) {
            updateSnapView(recyclerView)
        }
    }
}
