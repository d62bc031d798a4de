/*
 * Function object that passes each Status it receives on to the loading-state adapter's
 * bindStatus.
 */
package com.galledex.ui.main.tab.home

import com.galledex.model.Status

internal class InfinityLoadingStatusBinder(
    private val infinityLoadingStateAdapter: InfinityLoadingStateAdapter,
) : (Status) -> Unit {
    override fun invoke(status: Status) {
        infinityLoadingStateAdapter.bindStatus(status)
    }
}
