/*
 * A two-column row that wraps one GameLanding, is identified by its landing uuid and is shown
 * through the holder's main-item display method.
 */
package com.galledex.ui.main.tab.games

import com.sg.mc.android.itoday.R

data class GameLandingMainItem(
    val game: GameLanding,
) : GameLandingItem() {
    override val type: Int = R.layout.item_main_game_landing
    override val spanCount: Int = 2
    override val uuid: String? get() = game.gameLandingUuid

    override fun displayIn(viewHolder: GamesLandingVH) = viewHolder.displayMainGameLandingItem(this)
    /**
     * Matches any other main row, whatever its game.
     */
    override fun sameAs(item: GameLandingItem) = item is GameLandingMainItem
}
