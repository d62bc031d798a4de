package com.galledex.ui.main.tab.home

import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector

// Collects status updates without reacting to them.
internal object StatusFlowCollector : FlowCollector<Status> {
    /**
     * Empty body: collecting with this only runs the flow and drops each status.
     */
    override suspend fun emit(value: Status) {
    }
}
