/*
 * For each error from a flow, this hides the fragment's skeleton view and shows its error state
 * with the refresh area hidden. Its retry action fetches data again for the fragment's argument
 * id.
 */
package com.galledex.ui.main.tab.watch

import kotlinx.coroutines.flow.FlowCollector

internal class WatchErrorCollector(private val fragment: WatchFragment) : FlowCollector<Throwable> {
    override suspend fun emit(it: Throwable) {
        fragment.hideSkeletonView()
        with(fragment) {
            showError(
                error = it,
                false,
                viewToBeGone = binding?.swipeRefresh,
            ) {
                viewModel.fetchData(id = args.id)
            }
        }
    }
}
