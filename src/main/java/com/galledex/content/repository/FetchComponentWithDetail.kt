/*
 * Fetches the detail of a single component through the repository and returns the Resource it
 * produces unchanged.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.model.Resource

internal suspend fun fetchComponentWithDetail(
    repository: LandingRepository,
    component: ComponentWithDetailsEntity
): Resource<ComponentWithDetailsEntity?> {
    return repository.fetchComponentDetail(
        component
    )
}
