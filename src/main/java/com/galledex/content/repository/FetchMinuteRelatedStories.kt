/*
 * Thin alias returning the repository's fetchRelatedStories result for the given flagged story-id
 * maps.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.StoryEntity

internal suspend fun ArticleRepository.fetchMinuteRelatedStories(
    relatedStoryIds: List<HashMap<String, Int>>,
): List<StoryEntity> {
    return fetchRelatedStories(relatedStoryIds)
}
