/*
 * Holds an embed script with its base and article URLs for the details list, hands itself to a
 * holder's displayEmbed, and matches another Embed only by script.
 */
package com.galledex.ui.main.video_details

import com.sg.mc.android.itoday.R

data class Embed(
    val script: String?,
    val baseUrl: String?,
    val articleUrl: String?,
    override val backgroundColor: Int,
) : VideoDetailsItem(backgroundColor) {
    override val type: Int
        get() = R.layout.item_details_embed

    override fun displayIn(viewHolder: VideoDetailsVH) {
        viewHolder.displayEmbed(this)
    }

    override fun sameAs(item: VideoDetailsItem): Boolean = item is Embed && item.script == script
}
