/*
 * List item that carries an advertisement with its label and a flag for showing the label.
 * Identity is the advertisement itself, so a change of label counts as a content change.
 */
package com.galledex.ui.main.topic_landing

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement

data class TopicLandingAdsItem(
    val ads: Advertisement,
    val label: String,
    val labelDisplay: Boolean
) : TopicLandingItem() {
    override val type = R.layout.item_ads

    override fun sameAs(item: TopicLandingItem) = item is TopicLandingAdsItem && item.ads == ads

    override fun displayIn(viewHolder: TopicLandingVH) {
        viewHolder.displayAds(ads, label, labelDisplay)
    }
}
