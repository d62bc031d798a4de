/*
 * Returns a comma for every string, whatever its content.
 */
package com.galledex.ui.main.tab.home

internal object PlayVideoJoinSeparatorB : (String) -> CharSequence {
    override fun invoke(p1: String) = ","
}
