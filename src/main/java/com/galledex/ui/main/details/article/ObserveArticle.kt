/*
 * Emits the id of each MicroSite carried in the view model's article flow, skipping entries whose
 * data is null or of another type.
 */
package com.galledex.ui.main.details.article

import com.galledex.content.model.MicroSite
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

private suspend fun FlowCollector<Any?>.observeArticle(
    viewModel: ArticleViewModel,
    articleId: String?,
) {
    // Only consecutive repeats are dropped: ids 1, 1, 2, 1 emit 1, 2, 1.
    emitAll(
        viewModel.articleFlow
            .mapNotNull { it.data }
            .filterIsInstance<MicroSite>()
            .map { it.id }
            .distinctUntilChanged(),
    )
}
