/*
 * Builds the landing, listen and watch item lists for a listing of stories. The three overrides
 * only forward the component's fields to public companion functions, passing the component itself
 * so each MoreButton can refer back to it. Landing and listen share one layout: a featured block
 * holding every story, with an optional label and view-more button. Watch instead gives the first
 * story a featured card and each later story its own card. Every builder inserts the label at
 * index 0 last, after the button has been appended, so the label leads the list.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.FeaturedStory
import com.galledex.ui.main.tab.HomeFeaturedStory
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.MoreButton
import com.galledex.ui.main.tab.NormalStory
import com.galledex.ui.main.tab.ThumbnailStory

/**
 * ctaInfo stays private and is only read when item lists are built, so its Cta is resolved again
 * on every build.
 */
class DefaultStoryListingComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    private val ctaInfo: CtaInfo,
) : StoryListComponent(
    id = id,
    originalId = originalId,
    label = label,
    labelDisplay = labelDisplay,
    stories = stories,
    backgroundColor = backgroundColor,
) {

    override fun toLandingItems(position: Int, size: Int): List<LandingItem> {
        return toDefaultLandingItems(
            component = this,
            label = label,
            labelDisplay = labelDisplay,
            stories = stories,
            ctaInfo = ctaInfo,
            position = position,
        )
    }

    override fun toListenItems(position: Int): List<LandingItem> {
        return toDefaultListenItems(
            component = this,
            label = label,
            labelDisplay = labelDisplay,
            stories = stories,
            ctaInfo = ctaInfo,
            position = position,
        )
    }

    override fun toWatchItems(position: Int, size: Int, textSize: TextSize): List<LandingItem> {
        return toDefaultWatchItems(
            component = this,
            label = label,
            labelDisplay = labelDisplay,
            stories = stories,
            ctaInfo = ctaInfo,
            position = position,
            size = size,
            textSize = textSize,
        )
    }

    companion object {
        fun toDefaultLandingItems(
            component: Component,
            label: String?,
            labelDisplay: Boolean,
            stories: List<Story>,
            ctaInfo: CtaInfo,
            position: Int,
        ): List<LandingItem> {
            // Not guarded on empty stories: the featured item is always present, unlike in the
            // watch builder.
            return mutableListOf<LandingItem>(
                HomeFeaturedStory(
                    stories = stories,
                    backgroundColor = position,
                ),
            ).apply {
                // CTA
                ctaInfo.cta?.let {
                    add(
                        MoreButton(
                            component = component,
                            cta = it,
                            label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                            backgroundColor = position,
                        ),
                    )
                }

                // label
                if (labelDisplay) {
                    // Inserted last at the front; with the label shown and a Cta present, the
                    // result is [HomeLabel, HomeFeaturedStory, MoreButton].
                    add(0, HomeLabel(label, position))
                }
            }
        }

        /**
         * Gives the same items as the landing builder, as a separate entry point for the listen
         * tab.
         */
        fun toDefaultListenItems(
            component: Component,
            label: String?,
            labelDisplay: Boolean,
            stories: List<Story>,
            ctaInfo: CtaInfo,
            position: Int,
        ): List<LandingItem> {
            return toDefaultLandingItems(
                component = component,
                label = label,
                labelDisplay = labelDisplay,
                stories = stories,
                ctaInfo = ctaInfo,
                position = position,
            )
        }

        /**
         * Returns an empty list when there are no stories, because the label and button are only
         * added once at least one story item exists.
         */
        fun toDefaultWatchItems(
            component: Component,
            label: String?,
            labelDisplay: Boolean,
            stories: List<Story>,
            ctaInfo: CtaInfo,
            position: Int,
            size: Int,
            textSize: TextSize,
        ): List<LandingItem> {
            return ArrayList<LandingItem>().apply {
                for ((index, story) in stories.withIndex()) {
                    add(
                        when (index) {
                            // Only the first story becomes the featured card.
                            0 -> {
                                // Featured
                                FeaturedStory(story, position, size, labelDisplay, true)
                            }

                            else -> {
                                // Basis
                                when {
                                             // Later stories get a thumbnail card only when they
                                             // have a non-empty image URL; a null or empty one
                                             // falls back to a plain card.
                                             !story.imageUrl.isNullOrEmpty() -> {
                                        ThumbnailStory(story, position, true, size)
                                    }

                                    else -> NormalStory(story, position, true, size)
                                }
                            }
                        },
                    )
                }

                // CTA && label
                if (isNotEmpty()) {
                    // E.g. three stories where only the second has an image, label shown, Cta
                    // present: [HomeLabel, FeaturedStory, ThumbnailStory, NormalStory,
                    // MoreButton].
                    ctaInfo.cta?.let {
                        add(
                            MoreButton(
                                component = component,
                                cta = it,
                                label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                                backgroundColor = position,
                            ),
                        )
                    }
                    if (labelDisplay) {
                        // Unlike the landing label, this one also receives size.
                        add(0, HomeLabel(label, position, size))
                    }
                }
            }
        }
    }
}
