/*
 * Emits the second Boolean of each upstream pair, so (false, true) yields true.
 */
package com.galledex.ui.main.topic_landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicLandingSpecialFlow8(private val upstream: Flow<Pair<Boolean, Boolean>?>) :
    Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A null pair throws, which ends collection.
        upstream.collect { value ->
            collector.emit(value!!.second)
        }
    }
}
