/*
 * Asks the breaking-news repository to fetch and returns nothing to callers.
 */
package com.galledex.ui

internal suspend fun HomeDataViewModel.breakingNews() {
    breakingNewsRepository.fetchBreakingNews()
}
