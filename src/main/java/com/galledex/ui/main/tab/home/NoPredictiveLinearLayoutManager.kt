/*
 * LinearLayoutManager that turns off predictive item animations and otherwise behaves as the
 * standard manager.
 */
package com.galledex.ui.main.tab.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoPredictiveLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
