/*
 * Each collect call collects upstream once and hands its Event<Boolean> values to a
 * SpecialFlowCollector wrapping the downstream collector.
 */
package com.galledex.ui.main.tab.my_feed.select_interests

import com.galledex.model.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InterestDataViewModelSpecialFlow(private val upstream: Flow<Event<Boolean>>) : Flow<Event<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Event<Boolean>>) {
        upstream.collect(SpecialFlowCollector(collector))
    }
}
