/*
 * Trims and deduplicates the story lists of page components so that a story kept by one component
 * is not repeated by a later one. filterDuplicateStories walks the components in list order,
 * sharing one list of already-used story ids, and dedupe applies per-type limits from fieldCount
 * and fieldOffset before recording what it kept. limitInfinityComponentStories reuses that pass to
 * decide which stories an infinite-scroll component may still show, capping it at twelve.
 */
package com.galledex.content.mapper

import com.galledex.content.db.entity.ComponentType
import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.content.db.entity.StoryWithLiveEventEntity

class ComponentMapper {

    /**
     * Order matters: earlier components claim stories first. Afterwards a dynamic_listing
     * component left with no stories and no seasons is removed unless its type is 10.
     */
    fun filterDuplicateStories(list: List<ComponentWithDetailsEntity>): List<ComponentWithDetailsEntity> {
        // Shared by every dedupe call in this pass; it only grows.
        val contentAddedStoryIds = mutableListOf<String>()
        return list.map { component ->
            dedupe(component, contentAddedStoryIds)
        }
            .filterNot { it.stories.isEmpty() && it.seasons.isEmpty() && it.componentEntity.actualType == "dynamic_listing" && it.componentEntity.type != 10 }
    }

    private fun limitStoriesOfTopStoriesPrimary(
        fieldCount: Int?,
        fieldOffset: Int?,
        storyEntities: List<StoryWithLiveEventEntity>
    ): List<StoryWithLiveEventEntity> {
        if (fieldCount == null || fieldOffset == null) return storyEntities

        // Primary top stories keep the first min(offset, count, size) stories. Example: offset 3,
        // count 5 and 10 stories keep 3.
        val limit = fieldOffset.coerceAtMost(fieldCount.coerceAtMost(storyEntities.size))
        return storyEntities.subList(0, limit)
    }

    /**
     * Keeps at most fieldCount stories; a null count means no limit.
     */
    private fun limitStoriesOfFeaturedListing(
        fieldCount: Int?,
        storyEntities: List<StoryWithLiveEventEntity>
    ): List<StoryWithLiveEventEntity> {
        if (fieldCount == null) return storyEntities
        if (storyEntities.size <= fieldCount) return storyEntities
        return storyEntities.subList(0, fieldCount)
    }

    /**
     * Types 1 and 2 show the first stories up to fieldOffset, as limitStoriesOfTopStoriesPrimary
     * computes.
     */
    private fun isTopStoriesPrimary(type: Int): Boolean =
        type == 1 ||
            type == 2

    /**
     * Types 3 and 4 show the window after fieldOffset up to fieldCount.
     */
    private fun isTopStoriesSecondary(type: Int): Boolean =
        type == 3 ||
            type == 4

    /**
     * Reads sortedStories, keeps the stories this component may show and writes them to stories;
     * kept ids are appended to contentAddedStoryIds unless excludeDedupe is set, in which case the
     * component neither skips nor claims stories.
     */
    private fun dedupe(
        componentEntity: ComponentWithDetailsEntity,
        contentAddedStoryIds: MutableList<String>
    ): ComponentWithDetailsEntity {
        val type = componentEntity.componentEntity.type

        // Types 5, 8, 10 and the CIA widget types pass through untouched and claim no ids.
        if (ignoreLimitingStories(type)) {
            return componentEntity
        }

        val fieldCount = componentEntity.fieldCount
        val fieldOffset = componentEntity.fieldOffset
        var sortedStories = componentEntity.sortedStories
        // Taken before any filtering, so the offset check compares against the full list.
        val topStoriesLimitCount = sortedStories.size
        val excludeDedupe = componentEntity.excludeDedupe
        sortedStories = when {
            isTopStoriesSecondary(type) -> {
                // A missing count or offset, an offset past the list, or an offset not below the
                // count all give an empty list.
                if (fieldCount == null || fieldOffset == null) {
                    emptyList()
                } else if (fieldOffset >= topStoriesLimitCount) {
                    emptyList()
                } else if (fieldOffset >= fieldCount) {
                    emptyList()
                } else {
                    val storyList = sortedStories.drop(fieldOffset)
                    val list = storyList.filter {
                        excludeDedupe || !contentAddedStoryIds.contains(it.storyEntity.id)
                    }.let {
                        // Example: count 5 and offset 3 over 10 stories drops 3 and keeps 2; if
                        // the 4th story was already used, the 5th and 6th fill the slots, because
                        // the limit applies after filtering.
                        val limit = fieldCount - fieldOffset
                        if (limit >= it.size) it else it.subList(0, limit)
                    }
                    list
                }
            }

            isTopStoriesPrimary(type) -> {
                sortedStories
                    .filter {
                        excludeDedupe || !contentAddedStoryIds.contains(it.storyEntity.id)
                    }
                    .let {
                        limitStoriesOfTopStoriesPrimary(fieldCount, fieldOffset, it)
                    }
            }

            else -> {
                // Other types drop used stories and cap at fieldCount, except view mode
                // journalist_listing_non_carousel, which is never capped.
                sortedStories
                    .filter {
                        excludeDedupe || !contentAddedStoryIds.contains(it.storyEntity.id)
                    }
                    .let { storyEntities ->
                        if (componentEntity.componentEntity.viewMode == "journalist_listing_non_carousel") {
                            limitStoriesOfFeaturedListing(null, storyEntities)
                        } else {
                            limitStoriesOfFeaturedListing(fieldCount, storyEntities)
                        }
                    }
            }
        }

        // Recording happens after the limit, so stories cut by the limit stay available to later
        // components.
        if (!excludeDedupe) {
            sortedStories.forEach { contentAddedStoryIds.add(it.storyEntity.id) }
        }
        return componentEntity.copy(
            stories = sortedStories,
        )
    }

    private fun ignoreLimitingStories(
        type: Int
    ): Boolean = type == 5 ||
        ComponentType.CIA_WIDGET_TYPES.contains(type) ||
        type == 8 ||
        type == 10


    /**
     * Only the first component with an infinite-scroll view mode is treated as the infinity
     * component; every component with either mode is removed from the rest, and the result puts
     * the infinity component last. Without one, the list is returned unchanged.
     */
    fun limitInfinityComponentStories(list: List<ComponentWithDetailsEntity>): List<ComponentWithDetailsEntity> {
        val infinityComponent = list.firstOrNull {
            it.componentEntity.viewMode == "infinite_scroll_listing_tdy" ||
                it.componentEntity.viewMode == "infinite_scroll_listing_ss"
        } ?: return list

        val componentsWithoutInfinity =
            list.filterNot { it.componentEntity.viewMode == "infinite_scroll_listing_tdy" || it.componentEntity.viewMode == "infinite_scroll_listing_ss" }

        // With excludeDedupe the first 12 sorted stories are taken as they are.
        val infinityComponentStories = if (infinityComponent.excludeDedupe) {
            infinityComponent.sortedStories.take(12)
        } else {
            // The other components are deduplicated here only to collect the ids they show,
            // skipping components marked excludeDedupe; the returned list still holds them as
            // given.
            val sortedComponents = filterDuplicateStories(componentsWithoutInfinity)

            val sortedComponentStoryIds =
                sortedComponents.filterNot { it.excludeDedupe }.flatMap { component ->
                    component.stories.map { it.storyEntity.id }
                }

            val sortedInfinityComponentStories =
                infinityComponent.sortedStories.filterNot { sortedComponentStoryIds.contains(it.storyEntity.id) }

            // Up to 12 stories not shown by the other components remain, in sorted order.
            sortedInfinityComponentStories.take(12)
        }

        // nids is rewritten to the kept ids so that it matches stories.
        val infinityListingComponent = infinityComponent.copy(
            componentEntity = infinityComponent.componentEntity.copy(nids = infinityComponentStories.map { it.storyEntity.id }),
            stories = infinityComponentStories
        )

        return componentsWithoutInfinity + infinityListingComponent
    }
}
