package com.galledex.ui.main.tab

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.discover.DiscoverNumberedCarouselAdapter
import com.galledex.util.SnapOnScrollListener
import com.galledex.util.attachSnapHelper
import app.ui.binding.CarouselBinding2
import app.util4.AndroidUtils
import app.util4.inflateView

class DiscoverNumberedCarouselVH(
    itemView: View,
    private val landingItemListener: LandingVH.OnLandingItemClickListener
) : HorizontalSnapToFirstCarouselVH(itemView) {

    private val binding = CarouselBinding2.bind(itemView)
    private val adapter = DiscoverNumberedCarouselAdapter(landingItemListener)
    private val context: Context = itemView.context
    private var item: DiscoverNumberedCarouselItem? = null
    /**
     * One animator per direction is shared, so each new snap retargets and restarts it.
     */
    private var scaleIn: Animator = AnimatorInflater.loadAnimator(context, R.animator.scale_in)
    private var scaleOut: Animator = AnimatorInflater.loadAnimator(context, R.animator.scale_out)

    init {
        binding.rvCarousel.adapter = adapter
        binding.rvCarousel.layoutManager = layoutManager
        binding.rvCarousel.attachSnapHelper(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
            object : SnapOnScrollListener.SnapViewChangeListener {
                override fun onSnapViewChange(previousView: View?, currentView: View?) {
                    previousView?.let {
                        scaleOut.setTarget(it)
                        scaleOut.start()
                    }
                    currentView?.let {
                        scaleIn.setTarget(it)
                        scaleIn.start()
                        // Item is null until the first posted display runs, so no position is
                        // reported before then.
                        item?.let { item ->
                            // The carousel repeats its items, so map the layout position back into the list
                            val position = layoutManager.getPosition(currentView) % adapter.currentList.size
                            // With 5 articles, layout position 12 maps to index 2, which is both
                            // reported and stored.
                            landingItemListener.onInfinityComponentScrolled(item.componentId, position)
                            item.scrollingPosition = position
                        }
                    }
                }
            }
        )
    }

    override fun displayDiscoverNumberedCarousel(item: DiscoverNumberedCarouselItem) {
        // Runs later on the UI thread; until then snap callbacks still see the previous item.
        itemView.post {
            this.item = item
            adapter.submitList(item.articles.toMutableList())
            // The view already snapped gets the scale-in here, as no snap change has occurred for
            // it.
            snapHelper.findSnapView(layoutManager)?.let {
                scaleIn.setTarget(it)
                scaleIn.start()
            }
            // Starts from the adapter's middle position, leaving repeated items on both sides.
            snapScrollToPosition(adapter.middlePosition)
        }
    }

    override fun itemWidth() = AndroidUtils.getDimensionPx(context, R.dimen.horizontal_carousel_trending_width_big).let {
        // Width grows by the scale factor, e.g. 200px at factor 1.2 gives 200 + 40 = 240px.
        it + (it * (AndroidUtils.getFloatResource(context, R.dimen.carousel_item_scale_factor) - 1f)).toInt()
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_discover_numbered_carousel

        fun create(parent: ViewGroup, landingItemListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return DiscoverNumberedCarouselVH(view, landingItemListener)
        }
    }
}
