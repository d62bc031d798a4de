/*
 * Cold flow of subscription requests over a programme flow: each collect collects the upstream and
 * maps programmes through WatchProgramLandingSubscriptionCollector, so programmes lacking a uuid
 * yield nothing.
 */
package com.galledex.ui.main.tab.watch.program_landing

import app.request.SubscriptionRequest
import com.galledex.content.model.ComponentProgramme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WatchProgramLandingSubscriptionFlow(
    private val upstream: Flow<ComponentProgramme>,
) : Flow<SubscriptionRequest> {
    override suspend fun collect(collector: FlowCollector<SubscriptionRequest>) {
        upstream.collect(WatchProgramLandingSubscriptionCollector(collector))
    }
}
