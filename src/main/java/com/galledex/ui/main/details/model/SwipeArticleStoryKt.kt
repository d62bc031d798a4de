/*
 * Converts content Story objects into SwipeStory pager items and derives the id used to open a
 * story.
 */
@file:JvmName("SwipeArticleStoryKt")

package com.galledex.ui.main.details.model

import androidx.fragment.app.Fragment

import com.galledex.content.model.Story
import com.galledex.ui.main.details.article.ArticleFragment

import app.util4.UrlUtils.hasNonBlankText

fun Story.toSwipeStory() = SwipeStory(
    id, nid, tid, uuid, type, mediaType,
    title, timeDistance, imageUrl, category, url, flag, description, durationInSeconds, landingPage,
    releaseDate, videoProgramTitle,
    contentOrigin = contentOrigin,
    contentOriginId = contentOriginId,
    myFeedInternalId = myFeedInternalId,
    quoteNid = if (quote?.articleNid != null && quote?.enabled == true) quote?.articleNid else null
)

fun List<Story>.toSwipeStoryList(): List<SwipeStory> {
    return map { it.toSwipeStory() }
}

fun SwipeStory.getContentId(): String =
    (if (hasNonBlankText(contentOriginId)) contentOriginId else id) ?: id

fun SwipeStory.getBrandedFragment(homePageType: String, header: Boolean = false): Fragment {
    getContentId()
    return ArticleFragment.newInstance(storyId = id)
}
