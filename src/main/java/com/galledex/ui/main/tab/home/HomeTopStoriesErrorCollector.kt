/*
 * Sends each Throwable from a flow to the fragment's showError, with back-to-home off, the
 * top-stories container as viewToBeGone (null when binding is null), and FetchHomeAction as the
 * refresh callback.
 */
package com.galledex.ui.main.tab.home

import kotlinx.coroutines.flow.FlowCollector

internal class HomeTopStoriesErrorCollector(
    private val fragment: HomeTopStoriesFragment
) : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        with(fragment) {
            showError(
                error = value,
                showBackToHome = false,
                viewToBeGone = binding?.topStoriesContainer,
                onRefresh = FetchHomeAction(fragment)
            )
        }
    }
}
