/*
 * Landing-list entry for a horizontal carousel of external stories. It routes itself to the
 * holder's displayExternalContent.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class ExternalContentItem(
    val componentId: String,
    val stories: List<Story>,
    var ctaTitle: String? = null,
    override val backgroundColor: Int,
    var viewMoreItemId: String = "",
) : LandingItem(backgroundColor) {
    override val type = R.layout.item_external_content_carousel

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayExternalContent(this)
    }

    /**
     * Any two instances match by type alone, whatever their stories or titles.
     */
    override fun sameAs(item: LandingItem): Boolean {
        return item is ExternalContentItem
    }
}
