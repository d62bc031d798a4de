/*
 * Shows a block of listen stories. On tablets every story goes to a two-column grid; on phones the
 * first story fills the header image, title and time info, and the rest go to a vertical list
 * below. Either way the first story is stored as the inherited story, which the root and options
 * click listeners set up in init read.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import app.ui.binding.ItemListenFeaturedStoryInfinityBinding
import app.util4.isTablet
import app.util4.joinAddress
import app.util4.loadImage
import app.util4.setHtmlText

class FeaturedStoryListenVH(view: View,
                            itemClickListener: LandingVH.OnLandingItemClickListener) : StoryVH(view, itemClickListener) {
    private val binding = ItemListenFeaturedStoryInfinityBinding.bind(view)
    /**
     * Assigned in init after the layout manager is set, and never replaced.
     */
    private val adapter: ListenFeaturedStoryInfinityAdapter

    override fun imageViewsToRelease(): List<ShapeableImageView> = listOf(binding.ivImage)

    override fun displayFeaturedStoryListen(item: FeaturedStoryListen){
        // Throws on an empty story list, as index 0 is read before either branch.
        story = item.story[0]
        with(binding) {
            // This check must agree with the one in init that chose the grid or the linear layout.
            if (itemView.context.isTablet()) {
                adapter.submitList(item.story)
            } else {
                ivImage.loadImage(item.story[0].imageUrl)
                tvTitle.setHtmlText(item.story[0].title)
                timeInfoView.showTimeInfo(
                    item.story[0].timeDistance,
                    item.story[0].duration,
                    item.story[0].programIcon,
                    item.story[0].authorsList.joinAddress(item.story[0].externalAuthors),
                    item.story[0].type
                )

                item.textColor?.let {
                    tvTitle.setTextColor(it)
                }
                // Example: five stories give one in the header and four in the list below it.
                val newList = item.story.drop(1)
                adapter.submitList(newList)
            }
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_listen_featured_story_infinity
        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            return FeaturedStoryListenVH(
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                itemClickListener
            )
        }
    }

    init {
        binding.root.setOnClickListener { story?.let { item -> itemClickListener.onItemClick(item) } }
        binding.options.setOnClickListener { view ->
            story?.let { item -> itemClickListener.onItemOptionsClick(view, item, true) }
        }
        if (itemView.context.isTablet()) {
            binding.list.layoutManager = GridLayoutManager(itemView.context, 2)
        } else {
            binding.list.layoutManager = LinearLayoutManager(itemView.context)
        }
        adapter = ListenFeaturedStoryInfinityAdapter(itemClickListener)
        binding.list.adapter = adapter
    }
}
