/*
 * Extension helpers for RecyclerView and NestedScrollView that add item decorations, snap and
 * scroll listeners, hiding of a floating view while content scrolls, touch arbitration with a
 * scrolling parent, and offset-aware smooth scrolling. Each helper registers its listener or
 * decoration directly on the view it extends. preferHorizontalScroll is the only helper that
 * stores gesture state on the view, and it keeps it in the view's tag. hideViewWhenScrolling
 * builds on notifyOnTouchDelayed and setAdapterWithDetachClear builds on clearAdapterOnDetach. The
 * trailing one-line functions forward to the helpers above.
 */
package com.galledex.util

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.skydoves.balloon.Balloon
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.video_details.adapter.VideoDetailsAdapter
import app.util4.AndroidUtils2
import app.util4.DividerItemDecoration as SimpleDividerDecoration
import app.util4.animateVisibility
import androidx.core.content.res.ResourcesCompat
import kotlin.math.abs

fun RecyclerView.addDivider(drawableRes: Int, orientation: Int) {
    // If the drawable resolves to null, no decoration is added; orientation goes straight to the
    // androidx DividerItemDecoration, so it must be one of that class's horizontal or vertical
    // constants.
    ResourcesCompat.getDrawable(
        context.resources,
        drawableRes,
        null
    )?.let {
        val divider = DividerItemDecoration(context, orientation)
        divider.setDrawable(it)
        this.addItemDecoration(divider)
    }
}

fun RecyclerView.addLastItemSpacing(px: Int, horizontal: Boolean) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the view whose adapter position equals itemCount - 1 gets the extra space, on
            // its right edge when horizontal and its bottom edge otherwise; with 10 items,
            // position 9 gets px and positions 0-8 keep zero offsets.
            val position = parent.getChildAdapterPosition(view)
            if (position == (parent.adapter?.itemCount ?: 0) - 1) {
                if (horizontal) {
                    outRect.right = px
                } else {
                    outRect.bottom = px
                }
            }
        }
    })
}

fun RecyclerView.addDefaultDivider() {
    // Any exception while loading the drawable or building the decoration is swallowed, leaving
    // the list without a divider.
    try {
        ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.divider,
            null
        )
            ?.let {
                addItemDecoration(SimpleDividerDecoration(it))
            }
    } catch (e: Exception) {
    }
}

fun RecyclerView.addDividerIfWide() {
    // The default divider is added only when AndroidUtils2.isPhone reports true for this context;
    // otherwise the list is left unchanged.
    if (AndroidUtils2.isPhone(context)) {
        addDefaultDivider()
    }
}

fun RecyclerView.attachSnapHelper(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior,
    onSnapPositionChangeListener: SnapOnScrollListener.SnapViewChangeListener
) {
    // The snap helper is attached before the scroll listener is added, and the same snapHelper
    // instance is handed to SnapOnScrollListener together with the behavior and callback.
    snapHelper.attachToRecyclerView(this)
    addOnScrollListener(SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener))
}

fun RecyclerView.clearAdapterOnDetach() {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit
        // The click listener is cleared on a VideoDetailsAdapter before the adapter itself is
        // dropped; this attach listener stays registered, so after reattaching the list has no
        // adapter until one is set again.
        override fun onViewDetachedFromWindow(v: View) {
            // do cleanup
            (adapter as? VideoDetailsAdapter)?.videoDetailsClickListener = null
            adapter = null
        }
    })
}


fun NestedScrollView.hideViewWhenScrolling(
    targetView: View?,
    animateView: Boolean = true,
    balloon: Balloon?
) {
    // A null target makes the whole call a no-op.
    targetView ?: return
    // Touch movement reports true at once and hides the target, while lifting or cancelling
    // reports false 800 ms later and shows it again; the balloon is dismissed on both transitions.
    notifyOnTouchDelayed(
        delay = 0L,
        upDelay = 800L
    ) { touched ->
        if (animateView) animateVisibility(targetView, visible = !touched, translateY = 80)
        targetView.visibility = if (touched) View.GONE else View.VISIBLE
        balloon?.dismiss()
    }
}

fun RecyclerView.hideOnScrollWithLifecycle(targetView: View?, balloon: Balloon?) {
    // The scroll listener is added on each resume and removed on each pause of the lifecycle owner
    // found from targetView at call time; if no owner is found, nothing is registered.
    targetView ?: return

    val onScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Idle animates the target back in, while dragging or settling hides it at once,
            // without animation, and dismisses a showing balloon.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                animateVisibility(targetView, visible = true, translateY = 80)
            } else {
                targetView.visibility = View.GONE
                if (balloon != null && balloon.isShowing) balloon.dismiss()
            }
        }
    }

    targetView.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            addOnScrollListener(onScrollListener)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            removeOnScrollListener(onScrollListener)
        }
    })
}

@SuppressLint("ClickableViewAccessibility")
fun NestedScrollView.notifyOnTouchDelayed(
    delay: Long,
    upDelay: Long,
    listener: (Boolean) -> Unit
) {
    // Every MOVE or SCROLL event posts its own callback on the view's handler and none is removed,
    // so the callbacks run in the order they were posted.
    setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.postDelayed({ listener(false) }, upDelay)
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_SCROLL -> {
                handler.postDelayed({ listener(true) }, delay)
            }
            else -> { }
        }
        // Returning false leaves the event to the scroll view's own touch handling, so this
        // listener only observes.
        false
    }
}

fun RecyclerView.preferHorizontalScroll() {
    addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        // The down point is kept in rv.tag, replacing any tag set elsewhere, and each move
        // compares the total displacement from that point rather than from the previous event.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    rv.tag = Pair(e.x, e.y)
                    // The parent is blocked from intercepting as soon as the finger goes down,
                    // before any direction is known.
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    // Without a stored start point, displacement is measured from (0, 0).
                    val (startX, startY) = (rv.tag as? Pair<Float, Float>) ?: (0f to 0f)
                    val dx = e.x - startX
                    val dy = e.y - startY
                    // The parent may take the gesture when movement is mostly vertical. For
                    // example, dx = 30 and dy = 10 at a list end keeps the parent blocked.
                    if (abs(dx) <= abs(dy)) {
                        // A tie, such as dx = 5 and dy = 5, also hands the gesture back to the
                        // parent.
                        rv.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    rv.tag = null
                }
            }
            // Returning false leaves the gesture unclaimed by this listener, so RecyclerView keeps
            // scrolling normally.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    })
}

fun <VH : RecyclerView.ViewHolder> RecyclerView.setAdapterWithDetachClear(adapter: RecyclerView.Adapter<VH>) {
    // Each call adds another detach listener, so repeated calls on one view stack them.
    setAdapter(adapter)
    clearAdapterOnDetach()
}

fun RecyclerView.smoothScrollToPositionWithOffset(
    position: Int,
    offset: Int
) {
    // Nothing happens unless the layout manager is a LinearLayoutManager.
    if (layoutManager is LinearLayoutManager) {
        val scroller: LinearSmoothScroller =
            object : LinearSmoothScroller(context) {
                override fun calculateDtToFit(
                    viewStart: Int,
                    viewEnd: Int,
                    boxStart: Int,
                    boxEnd: Int,
                    snapPreference: Int
                ): Int {
                    // With SNAP_TO_START the base result is boxStart - viewStart, so adding offset
                    // aligns the point offset px below the item's top with the list's top;
                    // viewStart 500, boxStart 0 and offset 100 give dt -600, moving the item's top
                    // to -100.
                    return super.calculateDtToFit(
                        viewStart + offset,
                        viewEnd,
                        boxStart,
                        boxEnd,
                        snapPreference
                    )
                }

                // Only the vertical snap preference is fixed; horizontal lists keep the default
                // preference.
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
        scroller.targetPosition = position
        (layoutManager as LinearLayoutManager).startSmoothScroll(scroller)
    }
}

/** Scrolls so that the point [offset] px below the top of item [position] reaches the list's top. */
fun RecyclerView.scrollToItem(position: Int, offset: Int) = smoothScrollToPositionWithOffset(position, offset)

/** Scrolls to a key point of a live blog: [keyPointOffset] px below the top of the item [itemPosition]. */
fun RecyclerView.toggleLiveBlog(itemPosition: Int, keyPointOffset: Int) =
    smoothScrollToPositionWithOffset(itemPosition, keyPointOffset)

/**
 * Forwards to addDivider, so each call adds another decoration rather than replacing one.
 */
fun RecyclerView.setDivider(drawableRes: Int, orientation: Int) = addDivider(drawableRes, orientation)

/**
 * Forwards to setAdapterWithDetachClear, so the same detach cleanup applies.
 */
fun <VH : RecyclerView.ViewHolder> RecyclerView.setUp(adapter: RecyclerView.Adapter<VH>) = setAdapterWithDetachClear(adapter)
