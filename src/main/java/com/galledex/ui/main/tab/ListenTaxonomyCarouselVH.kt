/*
 * Hosts one infinite carousel of stories inside a frame and fills it with a number of stories
 * chosen by device type and orientation. The carousel view is built once per holder and added to
 * the frame at creation. A bind with no stories empties the frame, and the next bind with stories
 * puts the carousel back before submitting to it.
 */
package com.galledex.ui.main.tab

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.ui.binding.FrameContentBinding
import app.util4.AndroidUtils2
import app.util4.createInfiniteCarousel
import app.util4.inflateView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.custom_view.InfiniteCarouselView
import com.galledex.ui.main.tab.menu.listen.ListenTaxonomyCarouselAdapter
import java.util.Collections

class ListenTaxonomyCarouselVH(
    view: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) :
    LandingVH(view) {
    private val binding = FrameContentBinding.bind(view)
    /**
     * Captured at construction, so later rotations do not change the count that this holder uses.
     */
    private val orientation = itemView.context.resources.configuration.orientation

    private val carouselView: InfiniteCarouselView<Story> =
        view.context.createInfiniteCarousel(ListenTaxonomyCarouselAdapter(itemClickListener))

    init {
        with(binding.contentFrame) {
            // Clears whatever the inflated frame held, so the carousel is its only child.
            removeAllViews()
            addView(carouselView)
        }
    }

    override fun displayListenTaxonomyCarousel(item: ListenTaxonomyCarousel) {
        // Re-attaches the carousel after an earlier empty bind removed it from the frame.
        if (carouselView.parent == null) binding.contentFrame.addView(carouselView)
        if (AndroidUtils2.isTablet(itemView.context)) {
            when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    // Tablet portrait shows up to three stories, so eight stories submit only the
                    // first three, while other orientations allow five.
                    val stories = item.stories.take(3)
                    if (stories.isNotEmpty()) {
                        carouselView.submit(stories)
                    } else {
                        binding.contentFrame.removeAllViews()
                    }
                }
                else -> {
                    val stories = item.stories.take(5)
                    if (stories.isNotEmpty()) {
                        carouselView.submit(stories)
                    } else {
                        binding.contentFrame.removeAllViews()
                    }
                }
            }
        } else {
            // Phones show only the first story, and an empty list removes the carousel until the
            // next bind that has stories.
            val stories = item.stories.take(1)
            if (stories.isNotEmpty()) {
                carouselView.submit(stories)
            } else {
                binding.contentFrame.removeAllViews()
            }
        }
    }

    companion object {
        @LayoutRes
        val LAYOUT_ID: Int = R.layout.item_listen_taxonomy_carousel

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener):
                LandingVH = ListenTaxonomyCarouselVH(
            parent.inflateView(LAYOUT_ID),
            itemClickListener,
        )
    }
}
