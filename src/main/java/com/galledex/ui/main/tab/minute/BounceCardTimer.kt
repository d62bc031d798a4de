/*
 * Waits the given time in one-second ticks, then plays the fragment's card scroll animation twice
 * and shows a reminder.
 */
package com.galledex.ui.main.tab.minute

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BounceCardTimer(millisInFuture: Long, private val minuteFragment: MinuteFragment) :
    CountDownTimer(millisInFuture, 1000) {
    /**
     * Ticks are ignored; only expiry matters.
     */
    override fun onTick(millis: Long) {}
    override fun onFinish() {
        minuteFragment.lifecycleScope.launch {
            // join makes the second animation start only after the first completes.
            launch { minuteFragment.scrollCardAnim() }.join()
            launch { minuteFragment.scrollCardAnim() }.join()
        }

        // This runs outside the coroutine, so it does not wait for the animations.
        minuteFragment.showReminder()
    }

}
