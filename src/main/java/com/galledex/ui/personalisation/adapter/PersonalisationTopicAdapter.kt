/*
 * Shows a list of Topic items as toggleable text rows in a RecyclerView, with ListAdapter diffing
 * new lists by Topic equality. Each row is a TopicVH built with the adapter's shared click
 * listener and isFromMyTopics flag. Binding sets the HTML-rendered name and the selected state. A
 * tap flips the view's selection, writes it back into the Topic object and then passes that Topic
 * to the listener.
 */
package com.galledex.ui.personalisation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.TopicBinding

import app.util4.setHtmlText

import com.sg.mc.android.itoday.R
import com.galledex.content.model.Topic

class PersonalisationTopicAdapter(private val itemClickListener: OnItemClickListener, private var isFromMyTopics: Boolean = false) :
    ListAdapter<Topic, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Topic>() {
        /**
         * Both callbacks compare with ==, so DiffUtil cannot tell "same item" from "same
         * contents"; if Topic equality compares fields, a changed topic is reported as a removal
         * plus an insertion rather than an in-place change.
         */
        override fun areItemsTheSame(
            oldItem: Topic,
            newItem: Topic
        ): Boolean =  oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Topic,
            newItem: Topic
        ): Boolean = oldItem == newItem

    }){
    interface OnItemClickListener {
        fun onClick(topic: Topic)
    }

    class TopicVH(view: View, private val itemClickListener: OnItemClickListener, private val isFromMyTopics:Boolean) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(
                parent: ViewGroup,
                itemClickListener: OnItemClickListener,
                isFromMyTopics: Boolean
            ): TopicVH {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LAYOUT_ID, parent, false)
                return TopicVH(view, itemClickListener,isFromMyTopics)
            }

            val LAYOUT_ID = R.layout.layout_onboarding_topic
        }

        private var topic: Topic? = null
        private val binding: TopicBinding = TopicBinding.bind(view)

        fun bind(topic: Topic) {
            this.topic = topic
            binding.run {
                topicText.setHtmlText(topic.name)
                // In my-topics mode every row shows as selected whatever the topic's own flag
                // says; otherwise isSelected must be non-null or the !! throws.
                if (isFromMyTopics){
                    topicText.isSelected = true
                }else {
                    topicText.isSelected = topic.isSelected!!
                }
                // The view is toggled first and its new state copied into the Topic, so the item
                // held by the adapter is mutated before the listener sees it.
                topicText.setOnClickListener { v ->
                    topicText.isSelected = !topicText.isSelected
                    topic.isSelected = topicText.isSelected
                    itemClickListener.onClick(topic)
                }

            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates TopicVH.
        val topicVH = holder as TopicVH
        val item = getItem(position)

        topicVH.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TopicVH.create(
            parent,
            itemClickListener,
            isFromMyTopics
        )
}
