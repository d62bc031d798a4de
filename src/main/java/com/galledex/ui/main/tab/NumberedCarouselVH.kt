package com.galledex.ui.main.tab

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.sg.mc.android.itoday.R
import com.galledex.content.model.RelatedArticle
import com.galledex.ui.custom_view.InfiniteCarouselView
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.menu.listen.NumberedCarouselAdapter
import app.ui.binding.FrameLayoutBinding
import app.util4.inflateView

class NumberedCarouselVH(
    var view: View,
    var itemClickListener: OnLandingItemClickListener
) : LandingVH(view) {

    private val binding: FrameLayoutBinding = FrameLayoutBinding.bind(view)
    /**
     * The adapter and carousel are built once per holder and reused across binds.
     */
    private val adapter = NumberedCarouselAdapter(itemClickListener)
    private val carouselView = InfiniteCarouselView<RelatedArticle>(view.context).apply {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    companion object {
        @LayoutRes
        const val LAYOUT_ID = R.layout.item_numbered_carousel
        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            return NumberedCarouselVH(parent.inflateView(LAYOUT_ID),itemClickListener)
        }
    }

    override fun displayNumberedCarousel(item: NumberedCarouselItem) {
        // The text size is set before the stories are submitted so new rows use the current scale.
        adapter.textSize = textSize
        carouselView.also {
            it.setAdapter(adapter)
            // The carousel is cleared from the frame before being re-added; adding a view that
            // still has a parent throws IllegalStateException.
            binding.flView.removeAllViews()
            binding.flView.addView(carouselView)
            // Stories are submitted after the adapter is attached and the view is in the frame.
            it.submit(item.stories)
        }
    }
}
