package com.galledex.ui.main.video_details

import com.galledex.content.model.Article
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Passes on only the upstream values that are articles.
fun Flow<*>.specialFilterIsInstance1(): Flow<Article> = flow {
    collect {
        // Null and other types are dropped; the check also smart-casts it for emit.
        if (it is Article) {
            emit(it)
        }
    }
}
