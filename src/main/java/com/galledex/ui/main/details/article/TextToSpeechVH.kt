/*
 * Hosts the inline text-to-speech player and exposes its player view and wizard binding through
 * TextToSpeechPlayerHolder. Each bind gives the item's text and player manager to the player view.
 * The wizard is then shown only while the player is visible and the item still needs it. Showing
 * the wizard or closing it marks it as shown in the player manager.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.DialogContentBinding
import app.ui.binding.TtsPlayerBinding
import com.sg.mc.android.itoday.R
import com.galledex.texttospeech.view.TTSBeyondWordsInlinePlayerView
import tts.TextToSpeechPlayerHolder

class TextToSpeechVH(
    view: View,
) : ArticleDetailsVH(view), TextToSpeechPlayerHolder {

    companion object {
        const val LAYOUT_ID: Int = R.layout.item_text_to_speech
        fun create(
            parent: ViewGroup,
            listener: ArticleAdapter.OnItemClickListener?,
        ): ArticleDetailsVH = TextToSpeechVH(
            LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
        )
    }

    private val binding = TtsPlayerBinding.bind(view)

    override val beyondWordsPlayerView: TTSBeyondWordsInlinePlayerView
        get() = binding.ttsBeyondWordsPlayerView

    override val layoutTTSWizardBinding: DialogContentBinding
        get() = binding.wizardView

    override fun displayTextToSpeechContent(item: ArticleDetailsItem.TextToSpeechContent) {
        super.displayTextToSpeechContent(item)
        binding.ttsBeyondWordsPlayerView.bindTextToSpeech(item.textToSpeech, item.ttsPlayerManager)
        // A new listener is set on each bind so that it reads the current item's wizard flag.
        binding.ttsBeyondWordsPlayerView.playerVisibilityListener = (object :
                TTSBeyondWordsInlinePlayerView.PlayerVisibilityListener {
            override fun onVisibilityChanged(isVisible: Boolean) {
                val wizardView = binding.wizardView.root
                wizardView.visibility = if (item.isNeedToShowTTSWizard && isVisible) View.VISIBLE else View.GONE
                if (item.isNeedToShowTTSWizard && isVisible) {
                    item.ttsPlayerManager.setWizardShown(true)
                }
            }
        })

        binding.wizardView.closeIcon.setOnClickListener {
            val wizardView = binding.wizardView.root
            wizardView.visibility = View.GONE
            // Clearing the flag on the item stops a later visibility change from showing the
            // wizard again for this item.
            item.isNeedToShowTTSWizard = false
            item.ttsPlayerManager.setWizardShown(true)
        }
    }
}
