package com.galledex.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** Hears a pinch on a ZoomImageView: each scale step while zoomed in, and the end of the pinch. */
interface OnZoomListener {
    fun onZoomed(scale: Float)

    fun onZoomEnd(scale: Float)
}

/**
 * An image that can be pinched to zoom in (up to [MAX_SCALE]) around the pinch point. When the
 * fingers lift, the image springs back to its normal size and the listener hears onZoomEnd with
 * the scale it had reached.
 */
class ZoomImageView : AppCompatImageView {

    private var zoomListener: OnZoomListener? = null
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            animate().cancel()
            pivotX = detector.focusX
            pivotY = detector.focusY
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            scaleX = scale
            scaleY = scale
            if (scale > 1f) zoomListener?.onZoomed(scale)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            val reached = scale
            scale = 1f
            animate().scaleX(1f).scaleY(1f).setDuration(RESET_DURATION_MS).start()
            zoomListener?.onZoomEnd(reached)
        }
    })

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setZoomListener(listener: OnZoomListener?) {
        zoomListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (event.pointerCount > 1 || scaleDetector.isInProgress) {
            parent?.requestDisallowInterceptTouchEvent(true)
            return true
        }
        return super.onTouchEvent(event) || scaleDetector.isInProgress
    }

    companion object {
        const val MAX_SCALE = 4f
        const val RESET_DURATION_MS = 200L
    }
}
