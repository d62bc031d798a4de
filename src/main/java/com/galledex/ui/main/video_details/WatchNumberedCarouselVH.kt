/*
 * Shows related articles in an InfiniteCarouselView inside a list row. create inflates the row's
 * layout. Each display call then gives the shared adapter the holder's text size and places the
 * one carousel view in the root frame's content container. Last, it submits the item's stories to
 * the carousel.
 */
package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.binding.RootFrameBinding
import app.util4.inflateView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.custom_view.InfiniteCarouselView
import com.galledex.ui.main.video_details.adapter.WatchDetailNumberedCarouselAdapter

class WatchNumberedCarouselVH(
    view: View,
    itemClickListener: VideoDetailsVH.OnVideoDetailClick,
) : VideoDetailsVH(view) {
    private val binding: RootFrameBinding = RootFrameBinding.bind(view)
    private val adapter = WatchDetailNumberedCarouselAdapter(itemClickListener)
    private val carouselView =
        InfiniteCarouselView<RelatedArticle>(view.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
        }

    override fun displayWatchNumberedCarousel(item: WatchNumberedCarouselItem) {
        adapter.textSize = textSize
        carouselView.setAdapter(adapter)
        // Clearing the container first matters on rebind. carouselView is made once per holder and
        // is still a child here, and addView throws for a view that already has a parent.
        binding.content.run {
            removeAllViews()
            addView(carouselView)
        }
        carouselView.submit(item.stories)
    }

    companion object {
        val LAYOUT_ID = R.layout.item_watch_numbered_carousel

        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): WatchNumberedCarouselVH {
            val view = parent.inflateView(LAYOUT_ID)
            return WatchNumberedCarouselVH(view, itemClickListener)
        }
    }
}
