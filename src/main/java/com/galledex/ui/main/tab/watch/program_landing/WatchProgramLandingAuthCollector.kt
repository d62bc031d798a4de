/*
 * Turns each session state into one boolean for the wrapped collector: true for AuthSuccess, false
 * for every other state.
 */
package com.galledex.ui.main.tab.watch.program_landing

import app.user.AuthSuccess
import app.user.SessionState
import kotlinx.coroutines.flow.FlowCollector

class WatchProgramLandingAuthCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<SessionState> {
    override suspend fun emit(value: SessionState) {
        collector.emit(value is AuthSuccess)
    }
}
