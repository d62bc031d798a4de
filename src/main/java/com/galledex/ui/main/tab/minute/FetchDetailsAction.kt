/*
 * Asks the fragment's view model to fetch details for its current minute id, then disables swiping
 * on the minute fragment.
 */
package com.galledex.ui.main.tab.minute

class FetchDetailsAction(
    private val fragment: MinutesFragment,
    private val minuteFragment: MinuteFragment,
) : () -> Unit {
    override fun invoke() {
        /** SETUP DETAILS **/
        fragment.viewModel.fetchDetails(fragment.minuteId)
        minuteFragment.disableEnableSwipe(false)
    }
}
