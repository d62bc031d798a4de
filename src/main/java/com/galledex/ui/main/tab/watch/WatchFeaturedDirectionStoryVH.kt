/*
 * Binds a featured watch card whose first story fills a large header and whose other stories are
 * listed below it. displayWatchFeaturedDirectionStory treats the first story in item.stories as
 * the featured one, stores it on the holder and fills the header views. It then branches on
 * isTablet. On a tablet the rest are split across two grid lists, each bound to a newly built
 * adapter. On a phone the rest go into one InfiniteCarouselView placed inside contentFrame. That
 * carousel view and its adapter are built once per holder and reused on every bind.
 */
package com.galledex.ui.main.tab.watch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.imageview.ShapeableImageView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story
import com.galledex.ui.custom_view.InfiniteCarouselView
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.WatchFeaturedDirectionStory
import com.galledex.ui.main.tab.watch.adapter.WatchDirectionCarouselAdapter
import com.galledex.ui.main.tab.watch.adapter.WatchDirectionCarouselNormalAdapter
import app.ui.binding.FeatureCardBinding
import app.util4.ImageLoader
import app.util4.bindText
import app.util4.isTablet

class WatchFeaturedDirectionStoryVH(
    view: View,
    itemClickListener: OnLandingItemClickListener
) : StoryVH(view, itemClickListener) {
    private val binding = FeatureCardBinding.bind(view)

    /**
     * Built in code, not inflated; it is only shown once a phone bind adds it to contentFrame.
     */
    private val carouselView = InfiniteCarouselView<Story>(view.context).apply {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * A var because the tablet branch replaces it with a new adapter on every bind;
     * remainingAdapter below works the same way.
     */
    private var secondaryAdapter = WatchDirectionCarouselNormalAdapter(itemClickListener)

    private var remainingAdapter = WatchDirectionCarouselNormalAdapter(itemClickListener)

    /**
     * Used only on phones, where it is set on the carousel again on each bind.
     */
    private val adapter = WatchDirectionCarouselAdapter(itemClickListener)

    override fun displayWatchFeaturedDirectionStory(item: WatchFeaturedDirectionStory) =
        with(binding) {
            val carousels = item.stories

            // first() throws on an empty list, so the item must carry at least one story.
            val featuredStory = carousels.first()
            story = featuredStory

            // Read once so the header views and whichever adapters are used get the same value.
            val textSize = textSize
            setTextScaleSizeFor(
                textSize,
                category,
                title,
                description,
                timeInfo
            )

            ImageLoader.loadImage(image, featuredStory.imageUrl)
            // Given the image view's visibility as it stands after loadImage, along with the
            // story's video field.
            ImageLoader.setPlayIcon(
                playIcon,
                image.visibility == View.VISIBLE,
                featuredStory.video
            )
            category.bindText(featuredStory.category)
            title.bindText(featuredStory.title)
            description.bindText(featuredStory.description)

            timeInfo.showTimeInfo(
                featuredStory.timeDistance,
                featuredStory.duration,
                featuredStory.programIcon
            )
            // Tablets list the other stories in two grids, phones in a carousel.
            if (isTablet(itemView.context)) {
                // With a fresh adapter per bind, the five-column grid stays empty when there are
                // five or fewer stories, because nothing is submitted to it then.
                secondaryAdapter = WatchDirectionCarouselNormalAdapter(itemClickListener)
                secondaryAdapter.textSize = textSize
                carouselSecondary?.adapter = secondaryAdapter
                carouselSecondary?.layoutManager =
                    GridLayoutManager(itemView.context, 2)

                remainingAdapter = WatchDirectionCarouselNormalAdapter(itemClickListener)
                remainingAdapter.textSize = textSize
                carousel?.adapter = remainingAdapter
                carousel?.layoutManager =
                    GridLayoutManager(itemView.context, 5)

                // The size > 1 test already covers isNotEmpty; with a single story neither grid is
                // given a list.
                if (carousels.isNotEmpty() && carousels.size > 1) {
                    // Example: with 8 stories, indices 1 to 4 (four stories) go to the two-column
                    // grid and 5 to 7 (three) to the five-column grid. With 4 stories, indices 1
                    // to 3 all go to the two-column grid.
                    if (carousels.size > 5) {
                        val secondary = carousels.subList(1, 5)
                        val remaining = carousels.subList(5, carousels.size)
                        secondaryAdapter.submitList(secondary)
                        remainingAdapter.submitList(remaining)
                    } else {
                        val secondary = carousels.subList(1, carousels.size)
                        secondaryAdapter.submitList(secondary)
                    }
                }
            } else {
                // With a single story this is an empty list, and it is still submitted to the
                // carousel.
                val remainingStories = carousels.drop(1)

                adapter.textSize = textSize
                carouselView.setAdapter(adapter)

                // Cleared first because the same carouselView is added on every phone bind, and
                // Android throws if a view that already has a parent is added again.
                contentFrame?.removeAllViews()
                contentFrame?.addView(carouselView)
                carouselView.submit(remainingStories)

            }
            // Makes the with block, and so this override, evaluate to Unit whatever the last
            // branch returns.
            Unit
        }

    /**
     * Only the header image is listed; images inside the grids and the carousel are not included.
     */
    override fun imageViewsToRelease(): List<ShapeableImageView> {
        return listOf(binding.image)
    }

    companion object {
        val LAYOUT_ID = R.layout.item_watch_featured_direction_story

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            return WatchFeaturedDirectionStoryVH(
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                itemClickListener
            )
        }
    }
}
