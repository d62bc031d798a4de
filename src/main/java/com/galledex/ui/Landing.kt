/*
 * Fetches landing components for the given edition id through the landing repository.
 */
package com.galledex.ui

internal suspend fun HomeDataViewModel.landing(editionId: String) {
    landingRepository.fetchComponents(editionId)
}
