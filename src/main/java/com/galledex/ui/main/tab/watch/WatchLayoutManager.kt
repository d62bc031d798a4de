/*
 * A standard linear layout manager with predictive item animations turned off.
 */
package com.galledex.ui.main.tab.watch

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class WatchLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
