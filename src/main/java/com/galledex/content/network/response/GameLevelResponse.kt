/*
 * Network form of one game level; Gson fills it from snake_case keys, and toGameLevel builds the
 * UI's GameLevel, mapping the nested link through GameCtaResponse.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName
import com.galledex.ui.main.tab.games.GameLevel

data class GameLevelResponse (
    @SerializedName("game_iframe") val gameIframe: String?,
    @SerializedName("game_link") val gameLink: GameCtaResponse?,
    @SerializedName("game_archive_iframe") val gameArchiveIframe: String,
    @SerializedName("game_level_uuid") val gameLevelUuid: String
) {
    /**
     * The caller's levelNumber becomes gameIcon, so toGameLevel(2) gives gameIcon = 2; a null
     * gameLink stays null instead of being mapped.
     */
    fun toGameLevel(levelNumber: Int): GameLevel {
        return GameLevel(
            gameIframe = gameIframe,
            gameLink = gameLink?.toGameCta(),
            gameArchiveIframe = gameArchiveIframe,
            gameIcon = levelNumber,
            gameLevelUuid = gameLevelUuid
        )
    }
}
