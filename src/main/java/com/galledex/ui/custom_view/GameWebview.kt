/*
 * A WebView that renders HTML content and relays JavaScript window "message" events to a Kotlin
 * listener. The init block sets up settings, cookies, layout and focus, and registers JsObject
 * under the name "Android". loadContent hands the HTML to loadHtmlContent along with a script that
 * listens for "message" events and passes event.data to Android.receiveMessage. JsObject parses
 * that data as JSON into PostMessageData on the UI thread and gives it to
 * postMessageEventListener. setWebChromeClient turns JavaScript on and keeps a reference when the
 * client is a CustomWebChromeClient.
 */
package com.galledex.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient

import androidx.constraintlayout.widget.ConstraintLayout

import app.util4.enableWebSettings
import app.util4.loadHtmlContent
import app.util4.setTextSize

import com.google.gson.Gson
import com.galledex.settings.model.TextSize
import com.galledex.ui.main.details.article.CustomWebChromeClient


import android.webkit.WebView

@SuppressLint("CustomViewStyleable", "Recycle")
open class GameWebview @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : WebView(
    context,
    attributeSet,
    defStyle
) {

    var postMessageEventListener: PostMessageListener? = null
    var customWebChromeClient: CustomWebChromeClient? = null
    var addedJavaScriptInterface: Boolean = false

    init {
        enableWebSettings()
        // Lets pages in this view set and send cookies for origins other than the page's own.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setLayerType(LAYER_TYPE_NONE, null)
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        // With scrollbars off and a WRAP_CONTENT height, scrolling is left to the enclosing scroll
        // view.
        isScrollContainer = false
        isFocusable = true
        isFocusableInTouchMode = true

        // The name "Android" must match the Android.receiveMessage call in the script injected by
        // loadContent, or messages stop arriving.
        addJavascriptInterface(JsObject(), "Android")
    }

    /**
     * Load the html content to webview
     * @param content html content
     * @param fontIndex font index number
     * @param textSize app text size, will set to webview which will follow app text size
     */
    fun loadContent(
        content: String,
        fontIndex: Int,
        textSize: TextSize?,
        withSpacing: Boolean = true,
        addJsInterface: Boolean = false,
        withHeaderHtml: Boolean = false,
        withFooterHtml: Boolean = false,
        bodyCssClass: String? = null,
        callback: (() -> Unit)? = null
    ) {
        // loadHtmlContent decides when the trailing lambda runs; the lambda adds the "message"
        // listener that forwards event.data unchanged.
        loadHtmlContent(
            content,
            fontIndex,
            addJsInterface,
            withSpacing,
            true,
            withHeaderHtml,
            withFooterHtml,
            callback,
            bodyCssClass
        ) {
            // Forward window "message" events to the Android JS interface
            evaluateJavascript(
                "javascript:(function() {function receiveMessage(event) {\nAndroid.receiveMessage(event.data);\n}window.addEventListener(\"message\", receiveMessage, false);})()",
                null
            )
        }
        setTextSize(textSize)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setWebChromeClient(client: WebChromeClient?) {
        // JavaScript is enabled for every client set here, null included.
        settings.javaScriptEnabled = true
        if (client is CustomWebChromeClient) {
            customWebChromeClient = client
        }
        super.setWebChromeClient(client)
    }

    inner class JsObject {
        @JavascriptInterface
        fun receiveMessage(data: String) {
            Log.d("JsObject", "postMessage data=$data")
            // JavascriptInterface methods run on a background thread, so post moves the parsing
            // and the listener call onto the UI thread.
            post {
                try {
                    with(
                        Gson().fromJson(
                            data,
                            PostMessageData::class.java
                        )
                    ) {
                        // Gson returns null for empty input, and !! then throws, which the catch
                        // below handles; with no listener set, the message is dropped.
                        postMessageEventListener?.onPostMessageEvent(this!!)
                    }
                } catch (e: Exception) {
                    // Malformed JSON throws here too, so a bad message only prints a stack trace
                    // and never escapes the posted task.
                    e.printStackTrace()
                }
            }
        }
    }

}
