/*
 * Stores fetched components under the given id by handing them to the component DAO.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.ComponentWithDetailsEntity

private suspend fun insertFetchedComponents(
    repository: VideoRepository,
    id: String,
    components: List<ComponentWithDetailsEntity>,
) {
    repository.componentDao.insert(id, components)
}
