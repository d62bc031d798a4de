/*
 * Shows a KeyPoint's time and title, with an optional "more" label, and scales all three texts to
 * a chosen TextSize. Every constructor inflates the same binding into this layout.
 */
package com.galledex.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galledex.content.model.KeyPoint
import com.galledex.settings.model.TextSize
import app.ui.binding.KeyPointBinding
import app.util4.setTextSizeScaled

class KeyPointView : ConstraintLayout {

    private val binding: KeyPointBinding

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        binding = KeyPointBinding.inflate(LayoutInflater.from(context), this)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = KeyPointBinding.inflate(LayoutInflater.from(context), this)
    }
    constructor(context: Context) : super(context) {
        binding = KeyPointBinding.inflate(LayoutInflater.from(context), this)
    }

    fun display(event: KeyPoint, showMore: Boolean = false) {
        binding.apply {
            timeText.text = event.time
            descriptionText.text = event.title
            // GONE, so the hidden label takes no space in the layout.
            moreText.visibility = if (showMore) View.VISIBLE else View.GONE
        }
    }

    fun setTextSize(size: TextSize?) {
        // Null leaves the current text sizes as they are.
        size ?: return
        with(binding) {
            timeText.setTextSizeScaled(size)
            moreText.setTextSizeScaled(size)
            descriptionText.setTextSizeScaled(size)
        }
    }
}
