/*
 * Extends the watch program landing screen: once the parent builds the view, it clears the bottom
 * padding of root_view, and its snack bars ignore top-positioning requests.
 */
package com.galledex.ui.main.tab.watch.program_landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R

class MainGraphWatchProgramLandingFragment : WatchProgramLandingFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // When the parent returns no view, the elvis branch returns null and padding stays
        // untouched.
        super.onCreateView(inflater, container, savedInstanceState)?.apply {
            findViewById<View>(R.id.root_view)?.apply {
                // Only bottom padding becomes zero; without root_view nothing changes.
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    0
                )
            }
            return this
        } ?: return null
    }

    override fun showSnackBar(
        message: String,
        marginTopStart: Int?,
        marginTopEnd: Int?,
        marginLeftStart: Int?,
        marginLeftEnd: Int?,
        shouldPositionTop: Boolean,
        actionListener: View.OnClickListener?
    ) {
        // Forwards every argument unchanged except shouldPositionTop, which is always false.
        super.showSnackBar(
            message,
            marginTopStart,
            marginTopEnd,
            marginLeftStart,
            marginLeftEnd,
            false,
            actionListener
        )
    }
}
