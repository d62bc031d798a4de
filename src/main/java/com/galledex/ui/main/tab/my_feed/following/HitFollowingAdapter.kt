/*
 * Displays subscriptions as text labels, one per row, with the changes between lists worked out by
 * Subscription's diff callback. Each holder only writes the subscription name into its text view.
 */
package com.galledex.ui.main.tab.my_feed.following

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LabelBinding
import com.sg.mc.android.itoday.R
import app.user.Subscription
import app.util4.inflateView
import app.util4.unescapeHtmlEntities

class HitFollowingAdapter : ListAdapter<Subscription, HitFollowingAdapter.HitFollowingViewHolder>(Subscription.DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: HitFollowingViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HitFollowingViewHolder =
        parent.inflateView(HitFollowingViewHolder.LAYOUT_ID).let(::HitFollowingViewHolder)

    class HitFollowingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = LabelBinding.bind(view)

        fun bind(subscription: Subscription) {
            // HTML entities in the name are unescaped first; a null name leaves the label empty.
            binding.text.text = subscription.name?.unescapeHtmlEntities()
        }

        companion object {
            const val LAYOUT_ID = R.layout.item_hit_following
        }
    }
}
