/*
 * Landing item for an editor's-pick carousel, carrying its component id, its stories and a mutable
 * snapped index that the carousel holder writes as the user scrolls.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Story

data class EditorsPickItem(
        val componentId: String,
        val stories: List<Story>,
        /**
         * Snapped position within [stories], restored when the carousel is bound again
         */
        var scrollingPosition: Int,
        override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val type: Int
        get() = R.layout.item_editor_pick_carousel

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayEditorsPick(this)
    }

    /**
     * Any EditorsPickItem counts as the same item, whatever its stories or index.
     */
    override fun sameAs(item: LandingItem): Boolean {
        return item is EditorsPickItem
    }
}
