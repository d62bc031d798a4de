/*
 * Renders a script-driven embed inside a WebView as one row of an article details list. The init
 * block runs once for each holder: it sets the chrome client and the WebView settings, then
 * applies side padding that depends on the device. displayEmbed runs on each bind and posts its
 * work to the view's message queue, so loading and styling happen after the current pass. The
 * indicator drawable and the divider depend on isLastItem, in the same way as the other Minute
 * holders.
 */
package com.galledex.ui.main.details.article

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.binding.ArticleContentBinding
import com.sg.mc.android.itoday.R
import app.util4.AndroidUtils
import app.util4.loadArticle

@SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
class MinuteEmbedVH(itemView: View) : ArticleDetailsVH(itemView) {
    private val binding = ArticleContentBinding.bind(itemView)

    init {
        binding.wvContent.apply {
            // Casting the context to Activity requires the inflating parent's context to be an
            // Activity, otherwise construction throws ClassCastException.
            webChromeClient = CustomWebChromeClient(
                itemView.context,
                itemView.context as Activity
            )
        }
        val webSettings = binding.wvContent.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // Converts dp to pixels and rounds to the nearest pixel. At density 1.5, 15 * 1.5 + 0.5 =
        // 23.0, which gives 23 px. At density 2.0, 100 * 2 + 0.5 = 200.5, which gives 200 px.
        val scale = itemView.context.resources.displayMetrics.density
        // Wider side padding on tablets
        if (AndroidUtils.isTablet(itemView.context)) {
            val pAdding =
                (100 * scale + 0.5f).toInt()
            itemView.setPadding(pAdding, 0, pAdding, 0)
        } else {
            val pAdding =
                (15 * scale + 0.5f).toInt()
            itemView.setPadding(pAdding, 0, pAdding, 0)
        }
    }

    override fun displayEmbed(item: ArticleDetailsItem.MinuteEmbed) {
        itemView.post {
            // A null baseUrl falls back to the app's base_url string resource.
            binding.wvContent.loadArticle(
                item.baseUrl ?: itemView.context.getString(R.string.base_url),
                item.script
            )

            binding.indicator.background = ContextCompat.getDrawable(
                itemView.context,
                if (item.isLastItem) {
                    R.drawable.indicator_red_rect
                } else {
                    R.drawable.indicator_red_dotted
                }
            )
            // The last item gets a solid indicator and no divider below it.
            binding.divider.isVisible = !item.isLastItem
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.minute_item_embed
        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH {
            return MinuteEmbedVH(
                LayoutInflater.from(parent.context).inflate(
                    LAYOUT_ID,
                    parent,
                    false
                ),
            )
        }
    }
}
