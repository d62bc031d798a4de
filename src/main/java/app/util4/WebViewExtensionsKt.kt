/*
 * Extension functions that configure WebViews and load article HTML into them. If
 * loadArticleContent finds a YouTube video ID, it swaps the whole content for a player page with
 * ads and registers the pause bridge first; otherwise it loads the content with a viewport and
 * image rule. loadHtmlContent wraps content in a font-styled page, installs a fresh WebViewClient,
 * and can inject buildArticleStyle's CSS once loading finishes. Dark mode is split: applyDarkMode
 * uses force-dark where the WebView supports it, and wrapTextForDarkMode colours the text white
 * only where it does not.
 */
package app.util4

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewFeature

import com.sg.mc.android.itoday.R
import com.galledex.settings.model.TextSize
import com.galledex.ui.main.details.article.CustomWebChromeClient

/**
 * Leaves data unchanged when force-dark is supported, because applyDarkMode then darkens the page;
 * otherwise it wraps the data in white text in night mode only.
 */
fun WebView.wrapTextForDarkMode(data : String) : String {
    return if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
        data
    } else {
        val isNightMode = this.context.isNightMode()
        if (isNightMode) "<font color='white'>${data}</font>" else data
    }
}

/**
 * setForceDark throws UnsupportedOperationException when the WebView lacks FORCE_DARK, and nothing
 * here checks for it, so callers must test WebViewFeature first, as applyDarkMode does.
 */
@SuppressLint("RequiresFeature")
fun WebView.disableForceDark() {
    WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF)
}


/**
 * LOAD_NO_CACHE makes each load go to the network, whereas setupChromeClient uses LOAD_DEFAULT.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.enableWebSettings() {
    settings.domStorageEnabled = true
    settings.databaseEnabled = true
    settings.javaScriptEnabled = true
    settings.userAgentString = "NWS-mobileapp-Android/5.3.6-145"
    settings.cacheMode = WebSettings.LOAD_NO_CACHE
}

/**
 * Allows media to autoplay without a user gesture and returns the new chrome client so the caller
 * can keep a reference to it.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.setupChromeClient(): CustomWebChromeClient {
    this.settings.apply {
        javaScriptEnabled = true
        loadWithOverviewMode = true
        domStorageEnabled = true
        databaseEnabled = true
        useWideViewPort = true
        userAgentString = "NWS-mobileapp-Android/5.3.6-145"
        useWideViewPort = true
        mediaPlaybackRequiresUserGesture = false
        cacheMode = WebSettings.LOAD_DEFAULT
        layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
    }
    // The cast throws ClassCastException when the view's context is not an Activity.
    val customWebChromeClient = CustomWebChromeClient(this.context, this.context as Activity)
    this.webChromeClient = customWebChromeClient
    WebViewHelper.configureWebView(this)

    return customWebChromeClient
}

/**
 * Even table rows take rowBackground, and cell borders use rgba(36, 36, 36, borderAlpha). For
 * example, ("#F8F9F9", "0.0") gives light grey rows with fully transparent borders, and a null
 * argument is inserted as the text null.
 */
fun buildArticleStyle(rowBackground: String?, borderAlpha: String?): String {
    return "" +
            "<meta name=‘viewport’ content=‘width=\\(width)px,user-scalable=no,shrink-to-fit=yes’>" +
            "   <style type=‘text/css’>" +
            "   a:link {" +
            "    color: #B50000;" +
            "    background-color: transparent;" +
            "    text-decoration: none;" +
            "   }" +
            "   a {" +
            "    color: #B50000;" +
            "    background-color: transparent;" +
            "   }" +
            "table {" +
            "  width: 100%;" +
            "  border-collapse: collapse;" +
            "}" +
            "   table th, td {" +
            "border: 1px solid rgba(36, 36, 36, $borderAlpha);" +
            "     border-spacing: 0;" +
            "     border-collapse: separate;" +
            "     margin: 1em 0;" +
            "   }" +
            "   td {" +
            "    padding: 1em;" +
            "   }" +
            "   table tr:nth-child(even) {" +
            "     background-color : $rowBackground;" +
            "   }" +
            "   body,table {" +
            "     line-height: %fpx;" +
            "     font-family: ‘%@‘;" +
            "     font-size: %fpx;" +
            "     color:%@;" +
            "   }" +
            "   @media (prefers-color-scheme: dark) {" +
            "    a:link {" +
            "    color: #B50000;" +
            "    background-color: transparent;" +
            "    text-decoration: none;" +
            "   }" +
            "    body,table {" +
            "     background-color: #121212;" +
            "     line-height: %fpx;" +
            "     font-family: ‘%@’;" +
            "     font-size: %fpx;" +
            "     color:%@;" +
            "    }" +
            "    table tr:nth-child(even) {" +
            "     background-color : #121212;" +
            "    }" +
            "   }" +
            "   img{max-width: 100%; height: auto; object-fit: contain;}" +
            "   </style>"
}

/**
 * Returns the bundled regular font's android_res URL for every res value.
 */
fun getFontUrl(res: Int): String = "file:///android_res/font/proxima_nova_regular.otf"

/**
 * The object is visible as the global Android only to pages loaded after this call, which is why
 * loadArticleContent registers it before loading.
 */
fun WebView.javaInterfaceForPauseVideo() {
    addJavascriptInterface(object {
        @JavascriptInterface
        fun onVideoPlay() {
            // JavaScript interface methods run on a background thread, so the script is posted to
            // the view's UI thread; it reaches every iframe in this view's document.
            this@javaInterfaceForPauseVideo.post {
                // Evaluate JavaScript in WebView to pause the video by simulating a pause message
                this@javaInterfaceForPauseVideo.evaluateJavascript(
                    "javascript:document.querySelectorAll('iframe').forEach((iframe) => {if (iframe.contentWindow && iframe.contentWindow.postMessage) {iframe.contentWindow.postMessage('pause', '*');}});",
                    null)
            }
        }
    }, "Android")

}


/**
 * If the content holds a YouTube video ID, the content itself is discarded and a player page is
 * loaded instead; otherwise the content is loaded as HTML.
 */
fun WebView.loadArticleContent(
    baseUrl : String?,
    content: String,
    adsUrl: String?=null
) {
    // The whole content string is searched, so a YouTube link anywhere in the HTML selects the
    // player branch.
    val videoId = extractYoutubeId(content)
    if (videoId != null) {
        // The layout params must be ConstraintLayout params, or the cast throws. "H,16:9" with
        // MATCH_CONSTRAINT height derives the height from the width: a 360 px width gives 360 × 9
        // / 16 = 202.5, about 202 px.
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = "H,16:9"
            height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        }
        // A null or empty adsUrl falls back to a fixed default before the ad tag is built, with a
        // fresh nanoTime string added on every load.
        var ads = if (adsUrl.isNullOrEmpty()) "https://www.news-portal.example" else adsUrl
        ads = buildYoutubeVastUrl(ads, nanoTimeString())
        val js = buildPlayerHtml(videoId, ads)
        javaInterfaceForPauseVideo()
        loadDataWithBaseURL("https://www.news-portal.example", js, "text/html", "UTF-8",null)
    } else {
        var mBaseURL=baseUrl
        var newData = content

        // The base URL and the content are both rewritten only when the base URL is non-null and
        // is a YouTube short link.
        if(mBaseURL !=null && mBaseURL.isYoutubeShortLink()){
            mBaseURL = mBaseURL.toYoutubeEmbed()
            newData = newData.toYoutubeEmbedAutoplay()
        }
        // Images are scaled down to the view width.
        val mData = "<meta name=\"viewport\" content=\"width=device-width, shrink-to-fit=YES\">" +
                "<style>img{max-width: 100%; height:auto; object-fit: contain}</style>" + wrapTextForDarkMode(newData)
        loadDataWithBaseURL(
            mBaseURL, mData, "text/html",
            "UTF-8", null)
    }
}

/**
 * Each call replaces the view's WebViewClient with one bound to these arguments, so onPageFinished
 * and onLoadResource lambdas from earlier calls stop firing.
 */
fun WebView.loadHtmlContent(
    content: String,
    fontRes: Int,
    injectStyle: Boolean = true,
    isLongText: Boolean = false,
    openLinksExternally: Boolean = false,
    hasViewport : Boolean = false,
    usePadding:Boolean=true,
    onPageFinished: (() -> Unit)?=null,
    baseUrl : String?=null,
    onLoadResource: (()-> Unit)?=null
) {
    val fontUrl = getFontUrl(fontRes)
    // Light mode gives light grey even rows and near-black text; otherwise the rows are a
    // half-transparent dark and the text is light.
    val backgroundColor = if (context.isLightMode()) "#F8F9F9" else "rgba(36, 36, 36, 0.5)"
    val textColor = if (context.isLightMode()) "#121212" else "#F8F9F9"
    val border= "0.0"
    // This CSS is used only in onPageFinished, and only when injectStyle is true; an alpha of 0.0
    // hides the cell borders.
    val darkStyleCss = buildArticleStyle(backgroundColor,border)
    // With usePadding, body gets 5 px on the left and right; without it, margin and padding are
    // zeroed.
    val padding = if(usePadding) "padding: 0px 5px 0px 5px;" else "margin: 0; padding: 0; height: auto;"

    // The branches are tested in order, so isLongText wins when hasViewport is also true. The
    // long-text page turns the first letter of its first paragraph into a red, left-floated 52 px
    // drop cap.
    val html = when{
        isLongText -> {
            "<html>" +
                    "    <head>" +
                    "        <style>" +
                    "            @font-face {" +
                    "                font-family: 'AnyNameYouWant';" +
                    "                src: url('$fontUrl');" +
                    "            }" +
                    "            body {" +
                    "                font-family: AnyNameYouWant;" +
                    "                line-height: 1.5;" +
                    "                text-align: left;" +
                    padding +
                    "                color: $textColor;" +
                    "            }" +
                    "           body > div.text-long:first-child {" +
                    "               line-height: 24px;" +
                    "           }" +
                    "           body > div.text-long:first-child p:first-of-type::first-letter {" +
                    "               text-align: center;" +
                    "                color: #b50000;" +
                    "               padding-right: 12px;" +
                    "               font-size: 52px;" +
                    "               font-family: AnyNameYouWant;" +
                    "               line-height: 0.9;" +
                    "               float: left;" +
                    "           }" +
                    "        </style>" +
                    "    </head>" +
                    "    <body><div class='text-long'>$content</div></body>" +
                    "    </html>"
        }
        // This branch always zeroes margin and padding, so usePadding has no effect here.
        hasViewport -> {
            "<html>" +
                    "    <head>" +
                    "       <meta name=\"viewport\" content=\"width=device-width\" >" +
                    "        <style>" +
                    "            @font-face {" +
                    "                font-family: 'AnyNameYouWant';" +
                    "                src: url('$fontUrl');" +
                    "            }" +
                    "            body {" +
                    "                font-family: AnyNameYouWant;" +
                    "                line-height: 1.5;" +
                    "                text-align: left;" +
                    "                color: $textColor;" +
                    "                 margin: 0; padding: 0; height: auto;" +
                    "            }" +
                    "        </style>" +
                    "    </head>" +
                    "    <body>$content</body>" +
                    "    </html>"
        }
        else -> {
            "<html>" +
                    "    <head>" +
                    "        <style>" +
                    "            @font-face {" +
                    "                font-family: 'AnyNameYouWant';" +
                    "                src: url('$fontUrl');" +
                    "            }" +
                    "            body {" +
                    "                font-family: AnyNameYouWant;" +
                    "                line-height: 1.5;" +
                    "                text-align: left;" +
                    padding +
                    "                color: $textColor;" +
                    "            }" +
                    "        </style>" +
                    "    </head>" +
                    "    <body>$content</body>" +
                    "    </html>"
        }
    }

    webViewClient = object : WebViewClient()  {
        override fun onLoadResource(view: WebView?, url: String?) {
            // Fires once for every resource the page requests, so the callback can run many times
            // per load.
            super.onLoadResource(view, url)
            onLoadResource?.invoke()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            if (injectStyle) {
                // The style element is appended at the end of head, so its rules come after the
                // page's own styles in the cascade. evaluateJavascript is asynchronous, so
                // onPageFinished may run before the style applies.
                val jsCode = "var style = document.createElement('style'); style.innerHTML = '$darkStyleCss'; document.head.appendChild(style);"
                view?.evaluateJavascript(jsCode, null)
            }
            onPageFinished?.invoke()
            super.onPageFinished(view, url)
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // Serves the app's resources (such as the bundled font) under /res/
            val assetLoader = WebViewAssetLoader.Builder().addPathHandler(
                "/res/",
                WebViewAssetLoader.ResourcesPathHandler(view.context)
            ).build()

            // The loader answers only /res/ URLs on its own domain; for any other URL it returns
            // null, and WebView fetches the request normally.
            return assetLoader.shouldInterceptRequest(request.url)
        }

        override fun shouldOverrideUrlLoading(
            view : WebView?,
            request : WebResourceRequest?
        ) : Boolean {
            // Returning true stops WebView from navigating; every link goes to
            // AndroidUtils2.openUrl instead, and a null request is consumed without opening
            // anything.
            return if (openLinksExternally) {
                request?.let {
                    AndroidUtils2.openUrl(
                        this@loadHtmlContent.context, it.url.toString()
                    )
                }
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
    // Without a baseUrl, relative references resolve against the app's android_res root.
    loadDataWithBaseURL(if (baseUrl != null) baseUrl else "file:///android_res/", html, "text/html", "UTF-8", null)

}

/**
 * Turns force-dark explicitly OFF in day mode, so a reused view loses its dark rendering. Without
 * force-dark support, the background is set in night mode and never reset.
 */
@SuppressLint("RequiresFeature")
fun WebView.applyDarkMode() {
    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
        val isNightMode = this.context.isNightMode()
        if (isNightMode) {
            WebSettingsCompat.setForceDark(
                settings, WebSettingsCompat.FORCE_DARK_ON)
        } else {
            WebSettingsCompat.setForceDark(
                settings, WebSettingsCompat.FORCE_DARK_OFF)
        }
    } else {
        val isNightMode = this.context.isNightMode()
        if (isNightMode) {
            setBackgroundColor(ContextCompat.getColor(this.context, R.color.colorBlack4))
        }
    }
}

/**
 * A null size leaves the current default font size unchanged.
 */
fun WebView.setTextSize(textSize: TextSize?) {
    if (textSize == null) return
    settings.defaultFontSize = textSize.textSizeSp
}

/**
 * These three aliases never pass an ads URL, so their player pages always use the default ad base.
 */
fun WebView.loadEmbedContent(baseUrl: String?, htmlContent: String) = loadArticleContent(baseUrl, htmlContent)

fun WebView.loadArticle(baseUrl: String?, content: String) = loadArticleContent(baseUrl, content)

fun WebView.loadArticleBody(baseUrl: String?, body: String) = loadArticleContent(baseUrl, body)

/** The page for a microsite link, with the app's tracking parameters (see appendTrackingParams). */
fun Context.buildMicroSiteUrl(url: String): String = appendTrackingParams(url)

/**
 * The article body loader of TodayWebView, through loadHtmlContent in the app font: [isWrapText]
 * keeps the side padding, colours follow the view's night mode, and [onContentReady] runs when
 * the page has finished loading. The page type and image flags change nothing here.
 */
@Suppress("UNUSED_PARAMETER")
fun WebView.loadHtml(
    content: String,
    isPageArticle: Int,
    isWrapText: Boolean,
    isDarkMode: Boolean,
    isPreloadImageWhenSwipe: Boolean,
    isLoadImages: Boolean,
    onContentReady: (() -> Unit)?,
    baseUrl: String?
) = loadHtmlContent(
    content,
    R.font.proxima_nova_regular,
    usePadding = isWrapText,
    onPageFinished = onContentReady,
    baseUrl = baseUrl
)
