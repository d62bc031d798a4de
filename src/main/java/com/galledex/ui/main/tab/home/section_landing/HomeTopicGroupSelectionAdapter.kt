/*
 * Shows Topic objects as a list of text rows that toggle on click. The selection is stored on each
 * Topic itself and then reported to a listener. The adapter passes its listener to every holder it
 * creates. bind seeds the text view's selected state from the Topic's nullable flag. A click flips
 * the view, writes the new state back to the same Topic instance the list holds, and then notifies
 * the listener.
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
import app.ui.binding.SimpleTextBinding

class HomeTopicGroupSelectionAdapter(private val itemClickListener: OnTopicClickListener) :
    ListAdapter<Topic, HomeTopicGroupSelectionAdapter.TopicVH>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Topic>() {
            // Item identity and content both use the same equality check. If two topics are
            // unequal, DiffUtil treats the new one as a different item, not as the same item with
            // changed content.
            override fun areItemsTheSame(oldItem: Topic, newItem: Topic): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Topic, newItem: Topic): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun submitTopicsGroup(topicGroups: List<Topic>) {
        submitList(topicGroups)
    }

    override fun onBindViewHolder(holder: TopicVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TopicVH.create(parent, itemClickListener)

    class TopicVH(view: View, private val itemClickListener: OnTopicClickListener) : RecyclerView.ViewHolder(view) {
        private val binding = SimpleTextBinding.bind(view)

        fun bind(topicGroup: Topic) {
            binding.textView.text = topicGroup.name
            // A null flag counts as not selected.
            binding.textView.isSelected = topicGroup.isSelected == true
            binding.textView.setOnClickListener {
                // The toggle starts from the view's current state, not from the Topic. For
                // example, a row shown selected becomes unselected, and the Topic's flag is set to
                // false before the listener runs.
                binding.textView.isSelected = !binding.textView.isSelected
                topicGroup.isSelected = binding.textView.isSelected
                itemClickListener.onClick(topicGroup)
            }
        }

        companion object {
            @JvmField
            val LAYOUT_ID: Int = R.layout.layout_home_topic_selection

            fun create(parent: ViewGroup, _itemClickListener: OnTopicClickListener): TopicVH {
                val metrics = LayoutInflater.from(parent.context)
                // The view is inflated with attachToRoot false because RecyclerView attaches
                // holder views itself.
                val binding = TopicVH(
                    metrics.inflate(LAYOUT_ID, parent, false),
                    _itemClickListener
                )
                return binding
            }
        }
    }

    interface OnTopicClickListener {
        fun onClick(topicsGroup: Topic)
    }
}
