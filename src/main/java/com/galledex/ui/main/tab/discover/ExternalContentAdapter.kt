/*
 * Shows Story items in a carousel. Each item has a title over a loaded thumbnail. Holders are
 * built from item_external_content and bound per position. When a holder is recycled, the adapter
 * calls clear on its image views. Each holder keeps its last bound Story, so one click listener
 * can wrap it in an ExternalContent for the shared listener.
 */
package com.galledex.ui.main.tab.discover

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.ExternalContentVH
import com.galledex.ui.main.tab.InfinityCarouselAdapter
import com.galledex.ui.main.tab.LandingVH
import app.ui.binding.BackgroundThumbnailBinding
import app.util4.clear
import app.util4.inflateView
import app.util4.load

class ExternalContentAdapter(private val onItemClickListener: LandingVH.OnLandingItemClickListener) : InfinityCarouselAdapter<Story, ExternalContentAdapter.ViewHolder>(Story.DIFF_UTIL) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent.inflateView(R.layout.item_external_content), onItemClickListener)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // The released list covers ivBackground as well as ivThumbnail, the only image that bind
        // loads.
        for (view in holder.imageViewsToRelease())
            view.clear()
    }

    class ViewHolder(itemView: View, onItemClickListener: LandingVH.OnLandingItemClickListener) : RecyclerView.ViewHolder(itemView) {
        private val binding = BackgroundThumbnailBinding.bind(itemView)

        /**
         * Null until the first bind, so a tap before then sends nothing.
         */
        private var story: Story? = null

        init {
            // The listener is set once and reads story at tap time, so rebinding a recycled holder
            // changes what is sent without adding a listener.
            binding.root.setOnClickListener { story?.let { onItemClickListener.onItemClick(ExternalContentVH.ExternalContent(story = it)) } }
        }

        fun bind(story: Story) {
            this.story = story

            binding.tvTitle.text = story.title
            binding.ivThumbnail.load(story.imageUrl)
        }

        fun imageViewsToRelease() = listOf(binding.ivThumbnail, binding.ivBackground)
    }
}
