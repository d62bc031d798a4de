/*
 * Forwards every value of the repository's preview flow for the article into this collector until
 * that flow completes.
 */
package com.galledex.ui.main.details.article

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<Any?>.fetchPreview(
    viewModel: ArticleViewModel,
    articleId: String,
) {
    emitAll(viewModel.articleRepository.fetchPreviewArticle(articleId))
}
