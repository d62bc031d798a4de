/*
 * Passes each over-scroll of the page to one optional listener, with the same scroll position and
 * clamp flags WebView received.
 */
package com.galledex.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** A WebView that tells a listener when a scroll reaches one of its edges (clampedX/clampedY). */
class OverScrolledWebView : WebView {

    interface OnOverScrolledListener {
        fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean)
    }

    private var onOverScrolledListener: OnOverScrolledListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Null removes the listener.
     */
    fun setOnOverScrolledListener(listener: OnOverScrolledListener?) {
        onOverScrolledListener = listener
    }

    /**
     * The default handling runs first and the listener second; with no listener set, only the
     * default runs.
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        onOverScrolledListener?.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }
}
