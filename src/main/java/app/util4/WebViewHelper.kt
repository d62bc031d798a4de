package app.util4

import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

object WebViewHelper {

    val instance: WebViewHelper get() = this

    /**
     * Does nothing on a null view; cookies apply to this view only.
     */
    fun configureWebView(webView: WebView?) {
        webView?.apply {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        }
    }
}
