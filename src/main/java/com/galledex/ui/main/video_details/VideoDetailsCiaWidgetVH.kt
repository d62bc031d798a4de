/*
 * Binds a video-details row that shows a horizontal strip of articles, delegating each article
 * cell to a nested VideoDetailsCiaWidgetAdapter. The constructor wires a single-row Flexbox layout
 * into the inner RecyclerView once, and displayVideoCiaWidget later feeds that adapter. Article
 * clicks reach the listener passed to create through the adapter.
 */
package com.galledex.ui.main.video_details

import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.video_details.adapter.VideoDetailsCiaWidgetAdapter
import app.ui.binding.ContentListBinding
import app.util4.inflateView

class VideoDetailsCiaWidgetVH(
    view: View,
    itemClickListener: VideoDetailsVH.OnVideoDetailClick
) : VideoDetailsVH(view) {
    private val binding = ContentListBinding.bind(view)

    private val adapter = VideoDetailsCiaWidgetAdapter(itemClickListener)

    init {
        val context = view.context
        val layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            // NOWRAP keeps every article on one line instead of breaking into extra rows.
            flexWrap = FlexWrap.NOWRAP
        }

        with(binding.contentList) {
            setLayoutManager(layoutManager)
            // The qualified this is needed because inside with(binding.contentList) a bare adapter
            // names the RecyclerView's own property.
            adapter = this@VideoDetailsCiaWidgetVH.adapter
            setHasFixedSize(false)
        }
    }

    override fun displayVideoCiaWidget(item: VideoDetailsCiaWidgetItem) {
        // The inherited textSize is copied before submitList so cells bound from the new list use
        // the current size.
        adapter.textSize = textSize
        adapter.submitList(item.articles)
    }

    companion object {
        @JvmField
        val LAYOUT_ID = R.layout.item_video_details_cia_widgets

        fun create(
            parent: ViewGroup,
            itemClickListener: VideoDetailsVH.OnVideoDetailClick
        ): VideoDetailsCiaWidgetVH =
            VideoDetailsCiaWidgetVH(parent.inflateView(LAYOUT_ID), itemClickListener)
    }
}
