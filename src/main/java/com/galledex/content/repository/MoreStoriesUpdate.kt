/*
 * Appends story ids to a stored component's nids, then inserts the stories with their junctions.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.ComponentStoryJunction
import com.galledex.content.db.entity.StoryEntity

 internal suspend fun LandingRepository.updateMoreStories(componentId: String, storyEntities: List<StoryEntity>, junctions: List<ComponentStoryJunction>) {
    val componentEntity = componentDao.getComponent(componentId)!!
    val storyIds = storyEntities.map { it.id }
    // plus keeps order and duplicates, so nids [a, b] plus [b, c] gives [a, b, b, c].
    componentDao.update(
        componentEntity.copy(
            nids = componentEntity.nids.plus(storyIds)
        )
    )
    componentDao.insertStories(junctions, storyEntities)
}
