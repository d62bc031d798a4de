/*
 * Exposes a view's text-to-speech data, its mutable player state and its TTS-wizard flag.
 */
package app.tts2

import com.galledex.texttospeech.view.BeyondWordsPlayerState

interface TtsPlayerView {
    val textToSpeech: TextToSpeech?

    var playerState: BeyondWordsPlayerState?

    var isNeedToShowTTSWizard: Boolean
}
