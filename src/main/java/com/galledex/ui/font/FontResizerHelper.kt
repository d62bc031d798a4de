/*
 * Builds and shows a FontScaleView popup anchored to a view, configured through chained setters
 * that forward to that popup, and handles back presses while it is open. show runs initAndShowNow,
 * which waits 100 ms and then measures the anchor relative to a root ViewGroup. It then adds an
 * overlay and the popup to that root and hands the anchor rectangle to the popup on its first
 * pre-draw. A back-press callback is enabled on show and disabled on dismiss or hide. A listener
 * on the nearest NestedScrollView shifts the popup to follow scrolling.
 */
package com.galledex.ui.font

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.galledex.settings.model.TextSize
import com.galledex.ui.font.enums.Align
import com.galledex.ui.font.enums.Position
import com.galledex.ui.font.enums.ViewStatus
import com.galledex.ui.font.helper.MyContext
import com.galledex.ui.font.interfaces.FontViewAnimation
import com.galledex.ui.font.interfaces.ListenerDisplay
import com.galledex.ui.font.interfaces.ListenerHide

class FontResizerHelper {

    companion object {
        /**
         * Uses the constructor without a root view, so rootView stays null and initAndShowNow
         * hosts the popup in the activity's decor view.
         */
        fun on(fragment: Fragment?, view: View): FontResizerHelper {
            return FontResizerHelper(fragment, view)
        }
    }

    /**
     * Blocks a re-entrant initAndShowNow call; show clears it as soon as that call returns, before
     * the delayed block runs.
     */
    private var isInitializing = false
    private var view: View
    private var rootView: View? = null
    private var fragment: Fragment? = null
    /**
     * Starts disabled so it intercepts no back press until a popup is shown. A press while the
     * popup is opening or opened dismisses it; a press while closing or closed only disables the
     * callback, so later presses reach other handlers.
     */
    internal val mCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (isOpened()) {
                dismiss()
                isEnabled = false
            }

            if (isClosing() || isClosed()) {
                isEnabled = false
            }
        }
    }
    internal val fontScaleView: FontScaleView

    private constructor(fragment: Fragment?, view: View) {
        this.view = view
        this.fragment = fragment
        val pContext: Context = fragment?.let { MyContext(it).getContext() } ?: view.context
        fontScaleView = FontScaleView(pContext)

        val scrollParent: NestedScrollView? = findScrollParent(view)
        if (scrollParent != null) {
            // Moves the popup opposite to the scroll delta: scrolling from y 100 to 140 lowers
            // translationY by 40, keeping the popup over the anchor.
            scrollParent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _: NestedScrollView, x: Int, y: Int, oldX: Int, oldY: Int ->
                fontScaleView.translationY = fontScaleView.translationY - (y - oldY)
            })
        }
    }

    private constructor(fragment: Fragment?, rootView: View, view: View) {
        this.view = view
        this.rootView = rootView
        this.fragment = fragment
        val pContext: Context = fragment?.let { MyContext(it).getContext() } ?: view.context
        fontScaleView = FontScaleView(pContext)

        val scrollParent: NestedScrollView? = findScrollParent(view)
        if (scrollParent != null) {
            scrollParent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _: NestedScrollView, x: Int, y: Int, oldX: Int, oldY: Int ->
                fontScaleView.translationY = fontScaleView.translationY - (y - oldY)
            })
        }
    }

    /**
     * Walks up the parent chain recursively and returns the nearest NestedScrollView ancestor, or
     * null once a parent is missing or is not a View.
     */
    private fun findScrollParent(v: View): NestedScrollView? {
        return if (v.parent != null && v.parent is View) {
            if (v.parent is NestedScrollView) {
                v.parent as NestedScrollView
            } else {
                findScrollParent(v.parent as View)
            }
        } else null
    }

    private fun initAndShowNow() {
        try {
            if (isInitializing) {
                return
            }
            isInitializing = true

            val context: Context? = fontScaleView.context
            // Only an Activity context gets past this check; with any other context the popup is
            // never added.
            if (context != null && context is Activity) {
                mCallback.isEnabled = true
                setBackPressCallback(fragment)

                val finalRootView = if (rootView == null) context.window.decorView else rootView
                val group: ViewGroup = finalRootView as ViewGroup
                // The delay lets the anchor be laid out before it is measured. Exceptions inside
                // this block are not caught by the surrounding try, since it runs later on the
                // view's handler.
                view.postDelayed({

                    val rect = Rect()
                    view.getGlobalVisibleRect(rect)
                    val decorRect = Rect()
                    val point = Point()
                    group.getGlobalVisibleRect(decorRect, point)
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    val x = location[0]

                    // Converts screen coordinates into the host's: an anchor at top 500 in a host
                    // offset by 80 gets top 420. The left edge comes from getLocationOnScreen, so
                    // a view clipped on the left keeps its true left edge.
                    rect.top = rect.top - point.y
                    rect.bottom = rect.bottom - point.y
                    rect.left = x - point.x
                    rect.right = rect.right - point.x

                    // A view can have only one parent and addView throws if it already has one, so
                    // the overlay from a previous show is detached first.
                    if (fontScaleView.getOverlayView()?.parent != null) {
                        (fontScaleView.getOverlayView()?.parent as ViewGroup?)?.removeView(fontScaleView.getOverlayView())
                    }

                    group.addView(fontScaleView.getOverlayView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                    if (fontScaleView.parent != null) {
                        (fontScaleView.parent as ViewGroup?)?.removeView(fontScaleView)
                    }

                    group.addView(fontScaleView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                    // Runs setup once with the anchor rectangle, removes itself and returns false
                    // to skip this frame, so nothing is drawn before setup.
                    fontScaleView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            fontScaleView.setup(rect, group)
                            fontScaleView.viewTreeObserver.removeOnPreDrawListener(this)
                            return false
                        }
                    })
                    // Hiding the popup turns the back-press callback off again.
                    fontScaleView.setListenerHide(object : ListenerHide {
                        override fun onHide(overlay: View?) {
                            mCallback.isEnabled = false
                        }
                    })
                }, 100)
            }

        } catch (ex: Exception) {
        }
    }

    /**
     * The callback is registered only when a fragment with an activity is given, and it is tied to
     * the fragment's view lifecycle. Without a fragment, enabling it has no effect on back
     * presses.
     */
    private fun setBackPressCallback(fragment: Fragment?) {
        if (fragment != null) {
            val activity = fragment.activity
            if (activity != null) {
                val onBackPressedDispatcher = activity.onBackPressedDispatcher
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner, mCallback)
                }
            }
        }
    }

    fun align(align: Align?): FontResizerHelper {
        fontScaleView.setAlign(align)
        return this
    }

    fun animation(tooltipAnimation: FontViewAnimation): FontResizerHelper {
        fontScaleView.setTooltipAnimation(tooltipAnimation)
        return this
    }

    fun arrowHeight(arrowHeight: Int): FontResizerHelper {
        fontScaleView.setArrowHeight(arrowHeight)
        return this
    }

    fun arrowSourceMargin(arrowSourceMargin: Int): FontResizerHelper {
        fontScaleView.setArrowSourceMargin(arrowSourceMargin)
        return this
    }

    fun arrowTargetMargin(arrowTargetMargin: Int): FontResizerHelper {
        fontScaleView.setArrowTargetMargin(arrowTargetMargin)
        return this
    }

    fun arrowWidth(arrowWidth: Int): FontResizerHelper {
        fontScaleView.setArrowWidth(arrowWidth)
        return this
    }

    fun clickToHide(clickToHide: Boolean): FontResizerHelper {
        fontScaleView.setClickToHide(clickToHide)
        return this
    }

    fun color(color: Int): FontResizerHelper {
        fontScaleView.setColor(color)
        return this
    }

    fun color(paint: Paint): FontResizerHelper {
        fontScaleView.setPaint(paint)
        return this
    }

    fun corner(corner: Int): FontResizerHelper {
        fontScaleView.setCorner(corner)
        return this
    }

    /**
     * Disabling the callback lets back presses fall through to other handlers once the popup
     * closes.
     */
    fun dismiss() {
        fontScaleView.dismiss()
        mCallback.isEnabled = false
    }

    fun distanceWithView(distanceWithView: Int): FontResizerHelper {
        fontScaleView.setDistanceWithView(distanceWithView)
        return this
    }

    fun duration(duration: Long): FontResizerHelper {
        fontScaleView.setDuration(duration)
        return this
    }

    fun isClosed(): Boolean {
        return fontScaleView.getViewStatus() == ViewStatus.CLOSED
    }

    fun isClosing(): Boolean {
        return fontScaleView.getViewStatus() == ViewStatus.CLOSING
    }

    /**
     * Counts OPENING as open, so a back press during the opening animation already dismisses the
     * popup.
     */
    fun isOpened(): Boolean {
        return fontScaleView.getViewStatus() == ViewStatus.OPENED || isOpening()
    }

    fun isOpening(): Boolean {
        return fontScaleView.getViewStatus() == ViewStatus.OPENING
    }

    fun margin(left: Int, top: Int, right: Int, bottom: Int): FontResizerHelper {
        fontScaleView.setMargin(left, top, right, bottom)
        return this
    }

    fun onDisplay(listenerDisplay: ListenerDisplay?): FontResizerHelper {
        fontScaleView.setListenerDisplay(listenerDisplay)
        return this
    }

    fun onHide(listenerHide: ListenerHide?): FontResizerHelper {
        fontScaleView.setListenerHide(listenerHide)
        return this
    }

    fun padding(left: Int, top: Int, right: Int, bottom: Int): FontResizerHelper {
        fontScaleView.setTPaddingTop(top)
        fontScaleView.setTPaddingBottom(bottom)
        fontScaleView.setTPaddingLeft(left)
        fontScaleView.setTPaddingRight(right)
        return this
    }

    fun position(position: Position): FontResizerHelper {
        fontScaleView.setPosition(position)
        return this
    }

    fun setScaleListener(listener: (TextSize) -> Unit): FontResizerHelper {
        fontScaleView.setScaleListener(listener)
        return this
    }

    fun setSelected(textSize: TextSize) {
        fontScaleView.setSelected(textSize)
    }

    fun shadowColor(shadowColor: Int): FontResizerHelper {
        fontScaleView.setShadowColor(shadowColor)
        return this
    }

    /**
     * Clears the re-entrancy flag right after scheduling, so a second show before the delayed
     * block runs schedules another block. The parent checks in that block keep the overlay and
     * popup from being added twice.
     */
    fun show(): FontScaleView {
        initAndShowNow()
        isInitializing = false
        return fontScaleView;
    }

    fun withShadow(withShadow: Boolean): FontResizerHelper {
        fontScaleView.setWithShadow(withShadow)
        return this
    }

    /**
     * Changes only the anchor that is measured at show time; the scroll listener stays on the
     * scroll parent found for the constructor's view.
     */
    fun withView(view: View): FontResizerHelper {
        this.view = view
        return this
    }
}
