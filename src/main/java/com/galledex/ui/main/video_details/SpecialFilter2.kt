/*
 * Re-emits only the false values from upstream, so every emitted item is false.
 */
package com.galledex.ui.main.video_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

inline fun Flow<Boolean>.specialFilter2(): Flow<Boolean> = flow {
    collect {
        if (!it) {
            emit(it)
        }
    }
}
