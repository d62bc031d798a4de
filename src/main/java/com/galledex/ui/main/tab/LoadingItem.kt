/*
 * Placeholder landing row shown in place of content; it reports R.layout.item_loading as its type
 * and binds nothing into its holder.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R

data class LoadingItem(
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override val type: Int
        get() = R.layout.item_loading

    /**
     * Any LoadingItem matches any other, whatever its backgroundColor.
     */
    override fun sameAs(item: LandingItem): Boolean {
        return item is LoadingItem
    }

    override fun displayIn(viewHolder: LandingVH) {
        // Do nothing.
    }
}
