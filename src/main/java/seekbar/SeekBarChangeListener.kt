package seekbar

import android.widget.SeekBar
import com.galledex.texttospeech.view.TTSBeyondWordsInlinePlayerView

/** Seeks the inline player to where the user lets go of the slider (progress is in seconds). */
class SeekBarChangeListener(private val playerView: TTSBeyondWordsInlinePlayerView) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        playerView.seekTo(seekBar.progress.toFloat())
    }
}
