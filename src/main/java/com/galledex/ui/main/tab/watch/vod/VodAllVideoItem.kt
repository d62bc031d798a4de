/*
 * Wraps the full all-videos list as one entry of the outer VOD list. displayIn sends it to the
 * holder's displayVodAllVideo. sameAs matches only another VodAllVideoItem whose list is equal
 * element by element.
 */
package com.galledex.ui.main.tab.watch.vod

import com.sg.mc.android.itoday.R
import com.galledex.content.model.VodAllVideo

data class VodAllVideoItem(val vodAllVideos: List<VodAllVideo>) : VodItem() {
    override val type: Int = R.layout.item_vod_all_video_container

    override fun displayIn(viewHolder: VodViewHolder) {
        viewHolder.displayVodAllVideo(this)
    }

    override fun sameAs(item: VodItem): Boolean {
        return item is VodAllVideoItem && vodAllVideos == item.vodAllVideos
    }
}
