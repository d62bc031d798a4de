package com.galledex.content.mapper

import com.galledex.content.model.Story
import com.galledex.content.model.StoryMediaType
import com.galledex.content.model.StoryType
import search.SearchResult

/**
 * A search hit as a plain story: no flag, video or season; releaseDate and publishDate keep the
 * release date in epoch seconds.
 */
fun SearchResult.SearchHit.toStory(): Story = Story(
    id = id,
    nid = id,
    tid = programId,
    uuid = uuid,
    type = type,
    mediaType = if (type == StoryType.VIDEO) StoryMediaType.VIDEO else StoryMediaType.UNSPECIFIED,
    title = title,
    timeDistance = timeDistance,
    imageUrl = imageUrl,
    imageBylineAndSource = null,
    category = categories?.firstOrNull(),
    url = url,
    flag = getArticleFlag(null),
    video = null,
    description = null,
    durationInSeconds = durationInSeconds,
    landingPage = null,
    releaseDate = publishDate?.toString(),
    videoProgramTitle = null,
    contentOrigin = contentOrigin,
    season = null,
    contentOriginId = null,
    author = authors?.firstOrNull()?.let { Story.Author(name = it) },
    authorsList = authors?.joinToString(", "),
    cmsKeywords = keywords?.joinToString(","),
    externalAuthors = null,
    minuteUrl = null,
    minute = null,
    tldr = null,
    lastUpdatedDate = null,
    publishDate = publishDate?.toString().orEmpty(),
    heroCaption = null,
    storyDistance = timeDistance,
    heroGallery = null,
    staticBanner = null,
    quote = null,
)
