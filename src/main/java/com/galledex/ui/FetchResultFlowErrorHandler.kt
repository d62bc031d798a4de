/*
 * Posts the error to the view model's error LiveData, then emits ERROR.
 */
package com.galledex.ui

import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Status>.fetchResultFlowErrorHandler(
    e: Throwable,
    model: HomeDataViewModel
) {
    model._error.postValue(e)
    emit(Status.ERROR)
}
