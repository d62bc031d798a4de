/*
 * When invoked, asks the view model to fetch the argument id again.
 */
package com.galledex.ui.main.tab.watch

internal class WatchEventRetryAction(private val fragment: WatchFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.viewModel.fetchData(fragment.args.id)
    }
}
