package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.StoryListPageBinding
import app.util4.isTablet
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.home.TwoColumnFixedListingAdapter

/**
 * Binds a TwoColumnFixedListing into a nested story list and forwards story and options clicks to
 * the landing listener.
 */
class TwoColumnFixedListingVH(
    view: View,
    private val itemClickListener: LandingVH.OnLandingItemClickListener
) : StoryVH(view, itemClickListener) {

    private val binding = StoryListPageBinding.bind(view)

    private val sectionStoryAdapter = TwoColumnFixedListingAdapter(
        object : TwoColumnFixedListingAdapter.OnItemClickListener {
            override fun onStoryClick(story: Story) {
                itemClickListener.onItemClick(story)
            }

            override fun onStoryOptionsClick(view: View, story: Story) {
                itemClickListener.onItemOptionsClick(view, story, true)
            }
        }
    )

    override fun displayTwoColumnFixedListing(item: TwoColumnFixedListing) {
        val stories = item.story
        with(binding) {
            val layoutManager = when {
                // Two columns on tablets, one vertical column on phones.
                itemView.context.isTablet() -> GridLayoutManager(itemView.context, 2)
                else -> LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            }
            // The adapter gets the story count before the list is submitted.
            sectionStoryAdapter.setItemsSize(stories.size)

            // A new layout manager is built and set on every bind, replacing the previous one.
            rvStory.layoutManager = layoutManager
            rvStory.adapter = sectionStoryAdapter
            sectionStoryAdapter.textSize = textSize
            sectionStoryAdapter.submitList(stories)
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_two_col_listing

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(LAYOUT_ID, parent, false)
            return TwoColumnFixedListingVH(view, itemClickListener)
        }
    }
}
