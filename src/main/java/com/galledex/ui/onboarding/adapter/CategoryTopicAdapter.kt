/*
 * Lists topic categories for onboarding, and each row takes one of two forms. A topic-group row is
 * a single selectable name that reports its toggles through OnItemCategoryGroupClickListener. Any
 * other row shows a heading above a nested list of its topics, driven by its own
 * PersonalisationTopicAdapter. Clicks on individual topics go straight to the item listener passed
 * in here.
 */
package com.galledex.ui.onboarding.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MoreTopicsBinding
import com.sg.mc.android.itoday.R
import com.galledex.content.model.MoreTopicsCategory
import com.galledex.ui.personalisation.adapter.PersonalisationTopicAdapter

/**
 * Both listeners are handed to every view holder it creates, so one pair of callbacks serves all
 * rows.
 */
class CategoryTopicAdapter(
    private val itemClickListener: PersonalisationTopicAdapter.OnItemClickListener,
    private val onItemCategoryClickListener: OnItemCategoryGroupClickListener
) : ListAdapter<MoreTopicsCategory, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CategoryVH.create(parent, itemClickListener, onItemCategoryClickListener)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one view type exists, so this type check always passes for holders built by
        // onCreateViewHolder.
        if (holder is CategoryVH) holder.bind(getItem(position))
    }

    class CategoryVH(
        private val binding: MoreTopicsBinding,

        private val itemClickListener: PersonalisationTopicAdapter.OnItemClickListener,
        private val onItemCategoryGroupClickListener: OnItemCategoryGroupClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once for each holder and reused across binds; each bind in the expanded branch
         * replaces its list.
         */
        private val topicsAdapter = PersonalisationTopicAdapter(itemClickListener)

        init {
            val context = binding.root.context
            binding.rvTopics.layoutManager = LinearLayoutManager(context)
            binding.rvTopics.adapter = topicsAdapter
        }

        /**
         * Sets the visibility of both containers on every bind, because a recycled holder may last
         * have shown the other form.
         */
        fun bind(category: MoreTopicsCategory) {
            // A null topicGroup is treated like false, so the row shows the expanded form.
            if (category.topicGroup == true){
                binding.topicsExpandedContainer.visibility = View.GONE
                binding.tvCategoryGroupName.visibility = View.VISIBLE
                binding.tvCategoryGroupName.text = category.topicsName
                // A null isSelected shows the row as unselected.
                binding.tvCategoryGroupName.isSelected = category.isSelected == true
                binding.tvCategoryGroupName.setOnClickListener {
                    // Flips only the view's own state; the category object is not changed, so the
                    // listener must store the new value if a rebind is to keep it.
                    binding.tvCategoryGroupName.isSelected = !binding.tvCategoryGroupName.isSelected
                    onItemCategoryGroupClickListener.onClick(category, binding.tvCategoryGroupName.isSelected)
                }
            }else{
                binding.topicsExpandedContainer.visibility = View.VISIBLE
                binding.tvCategoryGroupName.visibility = View.GONE
                binding.tvCategoryName.text = category.topicsName
                // For example, a category holding three topics fills the nested list with three
                // rows.
                topicsAdapter.submitList(category.topics)
            }
        }

        companion object {
            @LayoutRes
            @JvmField
            val LAYOUT_ID: Int = R.layout.layout_onboarding_topic

            fun create(
                parent: ViewGroup,
                itemClickListener: PersonalisationTopicAdapter.OnItemClickListener,
                onItemCategoryClickListener: OnItemCategoryGroupClickListener
            ): CategoryVH {
                val binding = MoreTopicsBinding.inflate(
                    parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                    parent,
                    false
                )
                return CategoryVH(binding, itemClickListener,onItemCategoryClickListener)
            }
        }
    }

    interface OnItemCategoryGroupClickListener {
        fun onClick(category: MoreTopicsCategory, isSelected: Boolean)
    }

    companion object {
        /**
         * Both checks use equals, so an item whose equals result changes is treated as a removal
         * plus an insertion, not an in-place update.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MoreTopicsCategory>() {
            override fun areItemsTheSame(
                oldItem: MoreTopicsCategory,
                newItem: MoreTopicsCategory
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: MoreTopicsCategory,
                newItem: MoreTopicsCategory
            ): Boolean = oldItem == newItem
        }
    }
}
