package app.ttsconfig

import io.beyondwords.player.PlayerSettings

object PlayerSettingsFactory {
    /** Settings that load one article's audio at a position in seconds. */
    fun create(contentId: String, currentTime: Float): PlayerSettings =
        PlayerSettings(contentId = contentId, currentTime = currentTime)
}
