/*
 * Maps every input string to a comma, whatever the input holds.
 */
package com.galledex.ui.main.tab.minute

object GalleryDataSeparator : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return ","
    }
}
