/*
 * Converts each programme into a subscription request built from its uuid and name, with null as
 * the middle argument, and passes it to the wrapped collector.
 */
package com.galledex.ui.main.tab.watch.program_landing

import app.request.SubscriptionRequest
import com.galledex.content.model.ComponentProgramme
import kotlinx.coroutines.flow.FlowCollector

class WatchProgramLandingSubscriptionCollector(
    private val collector: FlowCollector<SubscriptionRequest>,
) : FlowCollector<ComponentProgramme> {
    // Programmes without a uuid are skipped.
    override suspend fun emit(value: ComponentProgramme) {
        val uuid = value.uuid ?: return
        collector.emit(SubscriptionRequest(uuid, null, value.name))
    }
}
