/*
 * Shows Topic objects as a list of toggleable text rows. Each Topic is wrapped in an
 * OnBoardingTopicAdapter.TopicSelection that keeps its own non-null selection flag. submitTopics
 * builds a new wrapper for every Topic and seeds the wrapper's flag from the Topic's nullable one.
 * A click flips the view's state and writes it to both the wrapper and the wrapped Topic. The
 * wrapper is then passed to the listener, so both flags match after each click.
 */
package com.galledex.ui.main.tab.home.section_landing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Topic
import com.galledex.ui.onboarding.adapter.OnBoardingTopicAdapter
import app.ui.binding.SimpleTextBinding

class HomeTopicSelectionAdapter(private val itemClickListener: OnTopicClickListener) :
    ListAdapter<OnBoardingTopicAdapter.TopicSelection, HomeTopicSelectionAdapter.TopicVH>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OnBoardingTopicAdapter.TopicSelection>() {
            override fun areItemsTheSame(
                oldItem: OnBoardingTopicAdapter.TopicSelection,
                newItem: OnBoardingTopicAdapter.TopicSelection
            ): Boolean {
                // Identity and content use the same equality check, so any unequal wrapper is
                // diffed as a replaced item.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: OnBoardingTopicAdapter.TopicSelection,
                newItem: OnBoardingTopicAdapter.TopicSelection
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun submitTopics(topics: List<Topic>) {
        // A null Topic flag becomes false. For example, a Topic with isSelected null is shown
        // unselected.
        submitList(topics.map { OnBoardingTopicAdapter.TopicSelection(it, it.isSelected ?: false) })
    }

    override fun onBindViewHolder(holder: TopicVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TopicVH.create(parent, itemClickListener)

    class TopicVH(view: View, private val itemClickListener: OnTopicClickListener) : RecyclerView.ViewHolder(view) {
        private val binding = SimpleTextBinding.bind(view)

        fun bind(topic: OnBoardingTopicAdapter.TopicSelection) {
            binding.textView.text = topic.topic.name
            binding.textView.isSelected = topic.isSelected
            binding.textView.setOnClickListener {
                // The new state comes from the view, not the wrapper, so the row's visible state
                // is what gets inverted.
                binding.textView.isSelected = !binding.textView.isSelected
                topic.isSelected = binding.textView.isSelected
                // The wrapped Topic is updated as well. A later submitTopics with the same Topic
                // objects then seeds the new wrappers with the clicked state rather than the old
                // one.
                topic.topic.isSelected = binding.textView.isSelected
                itemClickListener.onClick(topic)
            }
        }

        companion object {
            @JvmField
            val LAYOUT_ID: Int = R.layout.layout_home_topic_selection

            fun create(parent: ViewGroup, _itemClickListener: OnTopicClickListener): TopicVH {
                val metrics = LayoutInflater.from(parent.context)
                val binding = TopicVH(
                    metrics.inflate(LAYOUT_ID, parent, false),
                    _itemClickListener
                )
                return binding
            }
        }
    }

    interface OnTopicClickListener {
        fun onClick(topics: OnBoardingTopicAdapter.TopicSelection)
    }
}
