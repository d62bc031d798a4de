/*
 * Binds a landing-list row that shows a carousel of RelatedArticle items. The holder builds one
 * carousel view and one adapter up front. Each display call copies the text size into the adapter,
 * makes the carousel the only child of the content frame and submits the stories.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.custom_view.InfiniteCarouselView
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.WatchNumberedCarouselItem
import com.galledex.ui.main.tab.watch.adapter.WatchNumberedCarouselAdapter
import app.ui.binding.RootFrameBinding
import app.util4.inflateView

class WatchNumberedCarouselVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener,
) : LandingVH(view) {
    private val binding: RootFrameBinding = RootFrameBinding.bind(view)
    private val adapter: WatchNumberedCarouselAdapter = WatchNumberedCarouselAdapter(itemClickListener)
    /**
     * Created once per holder and reused on every bind, sized to the parent's width and its own
     * content height.
     */
    private val carouselView: InfiniteCarouselView<RelatedArticle> =
        InfiniteCarouselView<RelatedArticle>(view.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
        }

    override fun displayWatchNumberedCarousel(item: WatchNumberedCarouselItem) {
        adapter.textSize = textSize
        carouselView.setAdapter(adapter)
        binding.content.apply {
            // Clearing first lets the same carousel be re-added, since addView throws for a view
            // that still has a parent.
            removeAllViews()
            addView(carouselView)
        }
        carouselView.submit(item.stories)
    }

    companion object {
        val LAYOUT_ID = R.layout.item_watch_numbered_carousel

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener,
        ): LandingVH {
            val view: View = inflateView(parent, LAYOUT_ID)
            return WatchNumberedCarouselVH(view, itemClickListener)
        }
    }
}
