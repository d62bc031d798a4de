/*
 * Landing-list entry that wraps one interactive component and binds through displayInteractiveItem
 * on the item_interactive layout.
 */
package com.galledex.ui.main.tab

import androidx.annotation.ColorInt
import com.sg.mc.android.itoday.R
import com.galledex.content.model.InteractiveComponent

data class InteractiveItem(val interactiveComponent: InteractiveComponent, @ColorInt override val backgroundColor: Int): LandingItem(backgroundColor) {
    override fun sameAs(item: LandingItem): Boolean {
        // Two entries are the same item when they are both InteractiveItem and their components
        // share an id, even if other fields differ.
        return item is InteractiveItem && interactiveComponent.id == item.interactiveComponent.id
    }

    override val type: Int = R.layout.item_interactive

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displayInteractiveItem(this)
    }
}
