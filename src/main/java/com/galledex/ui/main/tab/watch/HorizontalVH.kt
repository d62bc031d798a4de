/*
 * Base holder that hands its item's layout params to displayHorizontalItems once, when it is
 * built.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import com.galledex.ui.TodayViewHolder

abstract class HorizontalVH(view: View) : TodayViewHolder(view) {
    init {
        displayHorizontalItems(itemView.layoutParams)
    }
}
