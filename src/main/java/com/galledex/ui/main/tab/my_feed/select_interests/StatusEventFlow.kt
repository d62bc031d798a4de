/*
 * Wraps each Status from upstream in an Event; on SUCCESS it first empties the view model's topic
 * lists and refreshes topic status.
 */
package com.galledex.ui.main.tab.my_feed.select_interests

import androidx.lifecycle.viewModelScope
import com.galledex.model.Event
import com.galledex.model.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class StatusEventFlow(
    private val upstream : Flow<Status>,
    private val viewModel: InterestDataViewModel
) : Flow<Event<Status>> {
    override suspend fun collect(collector: FlowCollector<Event<Status>>) {
        upstream.collect(object: FlowCollector<Status>{
            override suspend fun emit(value: Status){
                if(value == Status.SUCCESS){
                    viewModel._selectedTopicsList.clear()
                    viewModel._unSelectedTopicsList.clear()
                    // This is launched in viewModelScope and not awaited, so the Event below may
                    // be emitted before emitTopicStatus runs or finishes.
                    viewModel.viewModelScope.launch {
                        viewModel.emitTopicStatus()
                    }
                }
                // Every status, including SUCCESS, is forwarded.
                collector.emit(Event(value))
            }
        })
    }
}
