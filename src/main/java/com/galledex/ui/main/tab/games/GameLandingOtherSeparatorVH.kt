/*
 * Holder for the separator row. It only inflates its layout and adds no binding of its own.
 */
package com.galledex.ui.main.tab.games

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R

class GameLandingOtherSeparatorVH(
    val view: View,
) : GamesLandingVH(view) {
    companion object {
        const val LAYOUT_ID = R.layout.item_other_games_landing_separator

        fun create(parent: ViewGroup, itemClickListener: GamesLandingVH.GameLandingListener): GamesLandingVH {
            // The view is inflated unattached, with the parent only supplying layout params, and
            // the listener is not passed to the holder.
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return GameLandingOtherSeparatorVH(view)
        }
    }
}
