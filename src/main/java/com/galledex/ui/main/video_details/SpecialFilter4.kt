/*
 * Forwards true values unchanged in upstream order; false values never reach collectors.
 */
package com.galledex.ui.main.video_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

inline fun Flow<Boolean>.specialFilter4(): Flow<Boolean> = flow {
    collect {
        if (it) {
            emit(it)
        }
    }
}
