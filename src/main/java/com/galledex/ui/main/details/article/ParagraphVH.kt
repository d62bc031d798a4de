/*
 * Renders one article paragraph in one of three ways. "full_html" content that mentions an iframe
 * goes into a JavaScript-enabled WebView whose chrome client switches the activity in and out of
 * fullscreen. Other "full_html" content is passed to the WebView through loadContent. Anything
 * else is shown as HTML text in a plain view with the WebView hidden, so only one of the two views
 * is visible after each bind.
 */
package com.galledex.ui.main.details.article

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.sg.mc.android.itoday.R
import app.ui.binding.ParagraphWebBinding
import app.util4.WebViewHelper
import app.util4.loadArticleBody
import app.util4.setHtmlText
import com.galledex.settings.model.TextSize

class ParagraphVH(itemView: View) : ArticleDetailsVH(itemView) {

    private val binding = ParagraphWebBinding.bind(itemView)

    @SuppressLint("SetJavaScriptEnabled")
    override fun displayParagraph(item: ArticleDetailsItem.Paragraph) = binding.run {

        // The scale is applied before the branch, so the text view gets it on every bind whatever
        // the format.
        setTextScaleSizeFor(super.textSize, paragraph.htmlView)

        if (item.textFormat == "full_html") {
            paragraph.htmlView.isGone = true
            webView.webView.isVisible = true

            // The iframe check ignores case, so "IFRAME" or "IFrame" in the body also gets the
            // full JavaScript setup.
            if (item.body.contains("iframe", ignoreCase = true)) {

                val context = itemView.context

                // This branch requires the view's context to be an Activity, and the cast fails
                // otherwise.
                val chromeClient = CustomWebChromeClient(context, itemView.context as Activity, null, webView.webView)
                    .apply {
                        setOnToggledFullscreenCallback { on: Boolean ->
                            val activity: Activity = itemView.context as Activity
                            val attrs = activity.window.attributes
                            if (on) {
                                // On API 29 and below, fullscreen is done with the system UI flag,
                                // the action bar and the window's FLAG_FULLSCREEN bit. On newer
                                // versions only the status bars are hidden, through the insets
                                // controller.
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                                    activity.actionBar?.hide()

                                    attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                                    activity.window.attributes = attrs
                                } else {
                                    activity.window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
                                }
                            } else {
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                                    activity.actionBar?.show()

                                    // Masking with the inverse clears only the fullscreen bit and
                                    // leaves the window's other flags as they were.
                                    attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                                    activity.window.attributes = attrs
                                } else {
                                    activity.window.decorView.windowInsetsController?.show(WindowInsets.Type.statusBars())
                                }
                            }
                        }
                    }
                webView.webView.webChromeClient = chromeClient

                WebViewHelper.configureWebView(webView.webView)
                // These settings come after WebViewHelper's configuration, so they override any
                // overlapping values it sets, and disabling the gesture requirement lets embedded
                // media start without a tap.
                webView.webView.settings.apply {
                    javaScriptEnabled = true
                    loadWithOverviewMode = true
                    domStorageEnabled = true
                    databaseEnabled = true
                    useWideViewPort = true
                    mediaPlaybackRequiresUserGesture = false
                    cacheMode = WebSettings.LOAD_DEFAULT
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                }
                webView.webView.loadArticleBody(context.getString(R.string.base_url), item.body)
            } else {
                // The item's text size is passed through, or TextSize.DEFAULT when it is null.
                webView.webView.loadContent(item.body, 0, item.textSize ?: TextSize.DEFAULT)
            }
        } else {
            webView.webView.isGone = true
            paragraph.htmlView.run {
                isVisible = true
                setHtmlText(item.body)
            }
        }
    }

    companion object {

        const val LAYOUT_ID = R.layout.item_paragraph

        fun create(parent: ViewGroup, clickListener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH =
            ParagraphVH(LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false))
    }

}
