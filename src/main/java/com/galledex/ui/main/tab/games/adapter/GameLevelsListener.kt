package com.galledex.ui.main.tab.games.adapter

import com.galledex.ui.main.tab.games.GameLevel

/**
 * Implemented by the host of GamesLevelsAdapter; called once for each tap on a row's container.
 */
interface GameLevelsListener {
    /**
     * Called when a game level item in the list is clicked.
     *
     * @param item The [GameLevel] that was clicked.
     */
    fun onItemClick(item: GameLevel)
}
