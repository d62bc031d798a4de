package com.galledex.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A LinearLayout that reports its new width and height after each layout pass that changed its bounds. */
class LayoutCallbackLinearLayout : LinearLayout {

    var onLayoutChanged: ((Int, Int) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) onLayoutChanged?.invoke(right - left, bottom - top)
    }
}
