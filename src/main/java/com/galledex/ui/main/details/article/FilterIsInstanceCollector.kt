/*
 * Passes only MicroSite values downstream; any other value, null included, is dropped without an
 * error.
 */
package com.galledex.ui.main.details.article

import com.galledex.content.model.MicroSite
import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceCollector(
    private val filterIsInstanceDownstream: FlowCollector<MicroSite>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MicroSite) filterIsInstanceDownstream.emit(value)
    }
}
