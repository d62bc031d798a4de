/*
 * Translates a Resource's state into exactly one Status emission on the collector.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.model.Resource
import com.galledex.model.Status
import com.galledex.content.model.TopicLanding

internal suspend fun emitLoadingStatus(
    collector: kotlinx.coroutines.flow.FlowCollector<Status>,
    topicLanding: Resource<TopicLanding>
) {
    // Loading is checked before success, and anything neither loading nor successful emits ERROR.
    when {
        Resource.isLoading(topicLanding) -> collector.emit(Status.LOADING)
        Resource.isSuccess(topicLanding) -> collector.emit(Status.SUCCESS)
        else -> collector.emit(Status.ERROR)
    }
}
