/*
 * Shows a web page inside the app, with an optional toolbar, a progress bar, pull-to-refresh and
 * back navigation through the page's history before leaving the screen. The URL and toolbar flag
 * are read through navArgs from the fragment arguments, which newInstance fills. A chrome client,
 * built lazily, starts the page's file chooser with startActivityForResult, and onActivityResult
 * passes the chosen files back to the callback stored on that same client. The web view client
 * hides the spinners when a page finishes or fails, and passes each link to UrlHandler.
 * WatchFragment.isWebviewopen is set to false when back leaves the screen and when the view is
 * destroyed.
 */
package com.galledex.ui.main.details.article.author

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WebViewBinding
import app.util4.AndroidUtils
import app.util4.UrlHandler
import app.util4.destroyWebView
import com.sg.mc.android.itoday.R
import com.galledex.ui.BaseFragment
import com.galledex.ui.main.details.article.CustomWebChromeClient
import com.galledex.ui.main.tab.watch.WatchFragment

class WebViewFragment : BaseFragment<WebViewBinding>() {
    companion object {

        private const val URL = "url"
        private const val SHOW_TOOLBAR = "showToolbar"

        /**
         * Request code given to startActivityForResult in onShowFileChooser and matched again in
         * onActivityResult.
         */
        private const val REQUEST_CODE_GALLERY = 0

        /**
         * Stores the URL, a null one as empty (the arguments reject null), and the toolbar flag in
         * the arguments bundle; showToolbar defaults to true.
         */
        fun newInstance(url: String?, showToolbar: Boolean = true): WebViewFragment {
            val args = Bundle()
            args.putString(URL, url.orEmpty())
            args.putBoolean(SHOW_TOOLBAR, showToolbar)
            val fragment = WebViewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Parsed lazily from the fragment arguments, so it is first read during onViewCreated.
     */
    private val arg: WebViewFragmentArgs by navArgs()

    /**
     * Lazy, so it is built on first use, once context and activity are attached. The same instance
     * takes chooser requests, results and back presses, which is how onActivityResult finds the
     * pending filePathCallback.
     */
    private val webChromeClient: CustomWebChromeClient by lazy { createCustomWebChromeClient() }
    override fun createViewBinding(view: View): WebViewBinding {
        return WebViewBinding.bind(view)
    }



    private fun createCustomWebChromeClient(): CustomWebChromeClient {

        val chromeClient =
            CustomWebChromeClient(context = requireContext(), activity = requireActivity())
        chromeClient.setFileChooserCallback(
            object : CustomWebChromeClient.FileChooserCallBack {

                override fun onShowFileChooser(intent: Intent?): Boolean {
                    return try {
                        // A null intent returns false at once, without starting anything, so the
                        // page's chooser request is reported as not handled.
                        startActivityForResult(intent ?: return false, REQUEST_CODE_GALLERY)
                        true
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.general_error_message),
                            Toast.LENGTH_SHORT
                        ).show()
                        false
                    }
                }
            }
        )
        return chromeClient
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for REQUEST_CODE_GALLERY are forwarded; other request codes are ignored.
        when (requestCode) {
            REQUEST_CODE_GALLERY -> {
                // Hands the files picked in the chooser back to the page
                val results = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                // With no pending callback on the client, the parsed results are dropped.
                webChromeClient.filePathCallback?.onReceiveValue(results)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_in_app_web_view, container, false)
    }

    override fun onDestroyView() {
        // Also cleared in handleWebViewBack, so the flag is reset however the view goes away.
        WatchFragment.isWebviewopen = false
        // With a null binding nothing is torn down.
        binding?.apply {
            webView?.let {
                it.destroyWebView()

                val webViewParent = it.parent as ViewGroup
                webViewParent.removeView(it)
            }
        }

        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        binding?.run {
            topBar.backButton.setOnClickListener { handleWebViewBack() }

            // GONE rather than INVISIBLE, so a hidden toolbar takes up no space.
            topBar.root.visibility = if (arg.showToolbar) View.VISIBLE else View.GONE
            // Stays visible until onPageFinished or onReceivedError hides it.
            progressBar.visibility = View.VISIBLE
            webView.settings.domStorageEnabled = true
            webView.settings.databaseEnabled = true;
            webView.settings.userAgentString="TDY-mobileapp-Android/5.3.6-145"
            // With no cache, and the cache cleared after every finish or error, each load and each
            // refresh goes to the network.
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE;
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun onReceivedHttpAuthRequest(
                    view: WebView?,
                    handler: HttpAuthHandler?,
                    host: String?,
                    realm: String?
                ) {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)


                }
                override fun onPageFinished(view: WebView?, url: String?) {

                    // Ends both the pull-to-refresh spinner and the first-load progress bar.
                    refreshLayout.isRefreshing = false
                    progressBar.visibility = View.GONE
                    super.onPageFinished(view, url)
                    view?.clearCache(true)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {

                    // WebView also calls this for failed subresources, so an error on one image
                    // can hide the progress bar before the page finishes.
                    refreshLayout.isRefreshing = false
                    progressBar.visibility = View.GONE
                    super.onReceivedError(view, request, error)
                    view?.clearCache(true)
                }

                @SuppressLint("LogNotTimber")
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // UrlHandler decides: true stops the WebView from loading the URL, false lets
                    // it load in place. A null request gives the string "null" here.
                    return UrlHandler.handleUrl(requireContext(), request?.url.toString())
                }
            }
            webView.webChromeClient = webChromeClient

            // Computed once, so a pull-to-refresh reloads this starting URL, not the page the user
            // has navigated to.
            val targetUrl = AndroidUtils.appendTrackingParams(requireContext(), arg.url)
            webView.loadUrl(targetUrl)

            refreshLayout.setOnRefreshListener { webView.loadUrl(targetUrl) }

            // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed
            // and never touches a destroyed web view.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Fullscreen video is closed first; only then does back go through the
                        // page history.
                        if (webChromeClient.isVideoPlaying) {
                            webChromeClient.onHideCustomView()
                        } else {
                            handleWebViewBack()
                        }
                    }
                }
            )
        }
    }

    private fun handleWebViewBack() {
        binding?.run {
            // Walks back through web history while it can; only on the first page does it clear
            // the flag and call goBack.
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                WatchFragment.isWebviewopen = false
                goBack()
            }
        }
    }

    /**
     * No RecyclerViews are held here, so there is nothing to release.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        return null
    }
}
