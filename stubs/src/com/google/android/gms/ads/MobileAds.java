// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads): MobileAds.
package com.google.android.gms.ads;

import android.webkit.WebView;

public final class MobileAds {

    private MobileAds() {
    }

    /** The stand-in keeps no link with the web view: there is no ad to measure in it. */
    public static void registerWebView(WebView webView) {
    }
}
