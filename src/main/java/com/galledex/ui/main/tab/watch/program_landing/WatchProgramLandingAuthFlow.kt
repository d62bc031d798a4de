/*
 * Cold boolean flow over a session-state flow: each collect collects the upstream again and routes
 * every state through WatchProgramLandingAuthCollector.
 */
package com.galledex.ui.main.tab.watch.program_landing

import app.user.SessionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WatchProgramLandingAuthFlow(
    private val upstream: Flow<SessionState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(WatchProgramLandingAuthCollector(collector))
    }
}
