/*
 * Maps the server's game JSON, as parsed by Gson through the SerializedName keys, into the UI's
 * games-landing model. The companion entry point takes the whole list of responses and converts
 * each one in order through the private per-item mapper. That mapper copies plain fields straight
 * across and hands the nested CTA, image, archive link and level objects to their own converters.
 * The string game type is matched against the GameType enum, and difficulty levels are built only
 * when the levels flag is set.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.games.GameArchiveLink
import com.galledex.ui.main.tab.games.GameCta
import com.galledex.ui.main.tab.games.GameImage
import com.galledex.ui.main.tab.games.GameLanding
import com.galledex.ui.main.tab.games.GameLevel
import com.galledex.ui.main.tab.games.GameType
import com.galledex.ui.main.tab.games.GamesLanding

/**
 * Mirrors one game entry of the JSON payload; every field is nullable, so a key missing from the
 * payload comes through as null rather than failing the parse.
 */
data class GameResponse(
    @SerializedName("game_title")
    val gameTitle: String?,
    @SerializedName("game_type")
    val gameType: String?,
    @SerializedName("game_heading")
    val gameHeading: String?,
    @SerializedName("game_iframe")
    val gameIframe: String?,
    @SerializedName("game_cta")
    val gameCta: GameCtaResponse?,
    @SerializedName("game_image")
    val gameImage: GameImageResponse?,
    @SerializedName("game_archive_iframe")
    val gameArchiveIframe: String?,
    @SerializedName("game_archive_link")
    val gameArchiveLink: GameArchiveLinkResponse?,
    @SerializedName("game_archive_header")
    val gameArchiveHeader: String?,
    @SerializedName("game_archive_description")
    val gameArchiveDesc: String?,
    @SerializedName("game_show_as_web_view")
    val gameShowAsWebview: Boolean?,
    @SerializedName("game_description")
    val gameDescription: String?,
    @SerializedName("games_landing_page_header")
    val gameLandingPageHeader: String?,
    @SerializedName("games_landing_game_label")
    val gameLandingPageLabel: String?,
    @SerializedName("game_levels")
    val gameLevels: Boolean?,
    @SerializedName("game_easy")
    val gameEasy: GameLevelResponse?,
    @SerializedName("game_medium")
    val gameMedium: GameLevelResponse?,
    @SerializedName("game_hard")
    val gameHard: GameLevelResponse?,
    @SerializedName("game_abstract")
    val gameAbstract: String?,
    @SerializedName("game_details_uuid")
    val gameDetailsUuid: String?,
    @SerializedName("game_archive_uuid")
    val gameArchiveUuid: String?,
    @SerializedName("game_landing_uuid")
    val gameLandingUuid: String?,
    @SerializedName("game_difficulty_uuid")
    val gameDifficultyUuid: String?
) {

    companion object {
        /**
         * Keeps list order and size, giving one GameLanding per response, so an empty list yields
         * a GamesLanding with no entries.
         */
        fun toGamesLanding(gamesLanding: List<GameResponse>): GamesLanding = GamesLanding(
            gamesLanding.map { it.toGameLanding() }.toList()
        )
    }

    // Null nested objects stay null rather than being replaced by defaults. The type lookup
    // compares enum names ignoring case, so an unrecognised or null game_type becomes a null
    // gameType instead of throwing as valueOf would.
    private fun toGameLanding(): GameLanding = GameLanding(
        gameTitle = gameTitle,
        gameType = GameType.values().find { it.name.equals(gameType, true) },
        gameHeading = gameHeading,
        gameIframe = gameIframe,
        gameCta = gameCta?.toGameCta(),
        gameImage = gameImage?.toGameImage(),
        gameArchiveIframe = gameArchiveIframe,
        gameArchiveLink = gameArchiveLink?.toGameArchiveLink(),
        gameArchiveHeader = gameArchiveHeader,
        gameArchiveDesc = gameArchiveDesc,
        gameShowAsWebview = gameShowAsWebview,
        gameDescription = gameDescription,
        gameAbstract = gameAbstract,
        gameLandingPageHeader = gameLandingPageHeader,
        gameLandingPageLabel = gameLandingPageLabel,
        gameDetailsUuid = gameDetailsUuid,
        gameArchiveUuid = gameArchiveUuid,
        gameLandingUuid = gameLandingUuid,
        gameDifficultyUuid = gameDifficultyUuid,
        gameLevels = gameLevels,
        gameLevelsData = if (gameLevels == true) {
            // The order easy, medium, hard, each with its own icon; a missing level is left out
            // (GameLanding holds no null levels).
            listOfNotNull(
                gameEasy?.toGameLevel(R.drawable.ic_games_level_easy),
                gameMedium?.toGameLevel(R.drawable.ic_games_level_medium),
                gameHard?.toGameLevel(R.drawable.ic_games_level_hard)
            )
        } else {
            // A gameLevels of false or null (absent key) lands here, so any easy, medium or hard
            // objects the payload sends are ignored.
            listOf()
        }
    )
}
