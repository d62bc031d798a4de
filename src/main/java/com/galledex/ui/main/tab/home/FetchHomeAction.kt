/*
 * Wraps the fragment's homeViewModel.fetch() call as a plain no-argument function.
 */
package com.galledex.ui.main.tab.home

internal class FetchHomeAction(
    private val fragment: HomeTopStoriesFragment
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            homeViewModel.fetch()
        }
    }
}
