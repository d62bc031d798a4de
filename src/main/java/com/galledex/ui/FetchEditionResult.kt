/*
 * Exposes edition selection as a cold flow that reruns on every collection.
 */
package com.galledex.ui

import com.galledex.model.Resource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun HomeDataViewModel.fetchEditionResult(): Flow<Resource<Unit>> = flow {
    coroutineScope {
        // Emits at most one Resource for each collection.
        emitEditionResult(this@flow)
    }
}
