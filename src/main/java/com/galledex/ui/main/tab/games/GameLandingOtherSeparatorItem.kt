/*
 * A two-column separator row that carries a GameLanding only for its uuid.
 */
package com.galledex.ui.main.tab.games

import com.sg.mc.android.itoday.R

data class GameLandingOtherSeparatorItem(
    val game: GameLanding,
) : GameLandingItem() {
    override val type: Int = R.layout.item_other_games_landing_separator
    override val spanCount: Int = 2
    override val uuid: String? get() = game.gameLandingUuid

    /**
     * No data is bound, so the inflated layout shows as it is.
     */
    override fun displayIn(viewHolder: GamesLandingVH) {}
    override fun sameAs(item: GameLandingItem) = item is GameLandingOtherSeparatorItem
}
