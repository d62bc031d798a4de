/*
 * Wraps a spotlight component as a landing list item and sends it to displaySpotlight on whichever
 * holder binds it.
 */
package com.galledex.ui.main.tab

import com.sg.mc.android.itoday.R
import com.galledex.content.model.SpotlightComponent

data class SpotlightItem(
    val spotlightComponent: SpotlightComponent,
    override val backgroundColor: Int
) : LandingItem(backgroundColor) {

    override val type: Int
        get() = R.layout.item_landing_spotlight

    override fun displayIn(viewHolder: LandingVH) {
        viewHolder.displaySpotlight(this)
    }

    /**
     * Items with the same component id count as the same item, even if their content differs.
     */
    override fun sameAs(item: LandingItem): Boolean {
        return (item is SpotlightItem) &&
            (spotlightComponent.id == item.spotlightComponent.id)
    }

    /**
     * Content equality compares the whole component and the background colour, unlike sameAs,
     * which checks only the id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpotlightItem) return false
        if (spotlightComponent != other.spotlightComponent) return false
        if (backgroundColor != other.backgroundColor) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, a component hash of 10 and colour 5 give 10 * 31 + 5 = 315.
        return spotlightComponent.hashCode() * 31 + backgroundColor
    }
}
