/*
 * Holder for an advertisement row in the following list; it fills an ads view from the item's
 * advertisement, with a label taken from string resources.
 */
package com.galledex.ui.main.tab.my_feed.following

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.AdsViewBinding
import com.sg.mc.android.itoday.R

class HitAdvertisementVH(view: View) : HitViewHolder(view) {

    private val binding = AdsViewBinding.bind(view)

    override fun displayAdvertisement(item: SearchResultAdvertisementItem) {
        binding.adsView.displayAds(
            item.advertisement, itemView.resources.getString(R.string.msg_advertisement),
            true, false, true,
        )
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_ads

        /**
         * Takes the click listener only to match the shared factory signature, which ad rows do
         * not use; the view is inflated without attaching it to the parent, as RecyclerView
         * requires.
         */
        fun create(parent: ViewGroup, itemClickListener: SubscriptionItemClickListener): HitAdvertisementVH {
            return LayoutInflater.from(parent.context)
                .inflate(LAYOUT_ID, parent, false).let {
                    HitAdvertisementVH(
                        it
                    )
                }
        }
    }
}
