/*
 * Maps a landing resource's state to exactly one Status emission: LOADING, SUCCESS or ERROR.
 */
package com.galledex.ui.main.author_landing

import com.galledex.content.model.TopicLanding
import com.galledex.model.Resource
import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitLoadingStatus(flow: FlowCollector<Status>, authorLanding: Resource<TopicLanding>) {
    when {
        // Branches are tested in order, so the loading check wins before success is considered.
        Resource.isLoading(authorLanding) -> {
            flow.emit(Status.LOADING)
        }
        Resource.isSuccess(authorLanding) -> {
            flow.emit(Status.SUCCESS)
        }
        else -> {
            flow.emit(Status.ERROR)
        }
    }
}
