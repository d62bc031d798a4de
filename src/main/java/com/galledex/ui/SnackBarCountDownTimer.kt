/*
 * Counts down three seconds in one-second ticks, showing a shared counter on the snackbar's
 * progress bar and text, then dismisses the fragment's current snackbar.
 */
package com.galledex.ui

import android.os.CountDownTimer
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref
import app.ui.binding.SnackBarMessageBinding

private class SnackBarCountDownTimer(
    private val customViewBinding: SnackBarMessageBinding,
    private val count: Ref.IntRef,
    private val fragment: BaseFragment<*>
) : CountDownTimer(3000L, 1000L) {

    override fun onFinish() {
        val snackbar: Snackbar? = fragment.snackBar
        snackbar?.dismiss()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Shows the value before decrementing, so the first tick displays the counter's starting
        // value; the Ref is shared with its creator.
        customViewBinding.countDownBar.progress = count.element
        customViewBinding.countDownText.text = count.element.toString()
        count.element--
    }
}
