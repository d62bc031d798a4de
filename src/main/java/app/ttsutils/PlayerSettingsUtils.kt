package app.ttsutils

import app.util4.isSdkEnabled
import com.galledex.TodayApplication
import com.galledex.content.model.SDKConfigType
import io.beyondwords.player.PlayerSettings

object PlayerSettingsUtils {
    /** The length in seconds: the settings' duration, else the loaded media's, else 0. */
    fun getDuration(settings: PlayerSettings): Float =
        settings.duration ?: settings.loadedMedia?.duration ?: 0.0f

    /** The text-to-speech switch of the saved SDK config. */
    fun isTextToSpeechEnabled(): Boolean =
        TodayApplication.sContext.isSdkEnabled(SDKConfigType.TTS_FEATURE)
}

fun PlayerSettings.getDuration(): Float = PlayerSettingsUtils.getDuration(this)
