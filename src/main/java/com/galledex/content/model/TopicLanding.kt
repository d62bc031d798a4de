/*
 * Builds the ordered row list for a topic or author landing page from a topic, an optional author,
 * the page's stories and its paging data. The single method fills one list from top to bottom:
 * author card, follow header, a paging or sort/filter summary, then the stories cut into bands at
 * indexes 2, 5 and 10, with a leaderboard ad, trending topics and a second ad placed between the
 * bands. Minute mode swaps the header text, the summary row and the story row type. A pagination
 * row closes the list when there is more than one page.
 */
package com.galledex.content.model

import android.content.Context
import app.util4.createAd
import app.util4.createLb1Ad
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.topic_landing.AuthorLandingItem
import com.galledex.ui.main.topic_landing.HeaderFollowItem
import com.galledex.ui.main.topic_landing.MinuteThumbnailStoryItem
import com.galledex.ui.main.topic_landing.NoResultsItem
import com.galledex.ui.main.topic_landing.PageInfoItem
import com.galledex.ui.main.topic_landing.PaginationItem
import com.galledex.ui.main.topic_landing.SortFilterInfoItem
import com.galledex.ui.main.topic_landing.TopicLandingAdsItem
import com.galledex.ui.main.topic_landing.TopicLandingItem
import com.galledex.ui.main.topic_landing.TopicLandingThumbnailStoryItem
import com.galledex.ui.main.topic_landing.TrendingTopicsItem

data class TopicLanding(
    val topic: Topic,
    val author: Author? = null,
    val stories: List<Story> = emptyList(),
    val pagingInfo: PagingInfo
) {
    /**
     * The order of the add calls is the on-screen order. In each band the first story has no
     * divider, because hasDivider is index != 0 counted within that band. For 7 stories the result
     * is stories 0–1, the leaderboard ad, stories 2–4, trending topics if any, then stories 5–6,
     * with no second ad.
     */
    fun toTopicLandingUiItems(
        context: Context,
        trendingTopics: List<Topic>? = emptyList(),
        isFollowable: Boolean,
        isSortEnabled: Boolean,
        noResultMessage: String,
        pageType: String,
        isMinuteMode: Boolean = false,
        isFilterEnabled: Boolean = false,
        isFollowed: Boolean = false
    ): List<TopicLandingItem> = arrayListOf<TopicLandingItem>().apply {
        // size clamps every subList end, so a short list takes fewer stories instead of throwing.
        val size = stories.size

        // One map, holding the topic's cmsKeyword under "cmskeywords", is passed to both ad slots.
        val advertisementParams = hashMapOf<String, Any?>("cmskeywords" to topic.cmsKeyword)

        author?.let { add(AuthorLandingItem(it, isFollowable, isFollowed)) }

        // The follow header is skipped when the topic id is empty; an author card, if any, still
        // shows.
        if (topic.id.isNotEmpty()) {
            if (isMinuteMode) {
                add(HeaderFollowItem(context.getString(R.string.minute), isFollowing = isFollowed, isLoading = false, isMinute = true))
            } else {
                add(HeaderFollowItem(topic.name.orEmpty(), isFollowing = isFollowed, isLoading = false))
            }
        }

        // Minute mode shows only PageInfoItem; otherwise the summary marks sorting or filtering as
        // active when either flag is on.
        if (isMinuteMode) {
            add(PageInfoItem(pagingInfo))
        } else {
            add(
                SortFilterInfoItem(
                    SortFilterInfo(
                        isSortingOrFiltering = isSortEnabled || isFilterEnabled,
                        itemsShowing = pagingInfo.itemCount,
                        totalItems = pagingInfo.totalItems,
                        totalPage = pagingInfo.totalPage,
                        currentPage = pagingInfo.currentPage
                    )
                )
            )
        }

        // First set of articles
        if (stories.isEmpty()) {
            // With no stories only the message row is added; the later bands and ads are skipped
            // because every size check fails, but pagination may still follow.
            add(NoResultsItem(noResultMessage))
        } else {
            addAll(stories.subList(0, minOf(2, size)).mapIndexed { index, story ->
                if (isMinuteMode) MinuteThumbnailStoryItem(
                    story = story,
                    hasDivider = index != 0
                ) else TopicLandingThumbnailStoryItem(
                    story = story,
                    hasDivider = index != 0
                )
            })


            // The leaderboard ad appears only with at least three stories, so at least one story
            // always follows it. Author pages use the author/listingpage units and topic pages use
            // topic_listing/landingpage.
            if (stories.size > 2) {
                if (author != null) {
                    add(
                        TopicLandingAdsItem(
                            ads = createLb1Ad(
                                adUnit3 = "author",
                                adUnit4 = "listingpage",
                                adUnit5 = "na",
                                custParam = advertisementParams
                            ),
                            label = context.resources.getString(R.string.msg_advertisement),
                            labelDisplay = true
                        )
                    )
                } else {
                    add(
                        TopicLandingAdsItem(
                            ads = createLb1Ad(
                                adUnit3 = "topic_listing",
                                adUnit4 = "landingpage",
                                adUnit5 = "na",
                                custParam = advertisementParams
                            ),
                            label = context.resources.getString(R.string.msg_advertisement),
                            labelDisplay = true
                        )
                    )
                }

                // Second set of articles
                addAll(stories.subList(2, minOf(5, size)).mapIndexed { index, story ->
                    if (isMinuteMode) MinuteThumbnailStoryItem(
                        story = story,
                        hasDivider = index != 0
                    ) else TopicLandingThumbnailStoryItem(
                        story = story,
                        hasDivider = index != 0
                    )
                })
            }
        }

        // With six to ten stories this band holds stories 5 onward; trending topics come first
        // only when that list is neither null nor empty.
        if (stories.size > 5) {
            if (!trendingTopics.isNullOrEmpty()) {
                add(TrendingTopicsItem("Trending Topics", trendingTopics))
            }
            addAll(stories.subList(5, minOf(10, size)).mapIndexed { index, story ->
                if (isMinuteMode) MinuteThumbnailStoryItem(
                    story = story,
                    hasDivider = index != 0
                ) else TopicLandingThumbnailStoryItem(
                    story = story,
                    hasDivider = index != 0
                )
            })
        }

        // Topic IMU
        if (stories.size > 10) {
            // Needs eleven or more stories; the imu1 ad uses the same author-versus-topic unit
            // choice as the leaderboard ad.
            if (author != null) {
                add(
                    TopicLandingAdsItem(
                        ads = createAd(
                            "imu1",
                            "author",
                            "listingpage",
                            "na",
                            advertisementParams
                        ),
                        label = context.resources.getString(R.string.msg_advertisement),
                        labelDisplay = true
                    )
                )
            } else {
                add(
                    TopicLandingAdsItem(
                        ads = createAd(
                            "imu1",
                            "topic_listing",
                            "landingpage",
                            "na",
                            advertisementParams
                        ),
                        label = context.resources.getString(R.string.msg_advertisement),
                        labelDisplay = true
                    )
                )
            }
            // This last band has no upper bound: for 25 stories it adds stories 10–24.
            addAll(stories.subList(10, size)
                .mapIndexed { index, story ->
                    if (isMinuteMode) MinuteThumbnailStoryItem(
                        story = story,
                        hasDivider = index != 0
                    ) else TopicLandingThumbnailStoryItem(
                        story = story,
                        hasDivider = index != 0
                    )
                })
        }

        // A single page or zero pages adds no pagination row.
        if (pagingInfo.totalPage > 1) {
            add(PaginationItem(pagingInfo))
        }
    }
}
