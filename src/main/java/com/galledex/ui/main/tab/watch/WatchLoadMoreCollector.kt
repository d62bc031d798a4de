/*
 * Passes each load-more status and its optional component to the fragment's updateLoadMoreStatus
 * as two separate arguments.
 */
package com.galledex.ui.main.tab.watch

import com.galledex.content.model.Component
import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector

internal class WatchLoadMoreCollector(private val fragment: WatchFragment) : FlowCollector<Pair<Status, Component?>> {
    override suspend fun emit(it: Pair<Status, Component?>) {
        fragment.updateLoadMoreStatus(it.first, it.second)
    }
}
