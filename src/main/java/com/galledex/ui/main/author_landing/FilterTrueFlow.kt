/*
 * Flow that collects its upstream through FilterTrueCollector on each collect call, so collectors
 * receive only the true values.
 */
package com.galledex.ui.main.author_landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterTrueFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FilterTrueCollector(collector))
    }
}
