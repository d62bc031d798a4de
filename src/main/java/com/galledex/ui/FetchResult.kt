/*
 * Fetches breaking news, landing components and the secondary menu in parallel for one edition.
 */
package com.galledex.ui

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** Chỉ giữ editionId, bỏ qua tín hiệu kích hoạt. */
private suspend fun latestEditionId(editionId: String, @Suppress("UNUSED_PARAMETER") trigger: Unit): String =
    editionId

internal suspend fun HomeDataViewModel.fetchResult(
    editionId: String,
) = coroutineScope {
    // If any call throws, awaitAll cancels the rest and rethrows; mainMenu logs its own errors
    // instead.
    awaitAll(
        async { breakingNews() },
        async { landing(editionId) },
        async { mainMenu() },
    )
}
