/*
 * Fetches the detail of one CIA widget component by delegating to the repository, and returns its
 * Resource unchanged.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.model.Resource

internal suspend fun fetchCiaComponentDetail(
    repository: LandingRepository,
    component: ComponentWithDetailsEntity
): Resource<ComponentWithDetailsEntity?> {
    return repository.fetchComponentDetail(
        component
    )
}
