/*
 * Shows a list of Story items as carousel cards and diffs each new list against the old one by
 * equality. The adapter creates each holder through the holder's create factory. On every bind it
 * looks up the story and checks whether the device is a tablet, then passes both, with the
 * position, to the holder. The holder keeps the last bound story, so its click listeners, attached
 * once at creation, report the current one.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CarouselItemBinding
import app.util4.AndroidUtils2
import app.util4.loadImage
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

class ListenFeaturedStoryInfinityAdapter(private val itemClickListener: LandingVH.OnLandingItemClickListener) :
    ListAdapter<Story, ListenFeaturedStoryInfinityAdapter.MenuTopicsGridVH>(DIFF_UTIL) {

    override fun onBindViewHolder(holder: MenuTopicsGridVH, position: Int) {
        val story = getItem(position)
        val isTablet = AndroidUtils2.isTablet(holder.itemView.context)
        holder.bind(story, position, isTablet)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MenuTopicsGridVH.create(parent, itemClickListener)

    interface OnItemClickListener {
        fun onItemClick(post: Any)
        fun onItemOptionsClick(view: View, post: Any, isFeaturedStory: Boolean)
    }

    class MenuTopicsGridVH(
        itemView: View,
        itemClickListener: LandingVH.OnLandingItemClickListener
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Assigned on every bind, and the click listeners read it at click time, so they report
         * whichever story the holder was last bound to.
         */
        private lateinit var story: Story
        private val binding = CarouselItemBinding.bind(itemView)

        init {
            // Hidden once per holder, and nothing in bind shows it again.
            binding.tvCategory.visibility = View.GONE
            binding.ivOptions.setOnClickListener {
                itemClickListener.onItemOptionsClick(it, story, true)
            }
            itemView.setOnClickListener {
                itemClickListener.onItemClick(story)
            }
        }

        fun bind(item: Story, position: Int, isTablet: Boolean) {
            story = item
            bindData(binding, item, position, isTablet)
        }

        companion object {
            @LayoutRes
            val LAYOUT_ID = R.layout.item_thumbnail_story_common

            /**
             * Kept in the companion so it needs only a binding and no holder instance.
             */
            fun bindData(binding: CarouselItemBinding, item: Story, position: Int, isTablet: Boolean) {
                binding.ivImage.loadImage(item.imageUrl)
                binding.tvTitle.text = item.title
                binding.timeInfoView.showTimeInfo(
                    item.timeDistance,
                    item.duration,
                    item.programIcon
                )
                // The play icon follows the image, so when the image view is GONE the icon is
                // hidden too; it is never set back to VISIBLE here.
                if (binding.ivImage.visibility == View.GONE) {
                    binding.icPlay.visibility = View.GONE
                }
                if (isTablet) {
                    // On tablets positions 0 and 1 hide the divider and position 2 onward shows
                    // it; on phones the divider keeps whatever state the layout or an earlier bind
                    // left.
                    if (position <= 1) {
                        binding.divider.visibility = View.GONE
                    } else {
                        binding.divider.visibility = View.VISIBLE
                    }
                }
            }


            fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener) =
                MenuTopicsGridVH(
                    LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                    itemClickListener
                )

        }
    }

    companion object {
        /**
         * Both checks compare with ==, so a story whose fields differ is reported as a different
         * item, which gives a removal plus an insertion rather than an in-place update.
         */
        val DIFF_UTIL: DiffUtil.ItemCallback<Story> = object : DiffUtil.ItemCallback<Story>() {
            override fun areContentsTheSame(
                oldItem: Story,
                newItem: Story,
            ): Boolean = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: Story,
                newItem: Story,
            ): Boolean = oldItem == newItem
        }
    }
}
