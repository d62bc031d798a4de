/*
 * Maps any input string to a comma, ignoring its content entirely.
 */
package com.galledex.ui.main.tab.watch.program_landing

internal object ProgressSeparatorTransform : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return ","
    }
}
