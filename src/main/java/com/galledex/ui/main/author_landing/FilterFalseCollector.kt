/*
 * Flow collector that passes only false values to the downstream collector and drops every true
 * value.
 */
package com.galledex.ui.main.author_landing

import kotlinx.coroutines.flow.FlowCollector

class FilterFalseCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            downstream.emit(value)
        }
    }
}
