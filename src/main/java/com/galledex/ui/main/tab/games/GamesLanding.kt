/*
 * Wraps the landing's games and flattens them into adapter items: an ad first, then the main game,
 * then a separator and the other games.
 */
package com.galledex.ui.main.tab.games

import android.os.Parcelable
import com.sg.mc.android.itoday.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class GamesLanding(
    val games: List<GameLanding>,
) : Parcelable {

    fun toGamesLandingUiItems(): List<GameLandingItem> {
        val viewTypes = mutableListOf<GameLandingItem>()
        viewTypes.add(GameLandingAdItem())
        // A MAIN game becomes the main item only while no item of the main layout type exists yet;
        // every other game gets a separator first if none exists, then its own other item.
        games.forEach { game ->
            if (game.gameType == GameType.MAIN &&
                viewTypes.none { it.type == R.layout.item_main_game_landing }
            ) {
                viewTypes.add(GameLandingMainItem(game))
            } else {
                if (viewTypes.none { it.type == R.layout.item_other_games_landing_separator }) {
                    viewTypes.add(GameLandingOtherSeparatorItem(game))
                }
                viewTypes.add(GameLandingOtherItem(game))
            }
        }
        return viewTypes
    }
}
