package com.galledex.ui.onboarding.adapter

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

class OnBoardingTopicAdapter(private val itemClickListener: OnItemClickListener) :
    ListAdapter<OnBoardingTopicAdapter.TopicSelection, OnBoardingTopicAdapter.TopicVH>(DIFF_CALLBACK) {

    /**
     * A null isSelected counts as not selected. Toggling writes to the wrapper, not to the Topic.
     */
    fun submitTopics(topics: List<Topic>) {
        val selections = topics.map { TopicSelection(it, it.isSelected == true) }
        submitList(selections)
    }

    override fun onBindViewHolder(holder: TopicVH, position: Int) {
        val item = super.getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicVH {
        return TopicVH.create(parent, itemClickListener)
    }

    /**
     * isSelected is mutable and part of data-class equality, so toggling an item also changes how
     * DiffUtil compares it.
     */
    data class TopicSelection(val topic: Topic, var isSelected: Boolean)

    interface OnItemClickListener {
        fun onClick(topic: TopicSelection)
    }

    class TopicVH(view: View, private val itemClickListener: OnItemClickListener) :
        RecyclerView.ViewHolder(view) {
        private val binding = TopicBinding.bind(view)

        fun bind(topic: TopicSelection) {
            with(binding) {
                topicText.setHtmlText(topic.topic.name)
                topicText.isSelected = topic.isSelected
                // Flips the view's state first, then copies it into the item so a rebind keeps it,
                // and reports the updated item.
                topicText.setOnClickListener {
                    topicText.isSelected = !topicText.isSelected
                    topic.isSelected = topicText.isSelected
                    topic.isSelected = topicText.isSelected
                    itemClickListener.onClick(topic)
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup, itemClickListener: OnItemClickListener): TopicVH {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LAYOUT_ID, parent, false)
                return TopicVH(view, itemClickListener)
            }

            /**
             * This is the same layout OnBoardingTopicGroupAdapter uses, so both bind through
             * TopicBinding.
             */
            const val LAYOUT_ID = R.layout.layout_onboarding_topic
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TopicSelection>() {
            override fun areItemsTheSame(oldItem: TopicSelection, newItem: TopicSelection): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: TopicSelection, newItem: TopicSelection): Boolean {
                return oldItem == newItem
            }
        }
    }
}
