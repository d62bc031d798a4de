/*
 * Zero-argument action that asks the view model to fetch the landing whose id comes from the
 * fragment's arguments.
 */
package com.galledex.ui.main.tab.watch.program_landing

private class FetchLandingAction(
    private val model: WatchProgramLandingViewModel,
    private val fragment: WatchProgramLandingFragment
) :
    () -> Unit {
    override fun invoke() {
        model.fetch(fragment.args.landingId)
    }
}
