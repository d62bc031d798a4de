/*
 * Builds the popup's content in code: a horizontal row of TextViews, one per TextSize, inside a
 * FrameLayout that draws its own bubble and arrow in onDraw. Layout settings are plain fields read
 * by setup and onDraw; those that change padding call applyPadding at once, while the others take
 * effect on the next setup or draw. viewStatus moves from CLOSED through OPENING, OPENED and
 * CLOSING back to CLOSED, driven by the enter and exit animations. setup needs the view measured
 * first, as it places the bubble from measuredWidth and measuredHeight.
 */
package com.galledex.ui.font

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.galledex.settings.model.TextSize
import com.galledex.ui.font.enums.Align
import com.galledex.ui.font.enums.Position
import com.galledex.ui.font.enums.ViewStatus
import com.galledex.ui.font.helper.FadeFontViewAnimation
import com.galledex.ui.font.interfaces.FontViewAnimation
import com.galledex.ui.font.interfaces.ListenerDisplay
import com.galledex.ui.font.interfaces.ListenerHide

/**
 * The text size popup: a bubble with an arrow pointing at its anchor, holding one "A" per
 * TextSize, drawn in growing sizes. Tapping one selects it and tells the scale listener.
 * FontResizerHelper adds it (and a full-screen overlay behind it) to the window and calls setup
 * with the anchor's rectangle; dismiss() fades it out and removes both. A tap on the overlay
 * dismisses it when clickToHide is on.
 */
@SuppressLint("ViewConstructor")
class FontScaleView(context: Context) : FrameLayout(context) {

    /**
     * Its child order matches TextSize.values(), which setSelected relies on.
     */
    private val options = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
    /**
     * Placed behind the popup by the caller; a tap on it closes the popup only while clickToHide
     * is true.
     */
    private val overlayView = View(context).apply {
        setOnClickListener { if (clickToHide) dismiss() }
    }

    private var position = Position.BOTTOM
    private var align = Align.CENTER
    /**
     * Pixel sizes, converted from dp at construction with the current display density.
     */
    private var arrowHeight = dp(8)
    private var arrowWidth = dp(14)
    private var arrowSourceMargin = 0
    private var arrowTargetMargin = 0
    private var corner = dp(8)
    private var distanceWithView = 0
    /**
     * Smallest gap setup leaves between the popup and each edge of the group.
     */
    private var margin = Rect(dp(8), dp(8), dp(8), dp(8))
    private var tPaddingTop = dp(10)
    private var tPaddingBottom = dp(10)
    private var tPaddingLeft = dp(14)
    private var tPaddingRight = dp(14)
    private var clickToHide = true
    private var duration = 0L
    private var withShadow = true
    private var shadowColor = Color.parseColor("#33000000")
    private var bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    private var tooltipAnimation: FontViewAnimation = FadeFontViewAnimation()
    private var listenerDisplay: ListenerDisplay? = null
    private var listenerHide: ListenerHide? = null
    private var scaleListener: ((TextSize) -> Unit)? = null
    private var selected: TextSize = TextSize.DEFAULT
    /**
     * Lets dismiss ignore repeated calls; set by setup and the animation callbacks.
     */
    private var viewStatus = ViewStatus.CLOSED
    /**
     * Copy of the last anchor, in the group's coordinates; null until setup, and then the arrow
     * points at the bubble's own centre.
     */
    private var anchor: Rect? = null
    private val bubblePath = Path()

    init {
        // FrameLayout skips onDraw unless told otherwise, and the bubble is drawn there.
        setWillNotDraw(false)
        addView(options, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        TextSize.values().forEach { size ->
            options.addView(TextView(context).apply {
                text = "A"
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, size.textSizeSp.toFloat())
                setPadding(dp(8), 0, dp(8), 0)
                // Marks the choice before telling the listener, so the row already shows it when
                // the listener runs.
                setOnClickListener {
                    setSelected(size)
                    scaleListener?.invoke(size)
                }
            })
        }
        // Dims every option except the default.
        setSelected(selected)
        // Reserves room for the arrow on the starting BOTTOM side.
        applyPadding()
    }

    fun getOverlayView(): View? = overlayView

    fun getViewStatus(): ViewStatus = viewStatus

    fun setAlign(align: Align?) {
        this.align = align ?: Align.CENTER
    }

    fun setPosition(position: Position) {
        this.position = position
        // The arrow's side changed, so the padding that leaves room for it must move too.
        applyPadding()
    }

    fun setTooltipAnimation(tooltipAnimation: FontViewAnimation) {
        this.tooltipAnimation = tooltipAnimation
    }

    fun setArrowHeight(arrowHeight: Int) {
        this.arrowHeight = arrowHeight
        applyPadding()
    }

    fun setArrowWidth(arrowWidth: Int) {
        this.arrowWidth = arrowWidth
    }

    fun setArrowSourceMargin(arrowSourceMargin: Int) {
        this.arrowSourceMargin = arrowSourceMargin
    }

    fun setArrowTargetMargin(arrowTargetMargin: Int) {
        this.arrowTargetMargin = arrowTargetMargin
    }

    fun setClickToHide(clickToHide: Boolean) {
        this.clickToHide = clickToHide
    }

    /**
     * Changes the current paint's colour; after setPaint this changes the given paint object.
     */
    fun setColor(color: Int) {
        bubblePaint.color = color
        invalidate()
    }

    fun setPaint(paint: Paint) {
        bubblePaint = paint
        invalidate()
    }

    /**
     * Takes effect on the next draw; no redraw is requested here.
     */
    fun setCorner(corner: Int) {
        this.corner = corner
    }

    fun setDistanceWithView(distanceWithView: Int) {
        this.distanceWithView = distanceWithView
    }

    /** Hides the popup by itself this many milliseconds after it opened; 0 keeps it open. */
    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setMargin(left: Int, top: Int, right: Int, bottom: Int) {
        margin = Rect(left, top, right, bottom)
    }

    fun setListenerDisplay(listenerDisplay: ListenerDisplay?) {
        this.listenerDisplay = listenerDisplay
    }

    fun setListenerHide(listenerHide: ListenerHide?) {
        this.listenerHide = listenerHide
    }

    fun setTPaddingTop(top: Int) {
        tPaddingTop = top
        applyPadding()
    }

    fun setTPaddingBottom(bottom: Int) {
        tPaddingBottom = bottom
        applyPadding()
    }

    fun setTPaddingLeft(left: Int) {
        tPaddingLeft = left
        applyPadding()
    }

    fun setTPaddingRight(right: Int) {
        tPaddingRight = right
        applyPadding()
    }

    fun setScaleListener(listener: (TextSize) -> Unit) {
        scaleListener = listener
    }

    /** Marks [textSize] as the current size (full opacity; the others are dimmed). */
    fun setSelected(textSize: TextSize) {
        selected = textSize
        // Option i belongs to TextSize.values()[i]; e.g. if the second of three sizes is selected,
        // alphas are 0.4, 1, 0.4.
        TextSize.values().forEachIndexed { index, size ->
            options.getChildAt(index)?.alpha = if (size == textSize) 1f else 0.4f
        }
    }

    fun setShadowColor(shadowColor: Int) {
        this.shadowColor = shadowColor
        invalidate()
    }

    fun setWithShadow(withShadow: Boolean) {
        this.withShadow = withShadow
        invalidate()
    }

    /** Places the popup beside [rect] (the anchor, in [group]'s coordinates) and opens it. */
    fun setup(rect: Rect, group: ViewGroup) {
        // Copied so later changes to the caller's Rect do not move the arrow.
        anchor = Rect(rect)
        // Both are 0 if the view has not been measured yet.
        val width = measuredWidth
        val height = measuredHeight
        // For TOP and BOTTOM the align picks the horizontal edge; e.g. BOTTOM with CENTER, an
        // anchor from 100 to 300 and a width of 160 give x = 200 - 80 = 120.
        val x = when (position) {
            Position.LEFT -> rect.left - width - distanceWithView
            Position.RIGHT -> rect.right + distanceWithView
            Position.TOP, Position.BOTTOM -> when (align) {
                Align.START -> rect.left
                Align.END -> rect.right - width
                Align.CENTER -> rect.centerX() - width / 2
            }
        }
        val y = when (position) {
            Position.TOP -> rect.top - height - distanceWithView
            Position.BOTTOM -> rect.bottom + distanceWithView
            Position.LEFT, Position.RIGHT -> when (align) {
                Align.START -> rect.top
                Align.END -> rect.bottom - height
                Align.CENTER -> rect.centerY() - height / 2
            }
        }
        // Keeps the popup inside the group's margins; e.g. group width 1080, width 300 and margins
        // of 22 allow x from 22 to 758. maxOf keeps the range from being empty, which coerceIn
        // rejects, pinning a too-wide popup to the left margin.
        translationX = x.coerceIn(margin.left, maxOf(margin.left, group.width - width - margin.right)).toFloat()
        translationY = y.coerceIn(margin.top, maxOf(margin.top, group.height - height - margin.bottom)).toFloat()
        invalidate()
        // Stays OPENING until the enter animation ends, so a dismiss during the animation still
        // runs.
        viewStatus = ViewStatus.OPENING
        tooltipAnimation.animateEnter(this, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                viewStatus = ViewStatus.OPENED
                listenerDisplay?.onDisplay(this@FontScaleView)
            }
        })
        // If the popup is already closing or closed by then, dismiss returns at once.
        if (duration > 0) postDelayed({ dismiss() }, duration)
    }

    /** Fades the popup out and removes it and its overlay from the window. */
    fun dismiss() {
        // Makes repeated calls, such as an overlay tap during the exit animation, do nothing.
        if (viewStatus == ViewStatus.CLOSED || viewStatus == ViewStatus.CLOSING) return
        viewStatus = ViewStatus.CLOSING
        tooltipAnimation.animateExit(this, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                (overlayView.parent as? ViewGroup)?.removeView(overlayView)
                (parent as? ViewGroup)?.removeView(this@FontScaleView)
                // Turns CLOSED only after both views are removed, then the hide listener runs.
                viewStatus = ViewStatus.CLOSED
                listenerHide?.onHide(this@FontScaleView)
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Gives up a band of arrowHeight on the arrow's side; applyPadding reserves the same band,
        // so the options stay inside the bubble.
        val bubble = RectF(0f, 0f, width.toFloat(), height.toFloat())
        when (position) {
            Position.LEFT -> bubble.right -= arrowHeight
            Position.RIGHT -> bubble.left += arrowHeight
            Position.TOP -> bubble.bottom -= arrowHeight
            Position.BOTTOM -> bubble.top += arrowHeight
        }
        bubblePath.reset()
        // The rounded rectangle and the arrow triangle form one path, filled in a single drawPath
        // call.
        bubblePath.addRoundRect(bubble, corner.toFloat(), corner.toFloat(), Path.Direction.CW)
        addArrow(bubble)
        // Shadow settings are applied on every draw, so a paint passed to setPaint gets them too.
        if (withShadow) {
            bubblePaint.setShadowLayer(dp(4).toFloat(), 0f, dp(1).toFloat(), shadowColor)
        } else {
            bubblePaint.clearShadowLayer()
        }
        canvas.drawPath(bubblePath, bubblePaint)
    }

    /** The arrow points at the anchor's centre, kept within the bubble's straight edge. */
    private fun addArrow(bubble: RectF) {
        val half = arrowWidth / 2f
        when (position) {
            Position.TOP, Position.BOTTOM -> {
                // Converts the anchor's centre to this view's x, then keeps the arrow's base clear
                // of the rounded corners; e.g. width 300, corner 22 and half 19 allow 41 to 259.
                val centre = (anchorCentreX() - translationX).coerceIn(bubble.left + corner + half, bubble.right - corner - half)
                val base = if (position == Position.TOP) bubble.bottom else bubble.top
                // The tip touches the outer edge of the view, inside the band cut from the bubble.
                val tip = if (position == Position.TOP) height.toFloat() else 0f
                bubblePath.moveTo(centre - half, base)
                bubblePath.lineTo(centre, tip)
                bubblePath.lineTo(centre + half, base)
                bubblePath.close()
            }
            Position.LEFT, Position.RIGHT -> {
                val centre = (anchorCentreY() - translationY).coerceIn(bubble.top + corner + half, bubble.bottom - corner - half)
                val base = if (position == Position.LEFT) bubble.right else bubble.left
                val tip = if (position == Position.LEFT) width.toFloat() else 0f
                bubblePath.moveTo(base, centre - half)
                bubblePath.lineTo(tip, centre)
                bubblePath.lineTo(base, centre + half)
                bubblePath.close()
            }
        }
    }

    /**
     * Without an anchor this is the popup's own centre in the group, which puts the arrow in the
     * middle of its edge.
     */
    private fun anchorCentreX() = anchor?.exactCenterX() ?: (translationX + width / 2f)

    private fun anchorCentreY() = anchor?.exactCenterY() ?: (translationY + height / 2f)

    /**
     * Adds arrowHeight only on the arrow's side, e.g. BOTTOM makes the top padding tPaddingTop +
     * arrowHeight.
     */
    private fun applyPadding() {
        val arrow = arrowHeight
        setPadding(
            tPaddingLeft + if (position == Position.RIGHT) arrow else 0,
            tPaddingTop + if (position == Position.BOTTOM) arrow else 0,
            tPaddingRight + if (position == Position.LEFT) arrow else 0,
            tPaddingBottom + if (position == Position.TOP) arrow else 0
        )
    }

    /**
     * Truncates toward zero; e.g. 8 dp at density 2.75 gives 22 px.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
