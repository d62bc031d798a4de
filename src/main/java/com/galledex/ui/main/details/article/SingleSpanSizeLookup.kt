/*
 * Gives every position span size 1, one grid cell per item.
 */
package com.galledex.ui.main.details.article

import androidx.recyclerview.widget.GridLayoutManager

class SingleSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int) = 1
}
