/*
 * Gives every position span size 2, e.g. a full row in a two-span grid.
 */
package com.galledex.ui.main.details.article

import androidx.recyclerview.widget.GridLayoutManager

class FullWidthSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int) = 2
}
