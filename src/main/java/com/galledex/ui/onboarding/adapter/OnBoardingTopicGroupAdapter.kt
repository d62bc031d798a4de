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
import com.galledex.content.model.MoreTopicsCategory

class OnBoardingTopicGroupAdapter(private val itemClickListener: OnItemClickListener) :
    ListAdapter<MoreTopicsCategory, OnBoardingTopicGroupAdapter.TopicVH>(DIFF_CALLBACK) {

    /**
     * The list is handed over as is. Clicks set isSelected on these same objects, so the caller's
     * categories change too.
     */
    fun submitTopicsGroup(groups: List<MoreTopicsCategory>) {
         submitList(groups)
    }

    override fun onBindViewHolder(holder: TopicVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicVH {
        return TopicVH.create(parent, itemClickListener)
    }

    interface OnItemClickListener {
        fun onClick(topic: MoreTopicsCategory)
    }

    class TopicVH(view: View, private val itemClickListener: OnItemClickListener) :
        RecyclerView.ViewHolder(view) {
        private val binding = TopicBinding.bind(view)

        fun bind(topicGroup: MoreTopicsCategory) {
            with(binding) {
                topicText.setHtmlText(topicGroup.topicsName)
                // A null isSelected is shown as unselected.
                topicText.isSelected = topicGroup.isSelected == true
                // Toggles the view, copies the new state onto the category, then reports it. The
                // listener is replaced on every bind, so it targets the category bound last.
                topicText.setOnClickListener {
                    topicText.isSelected = !topicText.isSelected
                    topicGroup.isSelected = topicText.isSelected
                    itemClickListener.onClick(topicGroup)
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup, itemClickListener: OnItemClickListener): TopicVH {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LAYOUT_ID, parent, false)
                return TopicVH(view, itemClickListener)
            }

            const val LAYOUT_ID = R.layout.layout_onboarding_topic
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MoreTopicsCategory>() {
            // Equality serves as both the identity and the contents check, so an item whose fields
            // change is treated as a different item.
            override fun areItemsTheSame(oldItem: MoreTopicsCategory, newItem: MoreTopicsCategory): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: MoreTopicsCategory, newItem: MoreTopicsCategory): Boolean {
                return oldItem == newItem
            }
        }
    }
}
