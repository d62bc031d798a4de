/*
 * Reduces each session state to a flag that is true only when the state is an AuthSuccess.
 */
package com.galledex.ui.main.video_details

import app.user.AuthSuccess
import app.user.SessionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthSuccessFlow(private val authStateFlow: Flow<SessionState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = authStateFlow.collect { collector.emit(it is AuthSuccess) }
}
