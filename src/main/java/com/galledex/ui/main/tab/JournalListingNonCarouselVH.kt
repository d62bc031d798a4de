/*
 * Shows a journalist section as a grid of stories. Each bind builds a fresh
 * JournalistNonCarousalAdapter and GridLayoutManager, copies the holder's text size into the
 * adapter and submits the item's stories. A tap on a story is forwarded as openAuthorLanding with
 * that story's id.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.home.JournalistNonCarousalAdapter
import app.ui.binding.JournalistComponentBinding
import app.util4.isTablet

class JournalListingNonCarouselVH constructor(itemView: View, private val itemClickListener: OnLandingItemClickListener
) : LandingVH(itemView) {
    private val binding = JournalistComponentBinding.bind(itemView)

    override fun displayJournalListing(item: JournalistNonCarousel) {
        val items = item.stories

        println("ssss" + items.size)
        binding.run {
            // A new adapter is created on every bind, so no story list from an earlier bind is
            // kept when the holder is recycled.
            val adapter = JournalistNonCarousalAdapter(object : JournalistNonCarousalAdapter.OnItemClickListener {
                override fun onStoryClick(story: Story) {
                    itemClickListener.openAuthorLanding(story.id)
                }
            })

            // Tablets get three columns and other devices two, so 7 stories fill three rows on a
            // phone and three on a tablet.
            rvComponentJournalist.layoutManager = GridLayoutManager(
                itemView.context,
                if (itemView.context.isTablet()) 3 else 2
            )
            rvComponentJournalist.adapter = adapter
            // This copies the holder's text size, so the story rows follow the same text scaling
            // as other landing items.
            adapter.textSize = super.textSize
            adapter.submitList(items)
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_layout_journal_listing

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH =
            JournalListingNonCarouselVH(LayoutInflater.from(parent.context)
                .inflate(LAYOUT_ID, parent, false), itemClickListener)
    }

}
