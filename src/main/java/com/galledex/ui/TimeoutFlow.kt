package com.galledex.ui

import com.galledex.model.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Phát [Status.TIMEOUT] sau [millis] ms khi chờ kết quả fetch. */
private fun timeoutFlow(millis: Long): Flow<Status> = flow {
    // Emits exactly one TIMEOUT, and only after the full delay elapses.
    delay(millis)
    emit(Status.TIMEOUT)
}
