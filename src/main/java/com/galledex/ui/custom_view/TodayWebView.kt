/*
 * Shows HTML content in a transparent, full-width, content-height WebView with scrollbars off, and
 * lets page script report when a video ends. setWebChromeClient turns JavaScript on and keeps any
 * CustomWebChromeClient it is given. loadContent registers a JavaScript bridge once, loads the
 * HTML through loadHtml, then applies the text size. The bridge takes the client held at the
 * moment it is registered and never picks up a later one, so the chrome client should be set
 * before the first loadContent.
 */
package com.galledex.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.MobileAds
import com.galledex.settings.model.TextSize
import com.galledex.ui.main.details.article.CustomWebChromeClient
import app.util4.enableWebSettings
import app.util4.loadHtml
import app.util4.setTextSize

@SuppressLint("CustomViewStyleable", "Recycle")
open class TodayWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyle: Int = 0
) :
    WebView(context, attrs, defStyle) {
    var customWebChromeClient: CustomWebChromeClient? = null
    var pageType: Int = 0
    /**
     * Stops the bridge from being registered more than once, and is set only after
     * addJavascriptInterface has run.
     */
    var addedJavaScriptInterface = false
    class JavaScriptInterface(val client: CustomWebChromeClient?) {
        @Suppress("unused")
        @JavascriptInterface
        fun notifyVideoEnd() {
            // JavaScript bridge calls arrive on a WebView background thread, so the work is posted
            // to the main looper.
            Handler(Looper.getMainLooper()).post {
                // Null when the bridge was registered before any CustomWebChromeClient was set;
                // the call is then ignored.
                if (client != null) {
                    client.onHideCustomView()
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setWebChromeClient(client: WebChromeClient?) {
        settings.javaScriptEnabled = true
        // Other client types leave the stored reference unchanged rather than clearing it.
        if (client is CustomWebChromeClient) {
            customWebChromeClient = client
        }
        super.setWebChromeClient(client)
    }

    @SuppressLint("JavascriptInterface")
    fun addJavaScriptInterface() {
        if (!addedJavaScriptInterface) {
            // Page script calls notifyVideoEnd on this object through the name
            // "_VideoEnabledWebView".
            addJavascriptInterface(
                JavaScriptInterface(customWebChromeClient),
                "_VideoEnabledWebView"
            )
            addedJavaScriptInterface = true
        }
    }

    fun loadContent(
        content: String,
        pageType: Int,
        textSize: TextSize,
        darkMode: Boolean = false,
        wrapText: Boolean = true,
        loadImages: Boolean = false,
        baseUrl: String? = null,
        onContentReady: Function0<Unit>? = null
    ) {
        // Only the first call registers the bridge; later loads reuse it.
        addJavaScriptInterface()
        loadHtml(
            content = content,
            isPageArticle = pageType,
            isWrapText = wrapText,
            isDarkMode = darkMode,
            isPreloadImageWhenSwipe = true,
            isLoadImages = loadImages,
            onContentReady = onContentReady,
            baseUrl = baseUrl
        )
        setTextSize(textSize)
    }

    init {
        enableWebSettings()
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(Color.TRANSPARENT)
        setLayerType(View.LAYER_TYPE_NONE, null)
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        isScrollContainer = false

        // Registers this view with the Google Mobile Ads SDK.
        MobileAds.registerWebView(this)
    }
}
