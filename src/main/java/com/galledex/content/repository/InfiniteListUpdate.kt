/*
 * Appends a page of stories to a stored component's nids, then inserts the stories and their
 * junctions.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.ComponentStoryJunction
import com.galledex.content.db.entity.StoryEntity

internal suspend fun LandingRepository.updateInfiniteList(componentId: String, entities: List<StoryEntity>, junctions: List<ComponentStoryJunction>) {
    // Throws if the component is absent, so nothing is written.
    val component = componentDao.getComponent(componentId)!!
    val storyIds = entities.map { it.id }
    componentDao.update(
        component.copy(
            nids = component.nids.plus(storyIds)
        )
    )
    componentDao.insertStories(junctions, entities)
}
