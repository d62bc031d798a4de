/*
 * When the peeked value is true and the tooltip belongs to the menu page, dismisses it and clears
 * that page, so repeats do nothing.
 */
package com.galledex.ui.main

import com.galledex.model.Event

private class TooltipDismissLambda(private val fragment: MainFragment) : (Event<Boolean>) -> Unit {
    override fun invoke(event: Event<Boolean>) {
        if (event.peekContent() && fragment.bottomToolTipPage == Page.MENU) {
            fragment.currentlyShowingTooltip?.dismiss()
            fragment.bottomToolTipPage = null
        }
    }
}
