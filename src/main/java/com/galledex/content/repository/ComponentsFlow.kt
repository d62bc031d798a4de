/*
 * Exposes a Flow of Component lists built from a Flow of stored component rows; the source is
 * collected again for each subscriber.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.content.model.Component
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComponentsFlow(
    private val componentsWithDetailsFlow: Flow<List<ComponentWithDetailsEntity>>,
    private val repository: LandingRepository
) : Flow<List<Component>> {

    override suspend fun collect(collector: FlowCollector<List<Component>>) {
        // Each source emission is deduplicated and mapped by the wrapping collector.
        componentsWithDetailsFlow.collect(ComponentsFlowCollector(collector, repository))
    }
}
