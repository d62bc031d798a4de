/*
 * Signals the tooltip to close, sets the open-feed flag, then selects the menu tab if bound.
 */
package com.galledex.ui.main

private suspend fun openMyFeed(fragment: MainFragment) {
    fragment.navigationViewModel.callBackCloseBottomToolTip(true)
    fragment.mainUiViewModel.openMyFeed = true
    fragment.binding?.tabLayout?.getTabAt(Page.MENU.ordinal)?.select()
}
