package tts

import app.ui.binding.DialogContentBinding
import com.galledex.texttospeech.view.TTSBeyondWordsInlinePlayerView

/** A list row that holds the inline text-to-speech player and its first-use wizard. */
interface TextToSpeechPlayerHolder {
    val beyondWordsPlayerView: TTSBeyondWordsInlinePlayerView
    val layoutTTSWizardBinding: DialogContentBinding
}
