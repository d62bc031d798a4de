package com.valnedor.mobilesso.applesignin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valnedor.mobilesso.BaseApi;
import com.valnedor.mobilesso.MCMobileSSOAppleSignInResult;
import com.valnedor.mobilesso.MobileSsoManager;

/**
 * Signs in with Apple in a web view: it opens the SSO server's Apple page and waits for the
 * redirect to ".../apple/callback". A callback with a "token" ends with RESULT_OK and an
 * MCMobileSSOAppleSignInResult under "appleSignInResult"; one with an "error", or the back key,
 * ends with RESULT_CANCELED and the message under "appleSignInError".
 */
public class MCMobileSSOAppleSignInActivity extends Activity {
    public static final String CALLBACK_PATH = "apple/callback";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handle(request.getUrl());
            }
        });
        setContentView(webView);
        webView.loadUrl(Uri.parse(BaseApi.apiV3Url + "apple/authorize").buildUpon()
                .appendQueryParameter("client_id", MobileSsoManager.getInstance().clientId)
                .build().toString());
    }

    /**
     * Returns false for every page but the callback, so the web view goes on loading it.
     */
    public boolean handle(Uri uri) {
        if (uri.getPath() == null || !uri.getPath().endsWith(CALLBACK_PATH)) {
            return false;
        }
        String token = uri.getQueryParameter("token");
        if (token != null && !token.isEmpty()) {
            setResult(RESULT_OK, new Intent().putExtra("appleSignInResult", new MCMobileSSOAppleSignInResult(
                    true, token, uri.getQueryParameter("first_name"), uri.getQueryParameter("last_name"))));
        } else {
            setResult(RESULT_CANCELED, new Intent().putExtra("appleSignInError", uri.getQueryParameter("error")));
        }
        finish();
        return true;
    }
}
