/*
 * Wraps every paged Article in a GraphicalArticle that carries the given text size.
 */
package com.galledex.ui.main.details.article

import androidx.paging.PagingData
import androidx.paging.map
import com.galledex.content.model.Article
import com.galledex.settings.model.TextSize

private fun PagingData<Article>.previewArticlesTransform(size: TextSize): PagingData<GraphicalArticle> =
    map(previewArticlesSizeStep(size))

/**
 * All items share the captured size, so changing the size means rebuilding the transform.
 */
private fun previewArticlesSizeStep(size: TextSize): suspend (Article) -> GraphicalArticle = { GraphicalArticle(it, size) }
