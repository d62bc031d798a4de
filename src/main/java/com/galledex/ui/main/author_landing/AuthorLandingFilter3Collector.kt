/*
 * Forwards each true value to the wrapped collector unchanged; false values are dropped and
 * nothing is emitted for them.
 */
package com.galledex.ui.main.author_landing

import kotlinx.coroutines.flow.FlowCollector

class AuthorLandingFilter3Collector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
