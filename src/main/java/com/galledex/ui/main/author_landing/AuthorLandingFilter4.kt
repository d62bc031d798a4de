/*
 * Boolean flow that re-collects its source on each collect and forwards only the true values
 * downstream.
 */
package com.galledex.ui.main.author_landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthorLandingFilter4(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AuthorLandingFilter4Collector(collector))
    }
}
