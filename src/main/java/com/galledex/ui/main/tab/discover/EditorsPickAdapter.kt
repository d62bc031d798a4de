/*
 * Endless carousel of editor's pick stories. As in the numbered carousel, submitList works out the
 * longest title, and every card gets it alongside its own title. Each card applies the adapter's
 * textSize to both title views. Click listeners are set once per holder and act on the story from
 * the latest bind.
 */
package com.galledex.ui.main.tab.discover

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FeaturedStoryItemBinding
import app.util4.inflateView
import app.util4.loadThumbnail
import app.util4.longestString
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayViewHolder
import com.galledex.ui.main.tab.InfinityCarouselAdapter
import com.galledex.ui.main.tab.LandingVH

class EditorsPickAdapter(
    private val onItemClickListener: LandingVH.OnLandingItemClickListener,
) : InfinityCarouselAdapter<Story, EditorsPickAdapter.EditorsPickStoryVH>(Story.DIFF_UTIL) {

    /**
     * Empty until the first submitList, then replaced on each submit.
     */
    private var longestText: String = ""

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun submitList(list: MutableList<Story>?) {
        // Null titles are skipped. A null list gives an empty string.
        longestText = list?.mapNotNull { it.title }?.longestString() ?: ""
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: EditorsPickStoryVH, position: Int) {
        holder.bind(getItem(position), longestText,textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditorsPickStoryVH {
        return EditorsPickStoryVH(parent.inflateView(R.layout.item_editors_pick), onItemClickListener)
    }

    class EditorsPickStoryVH(
        itemView: View,
        onItemClickListener: LandingVH.OnLandingItemClickListener,
    ) : TodayViewHolder(itemView) {
        private val binding = FeaturedStoryItemBinding.bind(itemView)
        /**
         * Read by the listeners set in init. While it is null, taps are ignored.
         */
        private var story: Story? = null

        init {
            binding.root.setOnClickListener {
                story?.let { onItemClickListener.onItemClick(it) }
            }

            binding.ivOptions.setOnClickListener { view ->
                story?.let { onItemClickListener.onItemOptionsClick(view, it, true) }
            }
        }

        fun bind(story: Story, longestText: String, size: TextSize?) {
            this.story = story
            // Both title views are scaled the same way, so the longest-title view uses the same
            // size as the real title.
            setTextScaleSizeFor(size, binding.tvTitle, binding.tvLongestTitle)
            binding.tvTitle.setHtmlText(story.title)
            binding.tvLongestTitle.setHtmlText(longestText)
            binding.ivImage.loadThumbnail(story.imageUrl)
        }
    }
}
