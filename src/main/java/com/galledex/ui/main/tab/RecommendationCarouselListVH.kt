/*
 * A holder for the horizontal snapping carousel. init wires the snap helper, adapter, layout
 * manager and pager indicator to one list, once per holder. Each bind only submits new articles
 * and snaps to the adapter's middle position.
 */
package com.galledex.ui.main.tab

import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.discover.RecommendationCarouselAdapter
import app.ui.binding.CarouselBinding
import app.util4.getDimensionPx
import app.util4.inflateView

class RecommendationCarouselListVH(
    itemView: View,
    itemClickListener: LandingVH.OnLandingItemClickListener
) : HorizontalSnapToCenterCarouselVH(itemView) {

    companion object {
        val LAYOUT_ID = R.layout.item_discover_recommendation_carousel_list

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            return RecommendationCarouselListVH(
                itemView = parent.inflateView(LAYOUT_ID),
                itemClickListener = itemClickListener
            )
        }
    }

    private val binding: CarouselBinding = CarouselBinding.bind(itemView)

    private val adapter = RecommendationCarouselAdapter(itemClickListener)

    init {
        // The snap helper is attached before the indicator, which is given that same helper.
        snapHelper.attachToRecyclerView(binding.list)
        binding.list.adapter = adapter
        binding.list.layoutManager = layoutManager
        binding.pagerIndicator.attachToRecyclerView(binding.list, snapHelper)
        // The indicator observes the adapter's data changes, so it follows later submitList calls
        // without being rebound.
        adapter.registerAdapterDataObserver(binding.pagerIndicator.adapterDataObserver)
    }

    override fun displayRecommendationCarouselList(item: RecommendationCarouselList) {
        adapter.submitList(item.articles)
        // Runs on every bind, so a reused row snaps back to the middle position instead of keeping
        // its old scroll.
        snapScrollToPosition(adapter.middlePosition)
    }

    override fun itemWidth(): Int {
        // The dimension resource is converted to pixels for the base class.
        return itemView.context.getDimensionPx(R.dimen.item_recommendation_carousel_width)
    }
}
