/*
 * Renders a direction carousel of stories in one of two layouts chosen by screen size. On large
 * screens the first story fills the feature card fields and is stored in the inherited story
 * property, while the remaining stories are split between a two-column secondary grid and a
 * five-column grid, each backed by adapters rebuilt on every bind. On other screens all stories go
 * into one InfiniteCarouselView that is created once per holder and reattached to contentFrame on
 * each bind. The binding's views are nullable, so layouts that lack a view simply skip that step.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.custom_view.InfiniteCarouselView
import com.galledex.ui.main.tab.DirectionCarouselItem
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.watch.adapter.WatchDirectionCarouselAdapter
import com.galledex.ui.main.tab.watch.adapter.WatchDirectionCarouselNormalAdapter
import app.util4.inflateView
import app.util4.isLargeScreen
import app.util4.loadImage
import app.util4.setHtmlText
import app.ui.binding.FeatureCardBinding

class DirectionCarouselVH(
    view: View,
    itemClickListener: OnLandingItemClickListener
) : StoryVH(view, itemClickListener) {

    private val binding: FeatureCardBinding = FeatureCardBinding.bind(view)
    private val carouselView: InfiniteCarouselView<Story> = InfiniteCarouselView(itemView.context)

    /**
     * Replaced on each large-screen bind, so the fields only hold the adapters from the latest
     * bind.
     */
    private var secondaryAdapter = WatchDirectionCarouselNormalAdapter(itemClickListener)
    private var remainingAdapter = WatchDirectionCarouselNormalAdapter(itemClickListener)
    private val adapter = WatchDirectionCarouselAdapter(itemClickListener)

    init {
        carouselView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun displayDirectionCarousel(item: DirectionCarouselItem) {
        if (isLargeScreen(itemView.context)) {
            // The large-screen path needs a non-empty stories list, since first() throws on an
            // empty one.
            story = item.stories.first()
            binding.run {
                super.setTextScaleSizeFor(textSize, category, title, description, timeInfo)
                story?.run {
                    binding.image?.loadImage(imageUrl)
                    // The play icon is hidden exactly when the image view is gone.
                    binding.image?.let { binding.playIcon?.isGone = it.isGone }
                    binding.category?.setHtmlText(category)
                    binding.title?.setHtmlText(title)
                    binding.description?.setHtmlText(description)
                    binding.timeInfo?.showTimeInfo(timeDistance, duration, programIcon)
                }

                // New adapters start empty, so a grid gets no stale items from a previous bind
                // when its sublist is not submitted.
                secondaryAdapter = WatchDirectionCarouselNormalAdapter(itemClickListener)
                remainingAdapter = WatchDirectionCarouselNormalAdapter(itemClickListener)

                carouselSecondary?.layoutManager = GridLayoutManager(itemView.context, 2)
                carousel?.layoutManager = GridLayoutManager(itemView.context, 5)

                secondaryAdapter.textSize = textSize
                remainingAdapter.textSize = textSize
                carouselSecondary?.adapter = secondaryAdapter
                carousel?.adapter = remainingAdapter

                // With 8 stories, index 0 is the hero, indices 1 to 4 fill the secondary grid and
                // 5 to 7 the remaining grid. With 3 stories, indices 1 and 2 go to the secondary
                // grid and the remaining grid stays empty. With a single story, neither grid gets
                // a list.
                if (item.stories.isNotEmpty() && item.stories.size > 1) {
                    if (item.stories.size > 5) {
                        val secondaryStories = item.stories.subList(1, 5)
                        val remainingStories = item.stories.subList(5, item.stories.size)
                        secondaryAdapter.submitList(secondaryStories)
                        remainingAdapter.submitList(remainingStories)
                    } else {
                        val secondaryStories = item.stories.subList(1, item.stories.size)
                        secondaryAdapter.submitList(secondaryStories)
                    }
                }
            }
        } else {
            binding.run {
                adapter.textSize = textSize
                carouselView.setAdapter(adapter)
                // The reused carousel is removed before it is added, because adding a view that
                // already has a parent throws.
                contentFrame?.removeAllViews()
                contentFrame?.addView(carouselView)
                carouselView.submit(item.stories)
            }
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_watch_direction_carousel_story_container

        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return DirectionCarouselVH(view, itemClickListener)
        }
    }
}
