/*
 * Landing item for an embedded script block with its base URL, title, text color and an optional
 * story; binding goes through the view holder's displayEmbed.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class Embed(val script: String?,
                 val baseUrl: String?,
                 override val backgroundColor: Int,
                 val title: String?,
                 val discription: String?,
                 val textColor: Int,
                 val story: Story? = null) : LandingItem(backgroundColor) {
    override val type: Int = R.layout.item_landing_embed

    override fun displayIn(viewHolder: LandingVH) {
        return viewHolder.displayEmbed(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        // Two embeds match only when their script strings are equal, which includes both being
        // null.
        return item is Embed && item.script == script
    }
}
