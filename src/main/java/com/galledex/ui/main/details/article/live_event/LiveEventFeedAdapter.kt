/*
 * Lists live event entries, each showing a time, a title, HTML content rendered in a WebView, and
 * a share button. ListAdapter diffs new lists with DIFF_UTIL: the id says whether two entries are
 * the same item, and full equality says whether it must be rebound. Each view holder sets up its
 * WebView once in init, and bindLiveEvent posts the filling of the views to the item view's queue.
 */
package com.galledex.ui.main.details.article.live_event

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ArticleDetailBinding
import app.util4.applyDarkMode
import app.util4.createShareIntent
import app.util4.loadArticleContent
import com.sg.mc.android.itoday.R
import com.galledex.content.model.LiveEvent
import com.galledex.ui.main.details.article.CustomWebChromeClient

class LiveEventFeedAdapter :
    ListAdapter<LiveEvent, LiveEventFeedAdapter.LiveEventVH>(DIFF_UTIL) {

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<LiveEvent>() {
            // Equal ids mean the same entry, even when its fields have changed.
            override fun areItemsTheSame(oldItem: LiveEvent, newItem: LiveEvent): Boolean {
                return oldItem.id == newItem.id
            }

            // Decides whether a matched entry needs rebinding, so any difference in equality
            // triggers onBindViewHolder.
            override fun areContentsTheSame(oldItem: LiveEvent, newItem: LiveEvent): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: LiveEventVH, position: Int) {
        holder.bindLiveEvent(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveEventVH {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_details_live_blog_feed,
                parent,
                false
            )
        return LiveEventVH(view)
    }

    class LiveEventVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ArticleDetailBinding.bind(itemView)

        init {
            // The item's context is cast to Activity, so the list must be inflated from an
            // Activity context or this throws ClassCastException.
            binding.wvContent.webChromeClient =
                CustomWebChromeClient(
                    context = itemView.context,
                    activity = itemView.context as Activity
                )

            // Set once per holder; a recycled holder keeps these settings across binds.
            binding.wvContent.settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                databaseEnabled = true
                useWideViewPort = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            }
        }

        fun bindLiveEvent(liveEvent: LiveEvent) {

            // Posted, so the views are filled on a later main-thread pass rather than during
            // onBindViewHolder.
            itemView.post {
                binding.tvTime.text = liveEvent.time
                binding.tvTitle.text = liveEvent.title

                // Null content skips both the load and applyDarkMode, and the WebView is left as
                // it was.
                liveEvent.content?.let {
                    binding.wvContent.loadArticleContent(
                        baseUrl = itemView.context.getString(R.string.base_url),
                        content = it
                    )
                    binding.wvContent.applyDarkMode()
                }

                // The listener is replaced on each bind so it shares the current event's URL; when
                // the url is null, a tap does nothing.
                binding.tvShare.setOnClickListener {
                    liveEvent.url?.let { url ->
                        itemView.context.startActivity(
                            itemView.context.createShareIntent(url = url)
                        )
                    }
                }
            }
        }
    }
}
