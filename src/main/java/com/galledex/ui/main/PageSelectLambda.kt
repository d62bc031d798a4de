/*
 * Stores the chosen page's ordinal in the view model, then jumps the pager there without
 * animation.
 */
package com.galledex.ui.main

private class PageSelectLambda(private val fragment: MainFragment) : (Page) -> Unit {
    override fun invoke(page: Page) {
        fragment.mainUiViewModel.setPage(page.ordinal)
        fragment.binding?.viewPager?.setCurrentItem(page.ordinal, false)
    }
}
