/*
 * Inserts a landing's components, then updates the details of its non-CIA widgets after the mapper
 * has limited their infinity component stories; CIA widget details are not touched here.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.ComponentWithDetailsEntity

internal suspend fun saveComponents(
    repository: LandingRepository,
    landingId: String,
    landingComponents: List<ComponentWithDetailsEntity>,
    nonCiaWidgetComponents: List<ComponentWithDetailsEntity>
) {
    repository.componentDao
        .insert(
            landingId,
            landingComponents
        )
    val updatedNonCiaWidgetComponents = repository.componentMapper
        .limitInfinityComponentStories(nonCiaWidgetComponents)
    repository.componentDao.updateComponentDetails(
        landingId,
        updatedNonCiaWidgetComponents
    )
}
