/*
 * Shows a full-screen dialog holding a WebView that displays either a remote page or an inline
 * HTML string passed to showDialog. showDialog stores the string and then shows the dialog.
 * onCreate reads that string while it inflates the layout, configures the WebView and chooses how
 * to load it. A WebViewClient toggles the progress bar and error message as pages start, finish or
 * fail. The WebView is destroyed by the close button and in onStop.
 */
package com.galledex.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.InteractiveDialogBinding
import com.sg.mc.android.itoday.R

class InteractiveFullDialog(context: Context) :
    Dialog(context, R.style.InterActiveCustomDialog) {
    /**
     * Null until onCreate inflates the layout, so onStop reaches it through safe calls.
     */
    private var binding: InteractiveDialogBinding? = null
    /**
     * Holds either an http(s) URL or HTML markup; it must be set before the first show because
     * onCreate reads it.
     */
    private var html: String = ""

    private fun configDialogSize() {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(R.color.colorBlack65)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InteractiveDialogBinding.inflate(LayoutInflater.from(context))
        binding?.run {
            setContentView(root)
            configDialogSize()
            webView.apply {
                settings.javaScriptEnabled = true
                settings.userAgentString = "TDY-mobileapp-Android/5.3.6-145"
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        progressBar.visibility = View.GONE
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        progressBar.visibility = View.VISIBLE
                    }

                    // Any failed request, including one for a subresource, hides the spinner and
                    // shows the error text.
                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        progressBar.visibility = View.GONE
                        errorMsg.visibility = View.VISIBLE
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
                webView.webChromeClient = WebChromeClient()
                webView.settings.javaScriptEnabled = true
                webView.settings.userAgentString = "TDY-mobileapp-Android/5.3.6-145"
                if (html.startsWith("https://") || html.startsWith("http://")) {
                    webView.loadUrl(html)
                } else {
                    webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
                }
                btnClose.setOnClickListener {
                    webView.destroy()
                    dismiss()
                }
            }
        }

    }

    override fun onStop() {
        super.onStop()
        binding?.webView?.destroy()
    }

    /**
     * html is set before show because show triggers onCreate, which loads whatever html holds at
     * that moment.
     */
    fun showDialog(html: String) {
        this.html = html
        this.show()
    }
}
