package com.galledex.content.repository

import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.model.Resource

// Stores the CIA widget details that were loaded and removes the widgets whose details could not be loaded.
internal suspend fun cleanUpCiaWidgetComponents(
    resources: List<Resource<ComponentWithDetailsEntity?>>,
    ciaWidgetComponents: List<ComponentWithDetailsEntity>,
    repository: LandingRepository,
    landingId: String
) {
    // Failed loads carry no data and drop out here, so this list holds only the widgets whose
    // details arrived.
    val newUpdatedCiaWidgetComponents = resources.mapNotNull { it.data }
    // For example, 3 widgets with 2 loaded leaves 1 to delete, matched by component id.
    val ciaWidgetsToBeDeleted = ciaWidgetComponents
        .filter {
            !newUpdatedCiaWidgetComponents.map { component -> component.componentEntity.id }
                .contains(it.componentEntity.id)
        }
    repository.componentDao.updateComponentDetails(
        landingId,
        newUpdatedCiaWidgetComponents
    )
    repository.componentDao.deleteErrorComponents(
        landingId,
        ciaWidgetsToBeDeleted
    )
}
