/*
 * Filters a Boolean flow so collectors receive only true emissions, routing each upstream value
 * through a new TopicLandingFilterCollector4 on every collect.
 */
package com.galledex.ui.main.topic_landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicLandingFilterFlow4(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TopicLandingFilterCollector4(collector))
    }
}
