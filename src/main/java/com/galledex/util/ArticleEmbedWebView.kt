/*
 * A WebView for embedded article content that works together with scrolling parents. The init
 * block sets full width with wrap-content height, a transparent background and hidden scroll bars.
 * It enables JavaScript and DOM storage, turns caching off, and allows pinch zoom without
 * on-screen controls. It then passes the view to WebViewHelper and registers it with MobileAds.
 * The touch and overscroll handlers switch whether the parent may intercept touches, so the page
 * scrolls itself until it reaches a vertical edge and the parent takes over from there.
 */
package com.galledex.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import com.google.android.gms.ads.MobileAds
import app.util4.WebViewHelper

@SuppressLint("SetJavaScriptEnabled")
class ArticleEmbedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : WebView(context, attrs, defStyle), NestedScrollingChild {

    val nestedScrollingHelper = NestedScrollingChildHelper(this)

    init {
        isNestedScrollingEnabled = true
        val con = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams = con

        // Colour 0 is fully transparent, so the content behind the view shows through.
        this.setBackgroundColor(0)
        this.setLayerType(View.LAYER_TYPE_NONE, null)
        this.setHorizontalScrollBarEnabled(false)
        this.setVerticalScrollBarEnabled(false)
        this.setScrollContainer(false)

        val webSettings: WebSettings = settings
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.loadWithOverviewMode = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.useWideViewPort = true
        WebViewHelper.instance.configureWebView(this)
        MobileAds.registerWebView(this);
    }

    override fun onOverScrolled(
        scrollX: Int,
        scrollY: Int,
        clampedX: Boolean,
        clampedY: Boolean
    ) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // clampedY is true when vertical scrolling hits the top or bottom of the page. Away from
        // an edge, the view keeps the gesture for itself.
        if (clampedY)
            requestDisallowInterceptTouchEvent(false) //when we are at a vertical edge let parent handle the scrolling
        else
            requestDisallowInterceptTouchEvent(true)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // ACTION_DOWN claims the gesture so the parent cannot take it before any overscroll is
        // known, and ACTION_UP releases it. Other actions, including ACTION_CANCEL, leave the flag
        // unchanged.
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                //when the first pointer starts a touch
                requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                //when the last pointer stops his touch
                requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onTouchEvent(event)
    }

}
