/*
 * Shows MySubscription entries, each in one of two forms: a single toggleable name, or an expanded
 * list of its topics. Each CategoryTopicGroupingVH owns its own nested MySubscriptionTopicAdapter,
 * created with isFromMyTopics set to true, so nested topics always start selected. Clicks on
 * nested topics go straight to the shared itemClickListener. Clicks on a single-name entry go to
 * onItemCategoryGroupClickListener together with the new selection state. Both listeners are
 * passed unchanged from this adapter through create into every holder.
 */
package com.galledex.ui.main.tab.my_feed.manage_feed

import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.TopicCategoryBinding

import com.sg.mc.android.itoday.R
import com.galledex.content.model.MySubscription

class MySubscriptionsAdapter(
    private val itemClickListener: MySubscriptionTopicAdapter.OnItemClickListener,
    private val onItemCategoryClickListener: OnItemCategoryGroupClickListener
) : ListAdapter<MySubscription, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<MySubscription>() {
            // Equality of whole objects serves for both identity and contents, so any changed
            // field makes DiffUtil see a different item.
            override fun areItemsTheSame(oldItem: MySubscription, newItem: MySubscription) = oldItem == newItem
            override fun areContentsTheSame(oldItem: MySubscription, newItem: MySubscription) = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryTopicGroupingVH)
            holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryTopicGroupingVH.create(parent, itemClickListener, onItemCategoryClickListener)
    }

    class CategoryTopicGroupingVH(
        private val binding: TopicCategoryBinding,
        private val itemClickListener: MySubscriptionTopicAdapter.OnItemClickListener,
        private val onItemCategoryGroupClickListener: OnItemCategoryGroupClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            @LayoutRes
            const val LAYOUT_ID = R.layout.layout_followed_subscription

            fun create(
                parent: ViewGroup,
                itemClickListener: MySubscriptionTopicAdapter.OnItemClickListener,
                onItemCategoryClickListener: OnItemCategoryGroupClickListener
            ): CategoryTopicGroupingVH {
                // The holder's layout comes from TopicCategoryBinding. The inflater is fetched as
                // a system service from the parent's context. attachToParent is false because
                // RecyclerView attaches the view itself.
                val binding = TopicCategoryBinding.inflate(
                    parent.context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                    parent,
                    false
                )
                return CategoryTopicGroupingVH(binding, itemClickListener, onItemCategoryClickListener)
            }
        }

        /**
         * One nested adapter is created per holder and reused across rebinds. Each bind that
         * expands topics replaces its list through submitList.
         */
        private val topicsAdapter = MySubscriptionTopicAdapter(itemClickListener, true)

        init {
            with(binding) {
                // The nested RecyclerView needs a layout manager, or it lays out no rows.
                rvTopics.layoutManager = LinearLayoutManager(root.context)
                rvTopics.adapter = topicsAdapter
            }
        }

        fun bind(mySubscription: MySubscription) {
            with(binding) {
                // Topic groups and subscriptions of type 2 or 5 show one selectable name instead of their topic list
                if (mySubscription.topicGroup == true ||
                    mySubscription.type == 2 || mySubscription.type == 5
                ) {
                    topicsExpandedContainer.visibility = GONE
                    tvCategoryGroupContainer.visibility = VISIBLE
                    tvCategoryGroupName.text = mySubscription.topicsName
                    // A null isSelected throws here.
                    tvCategoryGroupName.isSelected = mySubscription.isSelected!!
                    tvCategoryGroupName.setOnClickListener {
                        // The new state is derived from the model's flag rather than from the
                        // view. For example, isSelected false makes the view true, then the model
                        // true, and the listener receives (mySubscription, true).
                        tvCategoryGroupName.isSelected = !mySubscription.isSelected!!
                        mySubscription.isSelected = tvCategoryGroupName.isSelected
                        onItemCategoryGroupClickListener.onClick(mySubscription, tvCategoryGroupName.isSelected)
                    }
                } else {
                    topicsExpandedContainer.visibility = VISIBLE
                    tvCategoryGroupContainer.visibility = GONE
                    // Null topics are dropped. On a recycled holder, submitList diffs against the
                    // topics of the previously bound subscription.
                    topicsAdapter.submitList(mySubscription.topics.filterNotNull())
                }
            }
        }
    }

    interface OnItemCategoryGroupClickListener {
        fun onClick(mySubscription: MySubscription, isSelected: Boolean)
    }
}
