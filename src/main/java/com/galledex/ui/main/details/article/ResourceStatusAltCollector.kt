/*
 * Maps each upstream value to its Resource status for the downstream; every value must be a
 * Resource, or the cast throws.
 */
package com.galledex.ui.main.details.article

import com.galledex.model.Resource
import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector

internal class ResourceStatusAltCollector(
    private val downstream: FlowCollector<Status>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as Resource<*>).status)
    }
}
