package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.home.RelatedArticleAdapter
import com.galledex.util.CustomLayoutManager
import com.galledex.util.preferHorizontalScroll
import app.ui.binding.CyclicPagerBinding
import app.util4.CenterSnapHelper
import app.util4.isTablet
import app.util4.setHtmlText

class RelatedArticleCarouselVH(
    view: View,
    itemClickListener: OnLandingItemClickListener,
): LandingVH(view) {

    companion object {
        const val LAYOUT_ID = R.layout.item_related_article_list

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH =
                RelatedArticleCarouselVH(
                        LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                        itemClickListener
                )
    }

    private val binding = CyclicPagerBinding.bind(view)

    private val adapter = RelatedArticleAdapter(itemClickListener)

    init {
        binding.rvPages.layoutManager = CustomLayoutManager(view.context)
        binding.rvPages.adapter = adapter

        val snapHelper = CenterSnapHelper()

        // Snapping is only used on phones
        if (!view.context.isTablet) {
            snapHelper.attachToRecyclerView(binding.rvPages)
        }

        // The indicator receives the snap helper even on tablets, where it was never attached to
        // the list.
        binding.pagerIndicator.attachToRecyclerView(binding.rvPages, snapHelper)

        // The indicator's observer is registered so that the indicator follows changes to the
        // adapter's data.
        adapter.registerAdapterDataObserver(binding.pagerIndicator.adapterDataObserver)
    }

    override fun displayRelatedArticleCarousel(item: RelatedArticleCarousel) {
        // The label and every item below use the same textSize, so they scale together.
        setTextScaleSizeFor(textSize, binding.tvLabel)
        binding.tvLabel.setHtmlText(item.label)

        adapter.textSize = textSize
        adapter.submitList(item.articles.map {
            RelatedArticleAdapter.RelatedArticleWithTextColor(
                it,
                item.textColor,
                textSize,
                item.shouldShowDuration
            )
        })
        binding.rvPages.preferHorizontalScroll()
        // Each bind jumps to adapter.middlePosition, so a rebound carousel doesn't keep the scroll
        // offset from its previous contents.
        binding.rvPages.scrollToPosition(adapter.middlePosition)
    }
}
