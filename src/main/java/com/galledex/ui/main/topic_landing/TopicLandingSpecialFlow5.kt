package com.galledex.ui.main.topic_landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one (true, false) for each upstream value, so only emission count and timing carry over.
 */
class TopicLandingSpecialFlow5(private val upstream: Flow<Boolean>) :
    Flow<Pair<Boolean, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        // Every upstream value, whatever it is, maps to the same fixed pair.
        upstream.collect { _ ->
            collector.emit(Pair(true, false))
        }
    }
}
