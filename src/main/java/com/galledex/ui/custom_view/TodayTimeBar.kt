/*
 * Adapts a standard seek bar to ExoPlayer's TimeBar so a player control can drive it. Player times
 * in milliseconds are written directly into progress, max and secondaryProgress as Int. Each
 * constructor registers the view as its own change listener, and seek-bar events are forwarded to
 * every registered OnScrubListener. Ad-group markers and key time increments are ignored.
 */
package com.galledex.ui.custom_view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.util.Util
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet

class TodayTimeBar : AppCompatSeekBar, TimeBar, SeekBar.OnSeekBarChangeListener {

    /**
     * Reused buffers for progressText, created on first use.
     */
    private val formatBuilder by lazy {
        StringBuilder()
    }
    private val formatter by lazy {
        Formatter(formatBuilder, Locale.getDefault())
    }
    /**
     * A set ignores duplicate listeners. Copy-on-write lets a listener remove itself during a
     * forEach.
     */
    private val listeners by lazy {
        CopyOnWriteArraySet<TimeBar.OnScrubListener>()
    }
    private val density by lazy {
        context.resources.displayMetrics.density
    }

    constructor(context: Context) : super(context) {
        setOnSeekBarChangeListener(this)
    }

    private val progressText: String
        get() = Util.getStringForTime(formatBuilder, formatter, progress.toLong())

    private fun pxToDp(density: Float, px: Int): Int {
        return (px / density).toInt()
    }

    override fun setAdGroupTimesMs(adGroupTimesMs: LongArray?, playedAdGroups: BooleanArray?, adGroupCount: Int) = Unit

    override fun addListener(listener: TimeBar.OnScrubListener) {
        listeners.add(listener)
    }

    /**
     * Milliseconds per dp. For example, max 60000 with width 600 px at density 2 gives 300 dp, so
     * 200 ms. A zero width or zero duration returns Long.MAX_VALUE, meaning no periodic update.
     */
    override fun getPreferredUpdateDelay(): Long {
        val barWeightDp = pxToDp(density, measuredWidth)
        return if (barWeightDp == 0 || max == 0) {
            Long.MAX_VALUE
        } else {
            (max / barWeightDp).toLong()
        }
    }

    /**
     * Fires whatever fromUser is, so a setPosition call also produces onScrubMove.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        listeners.forEach { it.onScrubMove(this@TodayTimeBar, progress.toLong()) }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        listeners.forEach { it.onScrubStart(this@TodayTimeBar, progress.toLong()) }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // The canceled argument is always false.
        listeners.forEach { it.onScrubStop(this@TodayTimeBar, progress.toLong(), false) }
    }

    override fun removeListener(listener: TimeBar.OnScrubListener) {
        listeners.remove(listener)
    }

    override fun setBufferedPosition(bufferedPosition: Long) {
        secondaryProgress = bufferedPosition.toInt()
    }

    override fun setDuration(duration: Long) {
        max = duration.toInt()
    }

    /**
     * On API 26 and later min is subtracted. For example, max 60000, min 0 and count 20 give 3000
     * per key press. A count of 0 throws ArithmeticException.
     */
    override fun setKeyCountIncrement(count: Int) {
        keyProgressIncrement = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (max - min) / count
        } else {
            max / count
        }
    }

    override fun setKeyTimeIncrement(time: Long) = Unit

    override fun setPosition(position: Long) {
        progress = position.toInt()
        // The accessibility text follows the formatted position, for example 65000 ms reads
        // "1:05".
        contentDescription = progressText
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnSeekBarChangeListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        setOnSeekBarChangeListener(this)
    }
}
