package com.galledex.ui.font.interfaces

import android.view.View

/**
 * Interface definition for a callback to be invoked when a tooltip is dismissed.
 *
 */
interface ListenerHide {
    /**
     * THe callback to be invoked when a tooltip is hidden.
     *
     * @param view the view object associated with the tooltip that was hidden
     */
    fun onHide(view: View?)
}
