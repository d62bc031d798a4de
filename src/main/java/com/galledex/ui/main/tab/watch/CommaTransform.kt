/*
 * Turns any input string into a single comma, ignoring its content.
 */
package com.galledex.ui.main.tab.watch

internal object CommaTransform : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = buildString {
        append(",")
    }

}
