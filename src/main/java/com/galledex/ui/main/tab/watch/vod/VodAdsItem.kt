/*
 * Wraps an advertisement as a VOD list row whose type is the item_ads layout id. Identity depends
 * only on the ad, while data-class equality also compares the label and its display flag.
 */
package com.galledex.ui.main.tab.watch.vod

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement

data class VodAdsItem(
    val ads: Advertisement,
    val label: String,
    val labelDisplay: Boolean
) : VodItem() {

    override val type: Int = R.layout.item_ads

    override fun sameAs(item: VodItem): Boolean {
        if (item !is VodAdsItem) return false
        return item.ads == ads
    }

    override fun displayIn(viewHolder: VodViewHolder) {
        viewHolder.displayAds(ad = ads, label = label, contentRating = labelDisplay)
    }
}
