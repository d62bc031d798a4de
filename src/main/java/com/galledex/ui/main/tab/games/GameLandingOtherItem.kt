/*
 * A single-column row that wraps one GameLanding, is identified by its landing uuid and is shown
 * through the holder's other-item display method.
 */
package com.galledex.ui.main.tab.games

import com.sg.mc.android.itoday.R

data class GameLandingOtherItem(
    val game: GameLanding,
) : GameLandingItem() {
    override val type: Int = R.layout.item_game_landing
    override val spanCount: Int = 1
    override val uuid: String? get() = game.gameLandingUuid

    override fun displayIn(viewHolder: GamesLandingVH) = viewHolder.displayOtherGameLandingItem(this)
    /**
     * Matches any other such row, whatever its game.
     */
    override fun sameAs(item: GameLandingItem) = item is GameLandingOtherItem
}
