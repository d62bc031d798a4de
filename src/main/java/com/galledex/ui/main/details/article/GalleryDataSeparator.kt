/*
 * Maps any input string to a single comma, ignoring the input itself.
 */
package com.galledex.ui.main.details.article

object GalleryDataSeparator : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return ","
    }
}
