/*
 * Maps every input string to a single comma.
 */
package com.galledex.ui.main.tab.watch

private object WatchCommaSeparator : (String) -> CharSequence {
    override operator fun invoke(it: String) = ","
}
