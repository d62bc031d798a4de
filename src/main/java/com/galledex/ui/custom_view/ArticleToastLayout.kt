/*
 * A dismissible toast-style overlay that shows a swipe-left gesture image, a description text and
 * a close button, and toggles its own visibility. By default the close button only hides the view.
 */
package com.galledex.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ImageCaptionBinding
import app.util4.loadResource
import com.sg.mc.android.itoday.R

class ArticleToastLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: ImageCaptionBinding

    constructor(
        context: Context
    ) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // With this view as root, inflate attaches the layout's children here, so binding reaches
        // them.
        val view = inflate(context, R.layout.view_article_toast_layout, this)
        binding = ImageCaptionBinding.bind(view)
        binding.imgClose.setOnClickListener { visibility = View.GONE }
        binding.ivImage.loadResource(R.drawable.transparent_gesture_swipe_left)
    }

    fun setCloseListener(onClickListener: View.OnClickListener) {
        // This replaces the default hide-on-close handler, so the caller's listener must hide the
        // view itself if needed.
        binding.imgClose.setOnClickListener(onClickListener)
    }

    fun setMessageText(message: String) {
        visible(true)
        // An empty message still shows the view but keeps the previous text.
        if (message.isNotEmpty()) binding.tvDescription.text = message
    }

    fun visible(v: Boolean) {
        visibility = if (v) View.VISIBLE else View.GONE
    }
}
