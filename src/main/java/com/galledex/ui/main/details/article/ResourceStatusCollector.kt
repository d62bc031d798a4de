/*
 * Sends only the status of each upstream Resource downstream; a value that is not a Resource makes
 * the cast throw.
 */
package com.galledex.ui.main.details.article

import com.galledex.model.Resource
import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector

class ResourceStatusCollector(private val resourceDownstream: FlowCollector<Status>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        resourceDownstream.emit((value as Resource<*>).status)
    }
}
