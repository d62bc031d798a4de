package app.util4

import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

object WebViewHelper {

    /**
     * Does nothing on a null receiver; cookies apply to this view only.
     */
    fun WebView?.configureWebView() {
        this?.apply {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        }
    }
}
