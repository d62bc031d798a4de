package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StoryListBinding2
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.home.SecondaryStoryAdapter
import com.galledex.util.addDividerIfWide
import app.util4.isTablet

/**
 * Holder for the four-story block: a nested story list that takes two columns on tablets and one
 * vertical column otherwise.
 */
class ListingFourStoriesFourPicsVH(view: View, private val itemClickListener: OnLandingItemClickListener) :
    StoryVH(view, itemClickListener) {

    companion object {
        const val LAYOUT_ID = R.layout.item_four_story_four_pics
        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return ListingFourStoriesFourPicsVH(view, itemClickListener)
        }
    }

    private val binding = StoryListBinding2.bind(view)

    /**
     * Every bind builds a new layout manager and adapter and attaches them to the same list, so
     * nothing from an earlier item's adapter carries over.
     */
    override fun displayFourStoriesFourPics(item: ListingFourStoriesFourPics) {
        val articles = item.story
        val layoutManager = if (itemView.context.isTablet) {
            GridLayoutManager(itemView.context, 2)
        } else {
            LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        }
        val adapter = SecondaryStoryAdapter(
            itemClickListener = object : SecondaryStoryAdapter.OnItemClickListener {
                override fun onStoryClick(story: Story) {
                    itemClickListener.onItemClick(story)
                }

                override fun onStoryOptionsClick(view: View, story: Story) {
                    itemClickListener.onItemOptionsClick(view, story, true)
                }
            },
            displaySmallerThumbnail = itemView.context.isTablet,
        ).apply { isShowAuthor = true }

        binding.storyList.apply {
            addDividerIfWide()
            this.layoutManager = layoutManager
            this.adapter = adapter
            // Copies this holder's current text size into the adapter before the stories are
            // submitted.
            adapter.textSize = textSize
            adapter.submitList(articles)
        }
    }
}
