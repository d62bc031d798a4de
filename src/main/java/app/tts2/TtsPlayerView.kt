package app.tts2

import com.galledex.texttospeech.view.BeyondWordsPlayerState

interface TtsPlayerView {
    /**
     * The result is nullable, so callers must handle a view with no text-to-speech data.
     */
    fun getTextToSpeech(): TextToSpeech?

    fun setPlayerState(beyondWordsPlayerState: BeyondWordsPlayerState)

    fun setNeedToShowTTSWizard(shouldShowIntro: Boolean)
}
