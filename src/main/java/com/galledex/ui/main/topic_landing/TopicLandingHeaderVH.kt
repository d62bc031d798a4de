/*
 * Header row showing the topic name and a follow button whose taps go to onFollow.
 * displayHeaderFollow sets the button's selected state, its icon and its loading state from the
 * item. Items marked isMinute hide the button entirely.
 */
package com.galledex.ui.main.topic_landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.sg.mc.android.itoday.R
import app.ui.binding.FollowItemBinding

class TopicLandingHeaderVH(
    view: View,
    private val itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener
) : TopicLandingVH(view) {
    private val binding = FollowItemBinding.bind(view)

    init {
        binding.followButton.setOnClickListener { itemClickListener.onFollow() }
    }

    override fun displayHeaderFollow(item: HeaderFollowItem) {
        binding.apply {
            // Scales the name and the following label inside the button by the text size set
            // during bind.
            super.setTextScaleSizeFor(textSize, nameText, followButton.findViewById<View>(R.id.following_text))
            nameText.text = item.title
            if (item.isMinute) {
                followButton.isGone = true
            } else {
                followButton.setIsSelected(item.isFollowing)
                // A tick icon when the topic is followed, and an add icon otherwise.
                val icon = if (item.isFollowing) R.drawable.ic_tick_follow else R.drawable.ic_add_white
                followButton.setButtonIcon(icon)
                if (item.isLoading) {
                    // The loading display receives the current follow state.
                    followButton.showLoading(item.isFollowing)
                }
                // The button is made visible again because a recycled holder may have been hidden
                // by an isMinute item.
                followButton.isVisible = true
            }
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.item_topic_landing_header
        fun create(
            parent: ViewGroup,
            itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener
        ): TopicLandingVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(LAYOUT_ID, parent, false)
            return TopicLandingHeaderVH(view, itemClickListener)
        }
    }
}
