/*
 * Keeps a view inside a CoordinatorLayout level with the coordinator's bottom edge by shifting its
 * bottom margin. findCoordinatorLayout must run first to record the coordinator and its direct
 * child. updateBottomMargin then compares on-screen positions, but acts only while setActive(true)
 * is in effect and the child's screen Y has changed since the last check. Switching the helper
 * from active to inactive clears the remembered position and sets the margin back to zero.
 */
package ui.layout

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

class BottomMarginHelper {
    // Helper to manage the bottom margin of a CoordinatorLayout child.
    private var active = false
    var coordinatorLayout: CoordinatorLayout? = null
    var childView: View? = null
    var lastScreenY: Int? = null
    /**
     * Climbs the parent chain until a parent is a CoordinatorLayout and keeps the ancestor just
     * beneath it as childView; if the root is reached first, all three fields stay null.
     */
    fun findCoordinatorLayout(child: View) {
        lastScreenY = null
        childView = null
        coordinatorLayout = null
        var current: View? = child
        while (current != null && current.parent is View && coordinatorLayout == null) {
            when (val parent = current.parent) {
                is CoordinatorLayout -> {
                    coordinatorLayout = parent
                    childView = current
                }
                is View -> {
                    current = parent
                }
                else -> {
                    current = null
                }
            }
        }
    }
    fun updateBottomMargin() {
        val view = childView
        if (view != null && coordinatorLayout != null && active) {
            // Check if has moved
            val onScreenPos = IntArray(2)
            view.getLocationOnScreen(onScreenPos)
            if (onScreenPos[1] != lastScreenY) {
                // The view moved
                val childBottomOnScreen = onScreenPos[1] + view.height
                lastScreenY = onScreenPos[1]
                // Get coordinator bottom
                coordinatorLayout!!.getLocationOnScreen(onScreenPos)
                val parentBottomOnScreen = onScreenPos[1] + coordinatorLayout!!.height
                // A positive diff means the child's bottom lies below the coordinator's; a child
                // bottom of 1900 against a coordinator bottom of 1800 adds 100 to the margin.
                val diff = childBottomOnScreen - parentBottomOnScreen
                if (diff != 0) {
                    val params = view.layoutParams as CoordinatorLayout.LayoutParams
                    params.bottomMargin += diff
                    view.layoutParams = params
                }
            }
        }
    }

    fun setActive(active: Boolean) {
        if (this.active && !active) {
            lastScreenY = null
            resetBottomMargin()
        }
        this.active = active
        updateBottomMargin()
    }

    fun resetBottomMargin() {
        val view = childView
        if (view != null) {
            val params = view.layoutParams as CoordinatorLayout.LayoutParams
            params.bottomMargin = 0
            view.layoutParams = params
        }
    }
}
