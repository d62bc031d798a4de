/*
 * Shows a dismissable result banner that fills its title and description from an SSOResult,
 * becomes visible, and hides itself after DELAY_TIME seconds. The banner starts hidden.
 * setErrorText reveals it and replaces any earlier auto-hide coroutine held in runningJob, while
 * the close icon hides it at once and cancels that job. setSuccess only changes the texts, and
 * setViewVisibility lets callers show or hide the banner directly.
 */
package com.galledex.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sg.mc.android.itoday.R
import com.galledex.content.model.SSOResult
import app.ui.binding.ErrorBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SSOResultLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    var runningJob: Job? = null
    /**
     * Inflates the result layout into this view and binds its children; it is declared before
     * init, so the binding is ready when the click listener is set.
     */
    private val binding: ErrorBinding = ErrorBinding.bind(inflate(context, R.layout.view_layout_result, this))

    init {
        binding.closeIcon.setOnClickListener {
            visibility = GONE
            runningJob?.cancel()
        }
        runningJob?.invokeOnCompletion {
            visibility = GONE
        }
        visibility = GONE
    }

    fun setErrorText(ssoResult: SSOResult) {
        // For each field, null leaves the previous text and visibility as they were, empty hides
        // that line, and any other value is shown.
        if (ssoResult.title == null) {
            // nothing happen
        } else if (ssoResult.title.isEmpty()) {
            binding.titleText.visibility = GONE
        } else {
            binding.titleText.text = ssoResult.title
            binding.titleText.visibility = VISIBLE
        }

        if (ssoResult.description == null) {
            // nothing happen
        } else if (ssoResult.description.isEmpty()) {
            binding.descriptionText.visibility = GONE
        } else {
            binding.descriptionText.text = ssoResult.description
            binding.descriptionText.visibility = VISIBLE
        }

        visibility = VISIBLE
        // The previous timer is cancelled first so an older call cannot hide a newer result early:
        // with calls at 0 s and 3 s, the banner hides at 8 s, not at 5 s.
        runningJob?.cancel()
        // Hide the result again after DELAY_TIME seconds
        runningJob = CoroutineScope(Dispatchers.IO).launch {
            // DELAY_TIME of 5 seconds becomes 5000 ms.
            val timeMillis = TimeUnit.SECONDS.toMillis(DELAY_TIME.toLong())
            delay(timeMillis)
            // The wait runs on the IO dispatcher, but the view must be changed on the main thread,
            // so the hide switches to Main.
            withContext(Dispatchers.Main) {
                visibility = GONE
            }
        }
    }

    /**
     * Unlike setErrorText, this writes both fields as given, null included, and neither shows the
     * banner nor starts a timer.
     */
    fun setSuccess(ssoResult: SSOResult) {
        binding.titleText.text = ssoResult.title
        binding.descriptionText.text = ssoResult.description
    }

    fun setViewVisibility(visibility: Int) {
        this.visibility = visibility
    }
}
