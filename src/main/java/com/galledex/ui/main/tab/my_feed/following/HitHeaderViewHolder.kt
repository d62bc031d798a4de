/*
 * Holder for header rows; it scales a plain text view and fills it with the header title.
 */
package com.galledex.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import app.ui.binding.PlainTextBinding
import com.sg.mc.android.itoday.R
import app.util4.inflateView

class HitHeaderViewHolder(view: View) : HitViewHolder(view) {

    private val binding = PlainTextBinding.bind(view)

    override fun displayHeader(item: HitHeader) {
        // textSize is set by HitItem.bind just before displayHeader runs, so the scaling follows
        // the adapter's current size.
        setTextScaleSizeFor(textSize, binding.text)
        binding.text.text = item.header
    }

    companion object {
        const val LAYOUT_ID: Int = R.layout.item_subscription_header
        /**
         * The click listener is taken only to fit the shared factory signature and is not used
         * here.
         */
        fun create(viewGroup: ViewGroup, itemClickListener: SubscriptionItemClickListener): HitViewHolder {
            return viewGroup.inflateView(LAYOUT_ID).run { HitHeaderViewHolder(this) }
        }
    }
}
