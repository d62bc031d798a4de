/*
 * Exposes the repository's visited flag as onboarding state and holds the current article id as
 * LiveData. setCurrentArticleId uses setValue, so it must be called on the main thread.
 */
package com.galledex.ui.main.details.article_swipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class ArticleSwipeViewModel(private val articleSwipeRepository: ArticleSwipeRepository) :
    ViewModel() {
    private val _currentArticleId = MutableLiveData<String>()
    val currentArticleId: LiveData<String>
        get() = _currentArticleId

    fun setHasVisited() {
        articleSwipeRepository.setHasVisited()
    }

    fun hasOnboarded(): Boolean {
        return articleSwipeRepository.hasVisited()
    }

    fun setCurrentArticleId(articleId: String) {
        _currentArticleId.setValue(articleId)
    }
}
