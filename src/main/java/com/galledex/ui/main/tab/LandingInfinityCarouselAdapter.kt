/*
 * Adds two hooks that landing carousels must supply: the item layout resource, and a step that is
 * given a view and the full item list.
 */
package com.galledex.ui.main.tab

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class LandingInfinityCarouselAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) :
    InfinityCarouselAdapter<T, VH>(diffCallback) {
    abstract fun itemLayoutId(): Int
    abstract fun setUpMaxHeightItem(view: View, items: List<T>)
}
