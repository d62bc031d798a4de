/*
 * Fetches details for every CIA widget component concurrently in the calling scope. Then, inside
 * one repository transaction, it stores the loaded details and deletes the widgets whose fetch
 * returned no data.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.ComponentWithDetailsEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.fetchCiaWidgetComponentsDetails(
    ciaWidgetComponents: List<ComponentWithDetailsEntity>,
    repository: LandingRepository,
    landingId: String
) {
    // Loads the details of all CIA widgets in parallel.
    val resources = ciaWidgetComponents.map { component ->
        async {
            fetchCiaComponentDetail(
                repository,
                component
            )
        }
    }.awaitAll()

    // Cleanup runs only after all fetches finish, so a fetch that throws makes awaitAll fail and
    // the cleanup is skipped.
    repository.transactionExecutor.execute {
        cleanUpCiaWidgetComponents(
            resources,
            ciaWidgetComponents,
            repository,
            landingId
        )
    }
}
