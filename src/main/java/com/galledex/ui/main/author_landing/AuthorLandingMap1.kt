/*
 * Maps each session state to whether the user is logged in, producing exactly one Boolean per
 * upstream state.
 */
package com.galledex.ui.main.author_landing

import app.user.SessionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthorLandingMap1(
    private val source: Flow<SessionState>
) : Flow<Boolean> {
    
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AuthorLandingMap1Collector(collector))
    }
}
