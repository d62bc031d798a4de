/*
 * Status callback that hands each received status straight to the wrapped loading state adapter's
 * bindStatus.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.galledex.model.Status
import com.galledex.ui.main.tab.home.InfinityLoadingStateAdapter

private class InfinityLoadingStatusBinder(private val infinityLoadingStateAdapter: InfinityLoadingStateAdapter) :
    (Status) -> Unit {
    override fun invoke(status: Status) = infinityLoadingStateAdapter.bindStatus(status)
}
