/*
 * Base for horizontally listed story holders. At construction, it resets the flex item params when
 * the view's layout params belong to a FlexboxLayoutManager, and leaves other layout params
 * unchanged.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import android.view.ViewGroup
import app.util4.resetFlexItemParams
import com.google.android.flexbox.FlexboxLayoutManager
import com.galledex.ui.main.tab.LandingVH

abstract class StoryHorizontalVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener,
) : StoryVH(view, itemClickListener) {

    init {
        val lp = itemView.layoutParams
        displayHorizontalItems(lp)
    }
}

internal fun displayHorizontalItems(lp: ViewGroup.LayoutParams) {
    if (lp is FlexboxLayoutManager.LayoutParams) {
        lp.resetFlexItemParams()
    }
}
