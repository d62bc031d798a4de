/*
 * Turns a list of stories into rows for the landing feed and for watch screens. Both methods walk
 * the stories in order: the first becomes a featured row, later stories with a blank or missing
 * image become plain rows, and the rest become thumbnail rows. A label goes at the front if
 * labelDisplay is set, and a view-more button goes at the end if ctaInfo.cta is not null, but only
 * when at least one story produced a row.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.FeaturedStory
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.MoreButton
import com.galledex.ui.main.tab.NormalStory
import com.galledex.ui.main.tab.ThumbnailStory
import com.galledex.ui.main.tab.WatchFeatureThumbnailStory
import com.galledex.ui.main.tab.WatchThumbnailStory

class InfinityComponent(
    id: String,
    originalId: String,
    label: String?,
    labelDisplay: Boolean,
    stories: List<Story>,
    backgroundColor: Int,
    val ctaInfo: CtaInfo,
) : StoryListComponent(id, originalId, label, labelDisplay, stories, backgroundColor) {

    /**
     * themeMode is passed to each row as its background colour. For stories A and B without images
     * and C with one, and labelDisplay on, the result is HomeLabel, FeaturedStory(A),
     * NormalStory(B), ThumbnailStory(C, index 2), and then a MoreButton if cta is set.
     */
    override fun toLandingItems(themeMode: Int, position: Int): List<LandingItem> {
        return mutableListOf<LandingItem>().apply {
            stories.forEachIndexed { index, story ->
                if (index == 0) {
                    add(FeaturedStory(story = story, backgroundColor = themeMode))
                } else {
                    if (story.imageUrl.isNullOrBlank()) {
                        add(
                                NormalStory(
                                        story = story,
                                        backgroundColor = themeMode,
                                        showDivider = true))
                    } else {
                        // The index passed in is the story's position in stories, not its position
                        // in the list being built, so thumbnails start at 1.
                        add(
                                ThumbnailStory(
                                        story, themeMode, true, null, index))
                    }

                }
            }

            // Inside apply this checks the list being built, so an empty stories list returns an
            // empty list with neither a label nor a button.
            if (isNotEmpty()) {
                // add the label
                if (labelDisplay) {
                    add(0, HomeLabel(label, themeMode))
                }

                // add the view more button
                ctaInfo.cta?.let {
                    // this@InfinityComponent is needed because plain this inside apply refers to
                    // the list.
                    add(
                        MoreButton(
                            component = this@InfinityComponent,
                            cta = it,
                            label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                            backgroundColor = themeMode
                        )
                    )
                }
            }
        }
    }

    /**
     * Uses the same layout as the landing version, but position is forwarded as the text colour of
     * the rows and the label, and the first story always uses the watch featured thumbnail row
     * whatever its image.
     */
    override fun toWatchItems(themeMode: Int, position: Int, size: TextSize): List<LandingItem> {
        return mutableListOf<LandingItem>().apply {
            stories.forEachIndexed { index, story ->
                if (index == 0) {
                    add(
                            WatchFeatureThumbnailStory(
                                    story, themeMode, false, position))
                } else {
                    if (story.imageUrl.isNullOrBlank()) {
                        add(
                                NormalStory(
                                        story = story,
                                        backgroundColor = themeMode,
                                        showDivider = true,
                                        textColor = position))
                    } else {
                        add(
                                WatchThumbnailStory(
                                        story = story,
                                        backgroundColor = themeMode,
                                        showDivider = true,
                                        textColor = position,
                                        index = index))
                    }

                }
            }

            if (isNotEmpty()) {
                // add the label
                if (labelDisplay) {
                    add(0, HomeLabel(label, themeMode, position))
                }

                // add the view more button
                ctaInfo.cta?.let {
                    add(
                            MoreButton(
                                    component = this@InfinityComponent,
                                    cta = it,
                                    label = viewMoreTitleFallback(ctaInfo.viewMoreTitle, label),
                                    backgroundColor = themeMode))
                }
            }
        }
    }
}
