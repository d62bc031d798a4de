package com.galledex.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

/**
 * An HtmlTextView whose text can be selected and copied, set up like SelectableTextView: a single
 * tap (once the double-tap timeout has passed) is passed on as a click on the parent, and the
 * view is hidden from accessibility services.
 */
@SuppressLint("ClickableViewAccessibility")
open class SelectableHtmlTextView : HtmlTextView {
    private val textGestureDetector = GestureDetectorCompat(context, GestureDetector.SimpleOnGestureListener())

    constructor(context: Context) : super(context) {
        setUpSelection()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUpSelection()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setUpSelection()
    }

    private fun setUpSelection() {
        post { setTextIsSelectable(true) }
        isFocusable = true
        isFocusableInTouchMode = true
        textGestureDetector.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onDoubleTap(e: MotionEvent): Boolean = true

            override fun onDoubleTapEvent(e: MotionEvent): Boolean = true

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                (parent as? View)?.performClick()
                return true
            }
        })
        setOnTouchListener { _, event -> textGestureDetector.onTouchEvent(event); false }
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
