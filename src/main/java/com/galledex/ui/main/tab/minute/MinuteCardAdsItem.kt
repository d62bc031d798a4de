/*
 * List item for an advertisement card in the minute landing list. It renders by passing its fields
 * to the view holder's displayAds and is tied to no story.
 */
package com.galledex.ui.main.tab.minute

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement
import com.galledex.content.model.Story

data class MinuteCardAdsItem(
    val ads: Advertisement,
    val label: String,
    val labelDisplay: Boolean,
    val showAds: Boolean = true,
) : MinuteCardLandingItem() {

    override val type: Int = R.layout.minute_card_ads_item

    override fun displayIn(viewHolder: MinuteCardLandingVH) = viewHolder
        .displayAds(
            ads,
            label,
            labelDisplay,
            showAds,
        )

    override fun currentItem(): Story? = null

    /**
     * Identity ignores label and labelDisplay, so items that differ only in those fields count as
     * the same.
     */
    override fun sameAs(item: MinuteCardLandingItem): Boolean {
        return if (item is MinuteCardAdsItem) {
            item.ads == this.ads && item.showAds == this.showAds
        } else {
            false
        }
    }
}
