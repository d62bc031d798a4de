/*
 * Shows a horizontal carousel of stories inside a landing row, using a nested RecyclerView with a
 * start-aligned snap helper and a horizontal LinearLayoutManager. Story taps and options taps from
 * the inner adapter are passed on to the landing listener. How many stories are shown depends on
 * whether the device is a tablet and on the orientation read when the holder was built.
 */
package com.galledex.ui.main.tab.watch

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.ListenDirectionCarouselItem
import com.galledex.ui.main.tab.menu.listen.ListenDirectionAdapter
import app.ui.binding.ThumbnailStoriesBinding2
import app.util4.StartSnapHelper
import app.util4.inflateView
import app.util4.isTablet

class ListenDirectionCarouselVH(
    view: View,
    private val itemClickListener: OnLandingItemClickListener
) : LandingVH(view) {

    private val binding = ThumbnailStoriesBinding2.bind(view)

    /**
     * One adapter exists per holder. Its two callbacks turn story and options taps into landing
     * listener calls, and options calls pass the flag true.
     */
    private val adapter = ListenDirectionAdapter(
        object : ListenDirectionAdapter.OnItemClickListener {
            override fun onStoryClick(story: Story) {
                itemClickListener.onItemClick(story)
            }

            override fun onStoryOptionsClick(view: View, story: Story) {
                itemClickListener.onItemOptionsClick(view, story, true)
            }
        }
    )
    /**
     * Both fields are assigned once, in init, and are reused on every bind.
     */
    private val layoutManager: LinearLayoutManager
    private val orientation: Int

    init {
        binding.rvThumbnailStories.let {
            // The snap helper is attached once, so scrolling settles with an item aligned to the
            // start edge.
            StartSnapHelper().attachToRecyclerView(it)
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // The orientation is read only when the holder is created, so later binds keep using that
        // value.
        orientation = itemView.context.resources.configuration.orientation
    }

    override fun displayListenDirectionCarousel(item: ListenDirectionCarouselItem) {
        // The text size is set on the adapter before it is attached, so the rows it creates use
        // the holder's current scale.
        adapter.textSize = textSize
        binding.rvThumbnailStories.adapter = adapter
        binding.rvThumbnailStories.layoutManager = layoutManager
        // Tablets show 3 stories in portrait and 5 otherwise, and phones show 1. For example, 8
        // stories on a landscape tablet show the first 5, while 2 stories show both, because take
        // returns all items from a shorter list.
        if (isTablet(itemView.context)) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                val rvItem = item.stories.take(3)
                if (rvItem.isNotEmpty()) {
                    adapter.submitList(rvItem)
                } else {
                    // With no stories, the views are cleared instead of an empty list being
                    // submitted, so the adapter's last submitted list is left in place.
                    binding.rvThumbnailStories.removeAllViews()
                }
            } else {
                val rvItem = item.stories.take(5)
                if (rvItem.isNotEmpty()) {
                    adapter.submitList(rvItem)
                } else {
                    binding.rvThumbnailStories.removeAllViews()
                }
            }
        } else {
            val rvItem = item.stories.take(1)
            if (rvItem.isNotEmpty()) {
                adapter.submitList(rvItem)
            } else {
                binding.rvThumbnailStories.removeAllViews()
            }
        }
    }

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.item_listen_direction_carousel

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            val view = inflateView(parent, LAYOUT_ID)
            return ListenDirectionCarouselVH(view, itemClickListener)
        }
    }
}
