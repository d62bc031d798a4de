/*
 * Turns each emitted list of stored components into UI Components for a downstream collector. It
 * drops duplicate stories through the repository's mapper, maps the remaining rows with the
 * repository's Gson, skips rows that map to null, and emits the resulting list.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.content.mapper.toComponent
import com.galledex.content.model.Component
import kotlinx.coroutines.flow.FlowCollector

class ComponentsFlowCollector<in T>(
    private val collector: FlowCollector<List<Component>>,
    private val repository: LandingRepository
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val componentsWithDetails = value as List<ComponentWithDetailsEntity>
        val uniqueComponentsWithDetails =
            repository.componentMapper.filterDuplicateStories(componentsWithDetails)

        val components = uniqueComponentsWithDetails.mapNotNull {
            it.toComponent(repository.gson)
        }
        collector.emit(components)
    }

}
