/*
 * Vertical linear layout manager that reports no support for predictive item animations.
 */
package com.galledex.ui.main.tab.watch.program_landing

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class WatchProgramLandingLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
