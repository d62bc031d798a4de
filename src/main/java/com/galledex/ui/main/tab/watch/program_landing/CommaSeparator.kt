/*
 * Maps every input string to a lone comma, ignoring the argument.
 */
package com.galledex.ui.main.tab.watch.program_landing

private object CommaSeparator : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = ","
}
