/*
 * Delegates fetching one component's detail to the repository and returns its result wrapped in a
 * Resource.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.model.Resource

private suspend fun fetchComponentResource(
    repository: VideoRepository,
    entity: ComponentWithDetailsEntity,
    id: String,
): Resource<ComponentWithDetailsEntity?> = repository.fetchComponentDetail(entity, id)
