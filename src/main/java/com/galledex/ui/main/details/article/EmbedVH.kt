/*
 * Recycler view holder that shows an embedded article snippet in a web view. The web view gets a
 * CustomWebChromeClient built without a gallery dialog or video web view, so that client's script
 * injection never runs. The item's context must be an Activity for the cast to succeed.
 * displayEmbed loads the item's script against its base URL.
 */
package com.galledex.ui.main.details.article

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import com.sg.mc.android.itoday.R

import app.ui.binding.EmbedWebViewBinding

import app.util4.WebViewHelper
import app.util4.loadArticleContent

@SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
class EmbedVH(itemView: View) : ArticleDetailsVH(itemView) {
    private val binding: EmbedWebViewBinding = EmbedWebViewBinding.bind(
        itemView
    )

    init {
        binding.wvContent.webChromeClient = CustomWebChromeClient(itemView.context, itemView.context as Activity)
        // The shared helper runs first, so the settings below override whatever it set.
        WebViewHelper.configureWebView(binding.wvContent)
        binding.wvContent.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            databaseEnabled = true
            useWideViewPort = true
            mediaPlaybackRequiresUserGesture = false
            @Suppress("DEPRECATION")
            cacheMode = WebSettings.LOAD_DEFAULT
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }
    }

    override fun displayEmbed(item: ArticleDetailsItem.Embed) {
        // Loading is posted to run after the item view is attached; a missing baseUrl falls back
        // to the base_url string resource.
        itemView.post {
            binding.wvContent.loadArticleContent(item.baseUrl ?:itemView.context.getString(R.string.base_url),item.script,item.articleUrl)
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_details_embed
        fun create(
            parent: ViewGroup,
            listener: ArticleAdapter.OnItemClickListener
        ): ArticleDetailsVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(LAYOUT_ID, parent, false)
            return EmbedVH(view)
        }
    }
}
