/*
 * Shows a list of Topic objects as text rows that the user can toggle. The adapter hands its click
 * listener and its isFromMyTopics flag to each TopicVH it creates. When a row is clicked, TopicVH
 * flips the row's selected state, writes that state back into the same Topic instance, and then
 * reports the topic to the listener. MySubscriptionsAdapter nests this adapter with the flag set
 * to true.
 */
package com.galledex.ui.main.tab.my_feed.manage_feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.TextItemBinding

import app.util4.setHtmlText

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Topic

class MySubscriptionTopicAdapter(
    private val itemClickListener: OnItemClickListener,
    private var isFromMyTopics: Boolean = false
) : ListAdapter<Topic, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<Topic>() {
            // Items match only when the whole objects are equal, so DiffUtil treats a changed
            // topic as one removal plus one insertion rather than an in-place update.
            override fun areItemsTheSame(oldItem: Topic, newItem: Topic) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Topic, newItem: Topic) = oldItem == newItem
        }
    }

    /**
     * The cast is sound because onCreateViewHolder only ever returns TopicVH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { (holder as TopicVH).bind(getItem(position)) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TopicVH.create(parent, itemClickListener, isFromMyTopics)
    }

    interface OnItemClickListener {
        fun onClick(subscription: Topic)
    }

    class TopicVH(
        view: View,
        private val itemClickListener: OnItemClickListener,
        private val isFromMyTopics: Boolean
    ) :
        RecyclerView.ViewHolder(view) {

        companion object {
            @LayoutRes
            const val LAYOUT_ID = R.layout.layout_followed_subscription

            fun create(parent: ViewGroup, itemClickListener: OnItemClickListener, isFromMyTopics: Boolean): TopicVH {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LAYOUT_ID, parent, false)
                return TopicVH(view, itemClickListener, isFromMyTopics)
            }
        }

        private var topic: Topic? = null
        private val binding = TextItemBinding.bind(view)
        fun bind(topic: Topic) {
            this.topic = topic
            with(binding) {
                text.setHtmlText(topic.name)
                // In the my-topics mode every row starts selected. Otherwise the topic's own flag
                // decides, and a null isSelected throws here.
                if (isFromMyTopics)
                    text.isSelected = true
                else
                    text.isSelected = topic.isSelected!!
                // The listener is replaced on every bind, so a recycled row acts on the topic
                // bound most recently. The view and the model are kept equal by copying the view's
                // new state into topic.isSelected.
                text.setOnClickListener {
                    text.isSelected = !text.isSelected
                    topic.isSelected = text.isSelected
                    itemClickListener.onClick(topic)
                }
            }
        }
    }
}
