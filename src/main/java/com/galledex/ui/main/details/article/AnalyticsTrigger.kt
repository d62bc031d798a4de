/*
 * Wraps ArticleFragment.triggerAnalytics in a suspend extension callable from coroutines.
 */
package com.galledex.ui.main.details.article

internal suspend fun ArticleFragment.triggerAnalyticsSuspend() =
    triggerAnalytics()
