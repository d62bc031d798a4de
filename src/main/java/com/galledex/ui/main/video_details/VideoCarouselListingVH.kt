/*
 * Shows a VideoDetailsCarouselListingItem as a horizontal, snapping RecyclerView inside a row. The
 * layout manager and snap helper are set up once at construction. Each bind attaches the holder's
 * single nested adapter, passes it the current text size and submits the item's stories. Once that
 * list is applied, it scrolls to the adapter's middle position.
 */
package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.video_details.adapter.VideoDetailsCarouselListingAdapter
import app.ui.binding.DividerRecyclerBinding
import app.util4.StartSnapHelper
import app.util4.inflateView

class VideoCarouselListingVH(
    view: View,
    itemClickListener: VideoDetailsVH.OnVideoDetailClick
) :
    VideoDetailsVH(view) {

    private val binding = DividerRecyclerBinding.bind(view)
    /**
     * One adapter lives as long as the holder, so its click listener is fixed at creation and a
     * rebind only replaces its list.
     */
    private val adapter = VideoDetailsCarouselListingAdapter(itemClickListener)

    init {
        val snapHelper: SnapHelper = StartSnapHelper()
        val manager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvContent.layoutManager = manager
        snapHelper.attachToRecyclerView(binding.rvContent)
    }

    override fun displayVideoCarouselListingItem(item:
                                                 VideoDetailsCarouselListingItem) {
        binding.rvContent.adapter = adapter
        adapter.textSize = textSize
        // The scroll sits in the commit callback because submitList can diff in the background.
        // Scrolling right away could act on the old list and its item count.
        adapter.submitList(item.stories) {
            binding.rvContent.scrollToPosition(adapter.middlePosition)
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_video_details_numbered_carousels
        fun create(parent: ViewGroup, itemClickListener: VideoDetailsVH.OnVideoDetailClick): VideoCarouselListingVH =
            VideoCarouselListingVH(
                inflateView(parent, LAYOUT_ID),
                itemClickListener
            )
    }
}
