/*
 * Forwards the repository's article flow into this collector, passing the view model's origin,
 * brand string and tablet flag along with the id.
 */
package com.galledex.ui.main.details.article

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<Any?>.loadArticle(
    viewModel: ArticleViewModel,
    articleId: String,
) {
    emitAll(
        viewModel.articleRepository.getArticle(
            articleId,
            viewModel.contentOrigin,
            viewModel.brandString,
            viewModel._isTablet,
        ),
    )
}
