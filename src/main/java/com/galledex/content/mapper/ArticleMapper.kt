package com.galledex.content.mapper

import com.galledex.content.db.dao.StoryDao
import com.galledex.content.model.Article
import com.galledex.content.model.Article.HeroMedia.GalleryItem
import com.galledex.content.model.ImageContent
import com.galledex.content.model.RelatedStoryContent
import com.galledex.content.network.response.ImageByLineSource

// Stories are kept in the order of the given ids; unknown ids go last.
suspend fun StoryDao.getReadAlsoStories(nids: List<String>?): List<RelatedStoryContent>? {
    // Null ids give null, and an empty lookup also gives null rather than an empty section.
    return nids?.let {
        getStories(it).sortedBy { entity ->
            nids.indexOf(entity.id).let { index -> if (index == -1) Int.MAX_VALUE else index }
        }
            .map { entity -> entity.toLiteStory() }
    }?.takeIf { it.isNotEmpty() }?.let { listOf(RelatedStoryContent("Read Also", it)) }
}

/**
 * Only the first byline is kept; a null source or empty list gives null.
 */
fun ImageByLineSource?.toByLine(): String? = this?.byline?.firstOrNull()

fun Article.HeroMedia.toGalleryList(): List<GalleryItem> = listOf(
    GalleryItem(
        type = type,
        url = heroImageUrl,
        description = caption,
        videoDuration = videoDuration,
        videoUrl = videoUrl,
        imageByLine = imageByLineSource,
        mediaMinuteImage = mediaMinuteImage
    )
)

/**
 * Always one type 1 item, even when the url receiver is null.
 */
fun String?.toGalleryList(description: String? = null, imageByLine: String? = null): List<GalleryItem> {
    return listOf(GalleryItem(type = 1, url = this, description = description, imageByLine = imageByLine))
}

/**
 * One type 1 item per image, in the same order.
 */
fun List<ImageContent>.toGalleryList(): List<GalleryItem> = map {
    GalleryItem(type = 1, url = it.url, description = it.description, imageByLine = it.imageByLine)
}
