/*
 * Shows an embedded script block as a landing-list row. The web view is configured once when the
 * holder is built. Each bind loads the item's script into it and fills in the title and
 * description. Tapping the row opens the item's story when one is present.
 */
package com.galledex.ui.main.tab

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import app.ui.binding.EmbedContentBinding
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.details.article.CustomWebChromeClient
import app.util4.applyDarkMode
import app.util4.loadArticleContent

@SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
class EmbedVH(
    itemView: View,
    private val itemClickListener: OnLandingItemClickListener
) : LandingVH(itemView) {
    private val binding = EmbedContentBinding.bind(itemView)

    init {
        binding.wvContent.apply {
            // The view must be inflated from an Activity context, because this cast throws
            // ClassCastException otherwise.
            webChromeClient = CustomWebChromeClient(itemView.context, itemView.context as Activity)
            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                databaseEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            }
        }
    }

    override fun displayEmbed(item: Embed) {
        // The text scale is applied to both text views right away. The rest of the bind is
        // deferred.
        super.setTextScaleSizeFor(textSize, binding.tvTitle, binding.tvDescription)
        // The binding work is queued on the view's message queue, so it runs after displayEmbed
        // returns rather than inline.
        itemView.post {
            // Holders are recycled, so the old listener is cleared first. Otherwise an item
            // without a story would keep opening the previous row's story.
            binding.dataHolder.setOnClickListener(null)
            item.story?.also { story ->
                binding.dataHolder.setOnClickListener {
                    itemClickListener.onItemClick(story)
                }
            }

            binding.wvContent.run {
                // With no baseUrl, the base_url string resource is used instead. A null script
                // loads as empty content, and adsUrl is null when there is no story.
                loadArticleContent(
                    baseUrl = item.baseUrl ?: itemView.context.getString(R.string.base_url),
                    content = item.script.orEmpty(),
                    adsUrl = item.story?.url
                )
                applyDarkMode()
            }

            binding.tvTitle.text = item.title
            // The story's description wins when present; the item's own discription is the
            // fallback.
            binding.tvDescription.setHtmlText(item.story?.description ?: item.discription)
            // textColor is a color resource id, resolved through the context for both text views.
            binding.tvTitle.setTextColor(ContextCompat.getColor(itemView.context, item.textColor))
            binding.tvDescription.setTextColor(ContextCompat.getColor(itemView.context, item.textColor))
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_landing_embed

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            return EmbedVH(
                LayoutInflater.from(parent.context).inflate(
                    LAYOUT_ID,
                    parent,
                    false
                ),
                itemClickListener
            )
        }
    }
}
