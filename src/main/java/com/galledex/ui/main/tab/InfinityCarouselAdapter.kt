/*
 * Makes a list adapter loop forever. It reports Int.MAX_VALUE items and maps each adapter position
 * onto the real list with a modulo, so scrolling wraps around the submitted items.
 */
package com.galledex.ui.main.tab

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galledex.ui.TodayListAdapter

abstract class InfinityCarouselAdapter<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) : TodayListAdapter<T, VH>(diffCallback) {
    override fun getItem(position: Int): T {
        return currentList[getRealPosition(position)]
    }

    override fun getItemCount(): Int {
        // An empty list reports zero, so the RecyclerView never asks for positions that would need
        // a modulo by zero.
        return if (currentList.isEmpty()) 0 else Int.MAX_VALUE
    }

    val middlePosition: Int
        get() = if (realItemCount == 0) 0 else itemCount / 2 / realItemCount * realItemCount

    val realItemCount: Int
        get() {
            return currentList.size
        }

    fun getRealPosition(position: Int): Int {
        // The list must not be empty, because a modulo by a size of zero throws
        // ArithmeticException.
        return position % currentList.size
    }
}
