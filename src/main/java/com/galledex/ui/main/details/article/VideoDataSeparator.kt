/*
 * Returns a single comma for any string, ignoring its input.
 */
package com.galledex.ui.main.details.article

object VideoDataSeparator : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return ","
    }
}
