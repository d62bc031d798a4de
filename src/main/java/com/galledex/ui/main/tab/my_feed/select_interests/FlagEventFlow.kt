/*
 * Turns a Boolean flow into a flow of Event-wrapped values; collecting it collects the upstream
 * through a FlagEventEmitter.
 */
package com.galledex.ui.main.tab.my_feed.select_interests

import com.galledex.model.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlagEventFlow(private val upstream: Flow<Boolean>) :
    Flow<Event<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Event<Boolean>>) {
        upstream.collect(FlagEventEmitter(collector))
    }
}
