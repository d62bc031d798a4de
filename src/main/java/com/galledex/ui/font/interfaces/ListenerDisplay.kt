package com.galledex.ui.font.interfaces

import android.view.View

/**
 * Interface definition for a callback to be invoked when a tooltip is shown.
 *
 */
interface ListenerDisplay {
    /**
     * THe callback to be invoked when a tooltip is shown.
     *
     * @param view the view object associated with the tooltip that was shown
     */
    fun onDisplay(view: View?)
}
