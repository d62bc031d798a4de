/*
 * View helpers for list and carousel screens. They animate visibility, size popups and options
 * menus, resolve theme attributes, format result counts, and tear down WebViews.
 * measureMaxItemWidth sizes the season picker's ListPopupWindow to its widest row. The
 * options-popup helpers turn the anchor's bounds into the container's coordinates, and one of them
 * uses the result to decide which way its popup opens. The @JvmName functions at the end are
 * plain-function forms of some extensions.
 */
package app.util4

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.ListPopupWindow
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayoutManager
import com.sg.mc.android.itoday.R
import com.galledex.ui.custom_view.InfiniteCarouselView
import com.galledex.ui.main.tab.ArticleOptionsPopup
import com.galledex.ui.main.tab.LandingInfinityCarouselAdapter
import com.galledex.ui.main.tab.minute.MinuteOptionsPopup
import com.galledex.ui.main.tab.model.PopUpInfo

/**
 * The view is only animated when its parent is a ViewGroup. Otherwise nothing happens, and its
 * visibility stays as it was.
 */
fun View.animateVisibility(visible: Boolean, direction: Int) {
    if (parent != null && parent is ViewGroup) {
        val transition = Slide(direction)
        transition.duration = 300
        transition.addTarget(this)
        // beginDelayedTransition has to run before the visibility change so it records the start
        // state. addTarget keeps the 300 ms slide on this view only.
        TransitionManager.beginDelayedTransition(parent as ViewGroup, transition)
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/**
 * Fills the parent's width and wraps the content's height.
 */
fun createMatchWidthLayoutParams() = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

fun <T : Any> createInfiniteCarousel(context: Context, adapter: LandingInfinityCarouselAdapter<T, *>) =
    InfiniteCarouselView<T>(context).apply {
        layoutParams = createMatchWidthLayoutParams()
        setAdapter(adapter)
    }

/**
 * A flexShrink of 0 stops the item from shrinking when a flex line is full. FLEX_START pins the
 * item to the start of the cross axis.
 */
fun FlexboxLayoutManager.LayoutParams.resetFlexItemParams() {
    flexShrink = 0f
    alignSelf = AlignSelf.FLEX_START
}

@ColorInt
fun View.resolveThemeAttribute(@AttrRes attributeRes: Int): Int {
    TypedValue().let {
        // Passing true follows references until a final value is reached. For an unresolved
        // attribute, data stays at its default of 0.
        context.theme.resolveAttribute(attributeRes, it, true)
        return it.data
    }
}

fun Context.formatResultsCount(totalPage: String): String {
    // The commas are removed only to choose the plural quantity, while the shown text keeps them.
    // For example, "1,234" becomes 1234 for the choice but is displayed as "1,234". Text that is
    // not a plain number throws NumberFormatException.
    val total = totalPage.replace(",", "")
    return resources.getQuantityString(
        R.plurals.topic_landing_results_plural,
        total.toInt(),
        totalPage
    )
}

fun Context.formatShowingOf(currentPage: String, totalItems: String): String =
    getString(R.string.topic_landing_showing_of_format, totalItems)

@Suppress("SameParameterValue")
fun ViewGroup.inflateView(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

fun measureMaxItemWidth(context: Context, adapter: ListAdapter): Int {
    val root = FrameLayout(context)
    // UNSPECIFIED specs let each row report its natural width with no limit from a parent.
    val widthMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val heightMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

    var width = 0
    var child: View? = null
    var layoutType = 0

    (0 until adapter.count).forEach { i ->
        val positionType: Int = adapter.getItemViewType(i)
        // The previous row is reused as convertView only while the view type stays the same.
        // Passing a row of another type to getView could bind the wrong layout. For types [0,0,1],
        // row 1 reuses row 0's view, and row 2 receives null.
        if (positionType != layoutType) {
            layoutType = positionType
            child = null
        }
        child = adapter.getView(i, child, root)
        child?.measure(widthMeasureSpec, heightMeasureSpec)
        val itemWidth = child?.measuredWidth ?: 0
        if (itemWidth > width) {
            width = itemWidth
        }
    }
    return width
}

/**
 * destroy() comes last, because the WebView must not be used after it.
 */
fun WebView.destroyWebView() {
    stopLoading()
    removeAllViews()
    clearCache(true)
    clearHistory()
    destroy()
}

fun ConcatAdapter.createScrollToTopObserver(
    layoutManager: LinearLayoutManager
): RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        // The list is scrolled back to the start only when items are inserted at position 0 while
        // the first item was fully visible. This way new top items show up instead of landing
        // above the visible area.
        if (positionStart == 0 && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            layoutManager.scrollToPosition(0)
        }
    }
}.also { registerAdapterDataObserver(it) }

fun View.setViewMargins(start: Int, top: Int, end: Int, bottom: Int) {
    // Nothing happens when the layout params do not support margins. Otherwise requestLayout
    // applies the new margins.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(start, top, end, bottom)
        requestLayout()
    }
}

fun ViewGroup.showMinuteOptionsPopup(
    vThreeDots: View,
    popUpInfo: PopUpInfo,
    optionsPopup: MinuteOptionsPopup
) {
    val offsetViewBounds = Rect()
    vThreeDots.getDrawingRect(offsetViewBounds)
    // The anchor's drawing rect is turned into this container's coordinates.
    this.offsetDescendantRectToMyCoords(vThreeDots, offsetViewBounds)

    optionsPopup.show(vThreeDots, popUpInfo)
}

fun ViewGroup.showArticleOptionsPopup(
    vThreeDots: View,
    popUpInfo: PopUpInfo,
    optionsPopup: ArticleOptionsPopup
) {
    val offsetViewBounds = Rect()
    vThreeDots.getDrawingRect(offsetViewBounds)
    this.offsetDescendantRectToMyCoords(vThreeDots, offsetViewBounds)
    val y: Int = offsetViewBounds.top
    val popupHeight = optionsPopup.height
    // The popup is flagged as at the bottom when it would reach past the container's measured
    // height. For example, with top 900, popup height 300 and container 1100, 1200 >= 1100 gives
    // true.
    val isAtBottom = y + popupHeight >= measuredHeight

    optionsPopup.show(vThreeDots, popUpInfo, isAtBottom = isAtBottom)
}

// TODO: To move this to a Utility class
fun Context.showSeasonPickerPopup(
    view: View,
    seasonNames: List<String?>,
    onClickAction: (Int) -> Unit
) {
    val adapter = ArrayAdapter(this, R.layout.item_single_title, seasonNames)
    val listPopupWindow = ListPopupWindow(
        this,
        null,
        com.facebook.stetho.R.attr.listPopupWindowStyle
    )
    listPopupWindow.anchorView = view
    listPopupWindow.setAdapter(adapter)
    // The width is set to the widest measured row so that no season name gets cut off.
    listPopupWindow.width = measureMaxItemWidth(this, adapter)
    listPopupWindow.setOnItemClickListener { _: AdapterView<*>?, _: View?, p: Int, _: Long ->
        onClickAction.invoke(p)
        // The callback receives the clicked position before the popup closes.
        listPopupWindow.dismiss()
    }
    listPopupWindow.show()
}

@JvmName("createInfiniteCarouselOf") fun <T : Any> Context.createInfiniteCarousel(adapter: LandingInfinityCarouselAdapter<T, *>) = createInfiniteCarousel(this, adapter)
@JvmName("inflateViewOf") fun inflateView(parent: ViewGroup, @LayoutRes layoutRes: Int) = parent.inflateView(layoutRes)
@JvmName("createScrollToTopObserverOf") fun createScrollToTopObserver(adapter: ConcatAdapter, layoutManager: LinearLayoutManager) = adapter.createScrollToTopObserver(layoutManager)
