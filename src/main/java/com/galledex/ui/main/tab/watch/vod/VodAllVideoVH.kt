/*
 * Outer-list row that holds a nested two-column grid of all-video entries. The constructor wires
 * the grid and its adapter once. Each displayVodAllVideo call then submits the new list, and the
 * first call also adds the spacing decoration. Clicks from the grid cells go straight to the
 * listener passed in at creation.
 */
package com.galledex.ui.main.tab.watch.vod

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.RecyclerBinding3
import app.util4.dpToPx
import app.util4.inflateView
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.details.article.GridSpacingItemDecoration
import com.galledex.ui.main.details.article.Spacing

class VodAllVideoVH(view: View, itemClickListener: VodViewHolder.OnClickListener) : VodViewHolder(view) {

    private val binding = RecyclerBinding3.bind(view)
    /**
     * One adapter per row holder, kept across rebinds, so submitList diffs each new list against
     * the one shown before.
     */
    private val adapter = VodAllVideoAdapter(itemClickListener)

    init {
        binding.recyclerView.layoutManager = GridLayoutManager(view.context, SPAN_COUNT)
        binding.recyclerView.adapter = adapter
        // Turned off so the inner grid does not scroll by itself and scrolling is left to the
        // enclosing list.
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun displayVodAllVideo(item: VodAllVideoItem) {
        val context = itemView.context
        adapter.submitList(item.vodAllVideos)

        // Add the grid spacing only once, since view holders get rebound
        if (binding.recyclerView.itemDecorationCount == 0) {
            // Each of the three spacing values is 15dp, converted to pixels for the screen density
            // of this context.
            val spacing = Spacing(
                dpToPx(context, 15),
                dpToPx(context, 15),
                dpToPx(context, 15)
            )
            val itemDecoration = GridSpacingItemDecoration(SPAN_COUNT, spacing)
            binding.recyclerView.addItemDecoration(itemDecoration)
        }
    }

    companion object {
        private const val SPAN_COUNT = 2
        /**
         * Exposes LAYOUT_ID as a plain static field to Java callers.
         */
        @JvmField
        val LAYOUT_ID: Int = R.layout.item_vod_all_video_container

        fun create(parent: ViewGroup, itemClickListener: VodViewHolder.OnClickListener): VodAllVideoVH {
            return VodAllVideoVH(
                parent.inflateView(LAYOUT_ID),
                itemClickListener
            )
        }
    }
}
