/*
 * Hosts a single InfiniteCarouselView of stories inside a frame. The adapter and carousel are
 * created once per holder. Each bind copies the current text size into the adapter, reattaches it,
 * puts the carousel back into the frame and submits the item's stories.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.binding.FrameContentBinding2
import app.util4.inflateView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.custom_view.InfiniteCarouselView
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.TaxonomyDirectionCarouselItem
import com.galledex.ui.main.tab.watch.adapter.TaxonomyDirectionCarouselAdapter

class TaxonomyDirectionCarouselVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {

    companion object {

        internal val LAYOUT_ID = R.layout.item_watch_taxonomy_direction_carousel_story_container

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH =
            TaxonomyDirectionCarouselVH(
                parent.inflateView(LAYOUT_ID),
                itemClickListener
            )
    }

    private val binding = FrameContentBinding2.bind(view)
    private val adapter = TaxonomyDirectionCarouselAdapter(itemClickListener)
    /**
     * The carousel is built in code rather than inflated, filling the frame's width and wrapping
     * its height to the content.
     */
    private val carouselView = InfiniteCarouselView<Story>(view.context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun displayTaxonomyDirectionCarousel(item: TaxonomyDirectionCarouselItem) {
        // The text size is copied before setAdapter and submit, so the adapter holds the holder's
        // current size when the stories arrive.
        adapter.textSize = textSize
        carouselView.setAdapter(adapter)

        with(binding) {
            // Clearing the frame first detaches the same carousel view from the previous bind,
            // because addView throws when the child already has a parent.
            flContent.removeAllViews()
            flContent.addView(carouselView)
        }

        carouselView.submit(item.stories)
    }
}
