/*
 * Emits LOADING, fetches the result for the given id, then emits SUCCESS; a null or empty id
 * throws after LOADING.
 */
package com.galledex.ui

import com.galledex.content.exception.TodayEmptyLandingIdException
import com.galledex.model.Status
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Status>.fetchResultFlowBlock(
    editionId: String?,
    model: HomeDataViewModel
) {
    emit(Status.LOADING)
    if (editionId.isNullOrEmpty()) {
        throw TodayEmptyLandingIdException()
    }
    // coroutineScope returns only after the fetch and any children started in its scope finish, so
    // SUCCESS comes after them.
    coroutineScope {
        model.fetchResult(editionId)
    }
    emit(Status.SUCCESS)
}
