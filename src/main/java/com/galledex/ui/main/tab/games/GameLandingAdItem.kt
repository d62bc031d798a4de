/*
 * A two-column ad row for the games landing list, which shows itself through the view holder's ad
 * display method.
 */
package com.galledex.ui.main.tab.games

import com.sg.mc.android.itoday.R

data class GameLandingAdItem(val data: String? = null) : GameLandingItem() {
    override val type: Int = R.layout.item_ads
    override val spanCount: Int = 2
    override val uuid: String? get() = null
    override fun displayIn(viewHolder: GamesLandingVH) = viewHolder.displayAdItem(this)
    override fun sameAs(item: GameLandingItem) = item is GameLandingAdItem
}
