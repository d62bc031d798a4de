/*
 * Each event shows the fragment's error state with no error and the refresh area hidden. Unlike
 * the error path, it leaves the skeleton view alone.
 */
package com.galledex.ui.main.tab.watch

import com.galledex.model.Event
import kotlinx.coroutines.flow.FlowCollector

internal class WatchEventCollector(private val fragment: WatchFragment) : FlowCollector<Event<Unit>> {
    override suspend fun emit(it: Event<Unit>) {
        with(fragment) {
            showError(
                error = null,
                false,
                viewToBeGone = binding?.swipeRefresh,
            ) {
                viewModel.fetchData(args.id)
            }
        }
    }
}
