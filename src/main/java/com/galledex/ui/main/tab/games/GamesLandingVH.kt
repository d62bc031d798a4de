/*
 * Base view holder for the games landing list, where CREATORS maps each layout id to a factory
 * that builds the matching subclass. Subclasses override only the display method for their own
 * item type, and the others stay no-ops.
 */
package com.galledex.ui.main.tab.games

import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import com.galledex.ui.TodayViewHolder

abstract class GamesLandingVH(view: View) : TodayViewHolder(view) {

    companion object {
        /**
         * Keyed by layout resource id, so looking up a layout without an entry returns null
         * instead of a factory.
         */
        val CREATORS: Map<Int, (ViewGroup, GameLandingListener) -> GamesLandingVH> = mapOf(
            R.layout.item_game_landing to GameLandingOtherVH.Companion::create,
            R.layout.item_main_game_landing to GameLandingMainVH.Companion::create,
            R.layout.item_other_games_landing_separator to GameLandingOtherSeparatorVH.Companion::create,
            R.layout.item_ads to GameLandingAdVH.Companion::create
        )
    }

    open fun displayAdItem(item: GameLandingAdItem) {}
    open fun displayOtherGameLandingItem(item: GameLandingOtherItem) {}
    open fun displayMainGameLandingItem(item: GameLandingMainItem) {}

    interface GameLandingListener {
        fun onItemClick(gameLanding: GameLanding)
    }
}
