/*
 * Builds a new ArticlePagingSource for one story on every invocation, from the repository's gson,
 * mapper, service and DAO, since Paging cannot reuse an invalidated source.
 */
package com.galledex.content.repository

import androidx.paging.PagingSource
import com.galledex.content.model.Article
import com.galledex.content.paging.ArticlePagingSource

internal class PreviewArticlePagingSourceFactory(
    private val storyId: String,
    private val repository: ArticleRepository
) : () -> PagingSource<ArticlePagingSource.ArticleLoadMoreKey, Article> {
    override fun invoke(): PagingSource<ArticlePagingSource.ArticleLoadMoreKey, Article> {
        return ArticlePagingSource(storyId, repository.gson, repository.articleMapper, repository.storyService, repository.storyDao)
    }
}
