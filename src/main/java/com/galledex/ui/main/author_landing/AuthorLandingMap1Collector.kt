/*
 * Emits true only for AuthSuccess states; every other SessionState emits false, so each input
 * yields exactly one output.
 */
package com.galledex.ui.main.author_landing

import app.user.AuthSuccess
import app.user.SessionState
import kotlinx.coroutines.flow.FlowCollector

class AuthorLandingMap1Collector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<SessionState> {
    override suspend fun emit(value: SessionState) {
        val isUserLoggedIn = value is AuthSuccess
        collector.emit(isUserLoggedIn)
    }
}
