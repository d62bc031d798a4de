/*
 * Title landing item built from a title component and a label color; two items are treated as the
 * same when their component labels are equal.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.TitleComponent

data class TitleItem(
    val component: TitleComponent,
    val labelColor: Int,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {
    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayTitle(this)
    }

    override val type: Int = R.layout.item_title
    override fun sameAs(item: LandingItem) = (item is TitleItem) && (component.label == item.component.label)
}
