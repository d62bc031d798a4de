/*
 * Landing-list entry that carries OutBrain entries and hands itself to the view holder's
 * displayOutBrains for rendering.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.OutBrain

data class LandingOutBrainItem(
    val url: String?,
    val outBrains: List<OutBrain>
) : LandingItem(R.color.transparent) {
    override val type: Int
        get() = LandingOutBrainListVH.LAYOUT_ID

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayOutBrains(this)
    }

    override fun sameAs(item: LandingItem): Boolean {
        // The url is not compared, so two items with equal outBrains lists count as the same
        // entry.
        return item is LandingOutBrainItem && item.outBrains == outBrains
    }
}
