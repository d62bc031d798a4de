/*
 * Shows an Embed item in a WebView. The constructor attaches a chrome client and turns on
 * JavaScript, DOM storage, database storage and wide-viewport settings. displayEmbed then loads
 * the script against a base URL and applies dark mode.
 */
package com.galledex.ui.main.video_details

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.details.article.CustomWebChromeClient
import app.ui.binding.EmbedWebViewBinding
import app.util4.applyDarkMode
import app.util4.inflateView
import app.util4.loadArticleContent

@SuppressLint(
    "ClickableViewAccessibility",
    "SetJavaScriptEnabled",
)
class EmbedVH(
    itemView: View,
    private val itemClickListener: OnVideoDetailClick,
) : VideoDetailsVH(itemView) {
    private val binding = EmbedWebViewBinding.bind(itemView)

    init {
        // The context is cast to Activity, so this holder must be inflated under a parent whose
        // context is an Activity, or the cast throws ClassCastException.
        binding.wvContent.webChromeClient = CustomWebChromeClient(itemView.context, itemView.context as Activity)
        with(binding.wvContent.settings) {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            databaseEnabled = true
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }
    }

    override fun displayEmbed(item: Embed) {
        // Loading is queued with post, so it runs later on the UI thread rather than inside the
        // bind call. A missing baseUrl falls back to the base_url string resource, and a null
        // script becomes an empty string.
        itemView.post {
            with(binding.wvContent) {
                val baseUrl = item.baseUrl ?: itemView.context.getString(R.string.base_url)
                val script = item.script ?: ""
                loadArticleContent(baseUrl, script, item.articleUrl)
                applyDarkMode()
            }
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_details_embed

        fun create(
            parent: ViewGroup,
            itemClickListener: OnVideoDetailClick,
        ): EmbedVH = EmbedVH(parent.inflateView(LAYOUT_ID), itemClickListener)
    }
}
