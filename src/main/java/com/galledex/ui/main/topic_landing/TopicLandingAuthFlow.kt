/*
 * Turns a SessionState flow into a Boolean flow. Each collect starts a new upstream collection
 * through TopicLandingAuthCollector, which reports whether each state is AuthSuccess.
 */
package com.galledex.ui.main.topic_landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.user.SessionState

class TopicLandingAuthFlow(private val upstream: Flow<SessionState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TopicLandingAuthCollector<SessionState>(collector))
    }
}
