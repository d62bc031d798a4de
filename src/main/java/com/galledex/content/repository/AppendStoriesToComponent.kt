/*
 * Appends stories to an existing component: it adds their ids to the component's nids list, saves
 * the component, then inserts the stories with their junction rows.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.ComponentStoryJunction
import com.galledex.content.db.entity.StoryEntity

internal suspend fun appendStoriesToComponent(
    repository: VideoRepository,
    componentId: String,
    entities: List<StoryEntity>,
    junctions: List<ComponentStoryJunction>,
) {
    // Throws if no component has this id.
    val component = repository.componentDao.getComponent(componentId)!!
    val newNids = entities.map { it.id }
    val updated = component.copy(nids = component.nids + newNids)

    repository.componentDao.update(updated)
    repository.componentDao.insertStories(junctions, entities)
}
