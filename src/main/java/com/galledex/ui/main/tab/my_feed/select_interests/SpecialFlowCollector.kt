package com.galledex.ui.main.tab.my_feed.select_interests

import com.galledex.model.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every event of InterestDataViewModelSpecialFlow on to the collector it wraps.
 */
class SpecialFlowCollector(private val downstream: FlowCollector<Event<Boolean>>) : FlowCollector<Event<Boolean>> {
    override suspend fun emit(value: Event<Boolean>) {
        downstream.emit(value)
    }
}
