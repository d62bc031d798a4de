/*
 * Gives each adapter position a grid span width. Plain story rows take one cell. Featured-style
 * rows take one cell or two depending on showFourCols. All other rows take three cells.
 */
package com.galledex.ui.main.tab.watch

import androidx.recyclerview.widget.GridLayoutManager
import com.galledex.ui.main.tab.FeaturedStory
import com.galledex.ui.main.tab.NormalStory
import com.galledex.ui.main.tab.PrimaryThumbnailStory
import com.galledex.ui.main.tab.ThumbnailStory
import com.galledex.ui.main.tab.WatchFeatureThumbnailStory
import com.galledex.ui.main.tab.WatchThumbnailStory
import com.galledex.ui.main.tab.watch.adapter.WatchAdapter

internal class WatchSpanSizeLookup(
    private val landingAdapter: WatchAdapter,
    private val oneCellWidth: Int,
    private val showFourCols: Boolean,
    private val twoCellWidth: Int,
    private val threeCellWidth: Int,
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * The position just past the list, such as a trailing footer row, takes threeCellWidth. For a
     * 5-item list, position 5 gets it. With showFourCols false, a FeaturedStory takes
     * twoCellWidth.
     */
    override fun getSpanSize(position: Int) = when {
        position == landingAdapter.currentList.size -> threeCellWidth
        else -> when (landingAdapter.currentList[position]) {
            is ThumbnailStory,
            is WatchThumbnailStory,
            is NormalStory -> oneCellWidth

            is FeaturedStory,
            is PrimaryThumbnailStory,
            is WatchFeatureThumbnailStory,
            -> if (showFourCols) oneCellWidth else twoCellWidth

            else -> threeCellWidth
        }
    }
}
