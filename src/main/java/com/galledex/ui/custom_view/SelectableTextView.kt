/*
 * Makes a text view whose text can be selected while single taps are passed on as clicks to its
 * parent. Each constructor runs the same setup: selection is switched on later through post, the
 * view becomes focusable, a gesture detector receives every touch event, and the view is excluded
 * from accessibility. The touch listener returns false, so the text view's own touch handling, and
 * with it selection, still runs after the detector has seen each event.
 */
package com.galledex.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GestureDetectorCompat

@SuppressLint("ClickableViewAccessibility")
open class SelectableTextView : androidx.appcompat.widget.AppCompatTextView {
    /**
     * Built with a no-op listener; the double-tap listener set in each constructor carries the
     * behaviour. As a property initializer it runs before every secondary constructor body, so it
     * already exists when those bodies configure it.
     */
    private val textGestureDetector = GestureDetectorCompat(context, GestureDetector.SimpleOnGestureListener())

    constructor(context: Context) : super(context) {
        // Posted rather than called directly, so selection is enabled in a later UI-thread message
        // after construction has finished.
        post { this.setTextIsSelectable(true) }
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        textGestureDetector.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            // Double-tap callbacks do nothing; the touch listener below ignores the detector's
            // result, so the text view still receives these events for its own handling.
            override fun onDoubleTap(e: MotionEvent): Boolean {
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return true
            }

            // Called only once the detector has ruled out a double tap; a click is then performed
            // on the parent when it is a View, and nothing happens otherwise.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                (parent as? View)?.performClick()
                return true
            }
        })
        // Returning false leaves the event unconsumed, so the TextView still handles it after the
        // detector has processed it.
        setOnTouchListener { _, event -> textGestureDetector.onTouchEvent(event); false }

        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Same setup as the one-argument constructor, with the XML attributes passed on to the
     * superclass.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        post { this.setTextIsSelectable(true) }
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        textGestureDetector.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                (parent as? View)?.performClick()
                return true
            }
        })
        setOnTouchListener { _, event -> textGestureDetector.onTouchEvent(event); false }

        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Same setup again, also passing the default style attribute to the superclass.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        post { this.setTextIsSelectable(true) }
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        textGestureDetector.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                (parent as? View)?.performClick()
                return true
            }
        })
        setOnTouchListener { _, event -> textGestureDetector.onTouchEvent(event); false }

        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

}
