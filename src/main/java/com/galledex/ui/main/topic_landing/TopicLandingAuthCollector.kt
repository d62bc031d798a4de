/*
 * Forwards true downstream for each upstream value that is an AuthSuccess, and false for any other
 * value.
 */
package com.galledex.ui.main.topic_landing

import kotlinx.coroutines.flow.FlowCollector
import app.user.AuthSuccess

class TopicLandingAuthCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(value is AuthSuccess)
}
