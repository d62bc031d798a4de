/*
 * Shows a FourColumnFixedListing as a nested RecyclerView of stories. One
 * FourColumnFixedListingAdapter is built per holder and reused on every bind, and its click
 * callbacks are forwarded to the landing item listener. Each bind picks a layout manager by device
 * type, attaches the adapter, passes it the item count and text size, then submits the story list.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.home.FourColumnFixedListingAdapter
import app.ui.binding.StoryListBinding
import app.util4.isTablet

class FourColumnFixedListingVH(view: View, private val itemClickListener: LandingVH.OnLandingItemClickListener) :
    StoryVH(view, itemClickListener) {

    companion object {
        val LAYOUT_ID = R.layout.item_four_col_listing
        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH = FourColumnFixedListingVH(
            LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
            itemClickListener
        )
    }

    private val binding: StoryListBinding = StoryListBinding.bind(view)

    /**
     * Story taps go to onItemClick, and options taps go to onItemOptionsClick with true as the
     * third argument.
     */
    private val sectionStoryAdapter: FourColumnFixedListingAdapter = FourColumnFixedListingAdapter(object :
        FourColumnFixedListingAdapter.OnItemClickListener {
        override fun onStoryClick(story: Story) {
            itemClickListener.onItemClick(story)
        }

        override fun onStoryOptionsClick(view: View, story: Story) {
            itemClickListener.onItemOptionsClick(view, story, true)
        }
    })

    override fun displayFourColumnFixedListing(item: FourColumnFixedListing) {
        val story = item.story
        binding.apply {
            val isTablet = itemView.context.isTablet()
            // Tablets lay the stories out in a grid four columns wide, so 4 stories fill one row.
            // Phones show a single vertical list.
            val layoutManager = if (isTablet) GridLayoutManager(itemView.context, 4) else
                LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)

            // The item count is given to the adapter before submitList, together with textSize
            // below, so the adapter already has both when the new list arrives.
            sectionStoryAdapter.setItemsSize(story.size)
            // A new layout manager is created on every bind and replaces the one from any earlier
            // item bound to this recycled holder.
            rvStory.layoutManager = layoutManager
            rvStory.adapter = sectionStoryAdapter
            sectionStoryAdapter.textSize = textSize

            sectionStoryAdapter.submitList(story)
        }
    }
}
