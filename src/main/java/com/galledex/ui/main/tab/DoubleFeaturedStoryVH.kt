/*
 * Binds a DoubleFeaturedStory item into a nested RecyclerView. create inflates the row, and
 * displayDoubleFeaturedStory attaches one shared adapter, picks a layout manager by device type
 * and submits the stories. Story taps and option-button taps from the inner adapter go to the
 * landing click listener this holder was built with.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.DoubleStoryBinding
import com.sg.mc.android.itoday.R
import com.galledex.content.model.HomeStory
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.discover.DoubleFeaturedStoryAdapter
import app.util4.isTablet

class DoubleFeaturedStoryVH(view: View, itemClickListener: LandingVH.OnLandingItemClickListener) : StoryVH(view, itemClickListener) {
    private val binding: DoubleStoryBinding = DoubleStoryBinding.bind(view)
    /**
     * One adapter per holder, reused on every bind; option clicks are forwarded with true as the
     * third argument.
     */
    private val adapter: DoubleFeaturedStoryAdapter = DoubleFeaturedStoryAdapter(object : DoubleFeaturedStoryAdapter.OnItemClickListener {
        override fun onStoryClick(story: Story) {
            itemClickListener.onItemClick(story)
        }

        override fun onStoryOptionsClick(view: View, story: Story) {
            itemClickListener.onItemOptionsClick(view, story, true)
        }
    })

    override fun displayDoubleFeaturedStory(item: DoubleFeaturedStory) {
        binding.run {
            val story: List<Story> = item.story
            // An empty list returns before the RecyclerView is touched, so whatever it showed from
            // an earlier bind stays on screen.
            if (story.isEmpty()) return

            // Tablets get a two-column grid, so two stories share a row; other devices stack them
            // vertically. A new layout manager is created on every bind.
            if (itemView.context.isTablet) {
                with(rvDoubleStory) {
                    adapter = this@DoubleFeaturedStoryVH.adapter
                    layoutManager = GridLayoutManager(itemView.context, 2)
                }
                adapter.textSize = textSize
                // Each Story is wrapped in a HomeStory with 0 as its second argument before
                // submitting.
                adapter.submitList(story.map { HomeStory(it, 0) })
            } else {
                with(rvDoubleStory) {
                    adapter = this@DoubleFeaturedStoryVH.adapter
                    layoutManager = LinearLayoutManager(itemView.context)
                }
                adapter.textSize = textSize
                adapter.submitList(story.map { HomeStory(it, 0) })
            }
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_double_featured_story

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_double_featured_story, parent, false)
            return DoubleFeaturedStoryVH(view, itemClickListener)
        }
    }
}
