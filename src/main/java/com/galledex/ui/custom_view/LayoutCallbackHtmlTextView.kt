/*
 * An HtmlTextView that reports its new width and height in pixels to onLayoutChanged after each
 * layout pass that changed its bounds.
 */
package com.galledex.ui.custom_view

import android.content.Context
import android.util.AttributeSet

class LayoutCallbackHtmlTextView : HtmlTextView {

    var onLayoutChanged: ((Int, Int) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context) : super(context)

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top
        // The callback is skipped when layout repeats with the same bounds, and also while none is
        // set.
        if (changed) onLayoutChanged?.invoke(width, height)
    }
}
