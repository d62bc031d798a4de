/*
 * Wraps a flow of stored components with details. For each emitted list, it removes duplicate
 * stories through the repository, maps each entry to a Component and passes the resulting list on.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.content.mapper.toComponent
import com.galledex.content.model.Component
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ComponentsMappingFlow(
    private val source: Flow<List<ComponentWithDetailsEntity>>,
    private val repository: VideoRepository,
) : Flow<List<Component>> {

    override suspend fun collect(collector: FlowCollector<List<Component>>) {
        source.collect { componentsWithDetails ->
            val deduplicatedStories = with(repository) { componentsWithDetails.filterDuplicateStories() }
            // Entries whose mapping yields null are dropped from the emitted list.
            val mappedComponents = deduplicatedStories.mapNotNull { it.toComponent(repository.gson) }
            collector.emit(mappedComponents)
        }
    }
}
