package com.galledex.ui.main.tab.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.AvatarNameBinding
import app.util4.loadImage
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.settings.model.TextSize
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.TodayViewHolder

internal class JournalistNonCarousalAdapter(
    private val itemClickListener: OnItemClickListener,
) : TodayListAdapter<Story, JournalistNonCarousalAdapter.SecondaryStoryVH>(
    DIFF_CALLBACK,
) {
    companion object {
        /**
         * Both checks use equals, so any changed field makes DiffUtil treat the story as a
         * different item, removing and inserting it instead of updating it in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Story>() {
            override fun areItemsTheSame(oldItem: Story, newItem: Story): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Story, newItem: Story): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondaryStoryVH {
        // The parent supplies layout params; attachToRoot is false because RecyclerView attaches
        // item views itself.
        val view = LayoutInflater.from(parent.context).inflate(SecondaryStoryVH.LAYOUT_ID, parent, false)
        return SecondaryStoryVH(view, itemClickListener)
    }

    override fun onBindViewHolder(holder: SecondaryStoryVH, position: Int) {
        // Passes the adapter's current textSize so recycled holders pick up size changes.
        holder.bind(getItem(position), textSize)
    }

    class SecondaryStoryVH(view: View, val itemClickListener: OnItemClickListener) :
        TodayViewHolder(view) {
        companion object {
            @LayoutRes
            const val LAYOUT_ID = R.layout.item_journalist_listing
        }

        private val binding = AvatarNameBinding.bind(itemView)
        private var story: Story? = null

        fun bind(story: Story, size: TextSize?) {
            this.story = story
            setTextScaleSizeFor(size, binding.tvName)
            // The title is rendered as HTML, not plain text.
            binding.tvName.setHtmlText(story.title)
            binding.ivAvatar.loadImage(story.imageUrl)

            // Listeners are set again on every bind to capture the current story. The name and the
            // avatar both open it.
            binding.tvName.setOnClickListener {
                itemClickListener.onStoryClick(story)
            }
            binding.ivAvatar.setOnClickListener { itemClickListener.onStoryClick(story) }
        }

        override fun imageViewsToRelease() = listOf(binding.ivAvatar)
    }

    interface OnItemClickListener {
        fun onStoryClick(story: Story)
    }
}
