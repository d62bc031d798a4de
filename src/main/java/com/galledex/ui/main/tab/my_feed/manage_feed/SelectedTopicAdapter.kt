/*
 * Shows Subscription objects as toggleable rows. Each row has a leading icon chosen by
 * subscription type and a trailing topic_selector drawable. A row counts as selected when its
 * subscription is not deleted. A click flips the row, sets isDeleted to the opposite of the new
 * state on the same Subscription instance, and passes it to the listener. The list is diffed by
 * uuid.
 */
package com.galledex.ui.main.tab.my_feed.manage_feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import androidx.core.content.ContextCompat

import app.ui.binding.TopicBinding

import app.user.Subscription

import app.util4.setHtmlText

import com.sg.mc.android.itoday.R

class SelectedTopicAdapter(
    private val itemClickListener: SelectedTopicAdapter.OnItemClickListener,
    private val isMoreTopics: Boolean = false
) : ListAdapter<Subscription, SelectedTopicAdapter.TopicVH>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<Subscription>() {
            // Contents are compared by uuid too. As a result, a changed name or isDeleted under
            // the same uuid is not seen as a change and does not trigger a rebind through the
            // diff.
            override fun areItemsTheSame(oldItem: Subscription, newItem: Subscription) = oldItem.uuid == newItem.uuid
            override fun areContentsTheSame(oldItem: Subscription, newItem: Subscription) = oldItem.uuid == newItem.uuid
        }
    }

    /**
     * Using the position as the view type gives every position its own type. Holders are then not
     * reused across positions, and each new position inflates its own view. onCreateViewHolder
     * ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: SelectedTopicAdapter.TopicVH, position: Int) { holder.bind(getItem(position)) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedTopicAdapter.TopicVH {
        return TopicVH.create(parent, itemClickListener, isMoreTopics)
    }

    interface OnItemClickListener {
        fun onClick(subscription: Subscription)
    }

    class TopicVH(
        view: View,
        private val itemClickListener: SelectedTopicAdapter.OnItemClickListener,
        isMoreTopics: Boolean
    ) :
        RecyclerView.ViewHolder(view) {

        companion object {
            @LayoutRes
            const val LAYOUT_ID = R.layout.layout_onboarding_topic

            fun create(parent: ViewGroup, itemClickListener: SelectedTopicAdapter.OnItemClickListener, isMoreTopics: Boolean): SelectedTopicAdapter.TopicVH {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LAYOUT_ID, parent, false)
                return SelectedTopicAdapter.TopicVH(view, itemClickListener, isMoreTopics)
            }
        }

        private var subscription: Subscription? = null
        private val binding = TopicBinding.bind(view)
        fun bind(subscription: Subscription) {
            this.subscription = subscription
            with(binding) {
                topicText.setHtmlText(subscription.name)
                // A null isDeleted compares unequal to false, so such a subscription shows as
                // unselected.
                topicText.isSelected = subscription.isDeleted == false
                topicText.setOnClickListener {
                    topicText.isSelected = !topicText.isSelected
                    // For example, a selected row that is clicked becomes unselected, and its
                    // subscription gets isDeleted set to true.
                    subscription.isDeleted = !topicText.isSelected
                    itemClickListener.onClick(subscription)
                }
                // Leading icon depends on the subscription type
                val typeIcon = when (subscription.type) {
                    2 -> R.drawable.ic_subscriptions_author_selector
                    3 -> R.drawable.ic_subscriptions_video_selector
                    4 -> R.drawable.ic_subscriptions_audio_selector
                    else -> null
                }
                // The drawables go in start, top, end, bottom order. The type icon goes at the
                // start and topic_selector at the end, sized to their intrinsic bounds.
                topicText.setCompoundDrawablesWithIntrinsicBounds(
                    typeIcon?.let { ContextCompat.getDrawable(topicText.context, typeIcon) },
                    null,
                    ContextCompat.getDrawable(topicText.context, R.drawable.topic_selector),
                    null
                )
            }
        }
    }
}
