/*
 * Models a landing component that holds a list of ads and always maps to exactly one AdItem row.
 */
package com.galledex.content.model

import com.galledex.ui.main.tab.AdItem
import com.galledex.ui.main.tab.LandingItem

class AdsComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int,
    val ads: List<Advertisement>?,
) : Component {

    /**
     * The count is ignored; the label, the possibly null ads list, the flag and the index go
     * straight into that single AdItem.
     */
    override fun toLandingItems(index: Int, count: Int): List<LandingItem> =
        listOf(
            AdItem(
                label,
                ads,
                labelDisplay,
                index,
            )
        )

}
