package com.galledex.ui.main.topic_landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The emitted pair never depends on the upstream value. Only how many values arrive, and when,
 * carries through.
 */
class TopicLandingSpecialFlow4(private val upstream: Flow<Boolean>) :
    Flow<Pair<Boolean, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        // Every upstream value, whatever it is, maps to the same fixed pair.
        upstream.collect { _ ->
            collector.emit(Pair(true, true))
        }
    }
}
