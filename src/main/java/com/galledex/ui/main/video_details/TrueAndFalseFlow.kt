/*
 * Emits Pair(true, false) for every upstream Boolean regardless of its value, so upstream only
 * decides when and how often pairs appear.
 */
package com.galledex.ui.main.video_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueAndFalseFlow(private val authStateFlow: Flow<Boolean>) : Flow<Pair<Boolean, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) = authStateFlow.collect { collector.emit(Pair(true, false)) }
}
