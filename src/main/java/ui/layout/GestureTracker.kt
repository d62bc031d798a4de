/*
 * Follows one touch pointer from down to up and reports whether a drag is in progress and not
 * locked. handleTouch records the start point on ACTION_DOWN, marks dragging once a move leaves
 * that point, and on up or cancel clears all state while returning whether the drag was active
 * just before. lock suppresses the report for the rest of the current gesture, and while disabled
 * every event returns false.
 */
package ui.layout

import android.view.MotionEvent

class GestureTracker {
    var dragging = false
    var locked = false
    var activePointerId = -1
    private var startX: Float? = null
    private var startY: Float? = null
    private var enabled = true
    
    val isDragActive: Boolean get() = dragging && !locked

    fun lock() {
        if (enabled && dragging) locked = true
    }

    fun handleTouch(event: MotionEvent): Boolean {
        if (!enabled) return false

        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                reset()
                startX = event.x
                startY = event.y
                activePointerId = event.getPointerId(0)
                // State was just reset, so a down event always returns false.
                isDragActive
            }
            
            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = event.findPointerIndex(activePointerId)
                // A move with no recorded down returns false.
                val startYLocal = startY ?: return false
                val startXLocal = startX ?: return false
                
                if (pointerIndex != -1) {
                    val currentY = event.getY(pointerIndex)
                    val currentX = event.getX(pointerIndex)
                    // There is no slop threshold, so any nonzero shift, even a fraction of a
                    // pixel, starts a drag.
                    val movedVertically = startYLocal - currentY != 0f
                    val movedHorizontally = startXLocal - currentX != 0f

                    if (!dragging && (movedVertically || movedHorizontally)) {
                        dragging = true
                    }
                    isDragActive
                } else {
                    false
                }
            }
            
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dragWasActive = isDragActive
                reset()
                dragWasActive
            }
            
            else -> false
        }
    }

    fun reset() {
        startX = null
        startY = null
        activePointerId = -1
        dragging = false
        locked = false
    }

    fun setEnabled(enabled: Boolean) {
        if (this.enabled != enabled) {
            reset()
        }
        this.enabled = enabled
    }

    companion object {
    }
}
