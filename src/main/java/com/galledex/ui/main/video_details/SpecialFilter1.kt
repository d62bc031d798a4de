/*
 * Re-emits only the true values from upstream, dropping every false one.
 */
package com.galledex.ui.main.video_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

inline fun Flow<Boolean>.specialFilter1(): Flow<Boolean> = flow {
    collect {
        if (it) {
            emit(it)
        }
    }
}
