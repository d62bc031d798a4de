/*
 * Forwards the chosen text size to the fragment's font resizer click handling.
 */
package com.galledex.ui

import com.galledex.settings.model.TextSize

class FontResizerClickHandler(
    private val fragment: BaseFragment<*>
) : (TextSize) -> Unit {
    override fun invoke(p1: TextSize) {
        fragment.onFontResizerClick(p1)
    }
}
