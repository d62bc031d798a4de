/*
 * Flow collector that forwards only true values downstream and silently drops false ones.
 */
package com.galledex.ui.main.author_landing

import kotlinx.coroutines.flow.FlowCollector

class FilterTrueCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
