/*
 * Binds the subscription spotlight row. Its only wired behaviour is the manage-feed button, which
 * calls the listener's manageInterests. It overrides no display method, so the row stays exactly
 * as inflated.
 */
package com.galledex.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.sg.mc.android.itoday.R
import app.ui.binding.SpotlightBinding2
import app.util4.inflateView

class HitSpotlightViewHolder(
    view: View,
    private val itemClickListener: SubscriptionItemClickListener
) : HitViewHolder(view) {

    private val binding = SpotlightBinding2.bind(view)

    init {
        binding.btnManageFeed.setOnClickListener {
            itemClickListener.manageInterests()
        }
    }

    companion object {

        @LayoutRes
        const val LAYOUT_ID = R.layout.item_subscription_spotlight

        /**
         * Factory registered in HitViewHolder.CREATORS under the spotlight layout; it inflates
         * that layout into the parent and returns the holder typed as the base class.
         */
        fun create(
            viewGroup: ViewGroup,
            itemClickListener: SubscriptionItemClickListener
        ): HitViewHolder =
            HitSpotlightViewHolder(
                viewGroup.inflateView(LAYOUT_ID),
                itemClickListener
            )
    }
}
