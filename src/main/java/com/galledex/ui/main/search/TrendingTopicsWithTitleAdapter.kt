/*
 * Shows a list of titled sections, each holding a nested grid of topics. The outer adapter diffs
 * sections by title. Each holder owns its own inner `TrendingTopicsAdapter` and grid, created once
 * in the holder and refilled on every bind. A topic tap inside the inner grid is forwarded,
 * unchanged, to the `onTopicClick` passed to the outer adapter.
 */
package com.galledex.ui.main.search

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NameItemBinding
import app.ui.binding.TrendingTopicsBinding
import app.util4.inflateView
import app.util4.selectByDeviceType
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Topic
import com.galledex.ui.main.tab.menu.TrendingTopicsAdapter
import com.galledex.ui.main.tab.menu.TrendingTopicsAdapter.ItemClickListener

class TrendingTopicsWithTitleAdapter(
    private val onTopicClick: (Topic) -> Unit
) : ListAdapter<TrendingTopicsWithTitleAdapter.TopicsWithTitle, TrendingTopicsWithTitleAdapter.TopicsWithTitleVH>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TopicsWithTitle>() {
            override fun areItemsTheSame(
                oldItem: TopicsWithTitle,
                newItem: TopicsWithTitle
            ): Boolean {
                // The title is the section's identity. Two sections with the same title are
                // treated as the same row.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                oldItem: TopicsWithTitle,
                newItem: TopicsWithTitle
            ): Boolean {
                // `TopicsWithTitle` is a data class, so this compares the title and the topic
                // lists element by element.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: TopicsWithTitleVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicsWithTitleVH {
        return TopicsWithTitleVH(
            parent.inflateView(TopicsWithTitleVH.LAYOUT_ID),
            onTopicClick
        )
    }

    class TopicsWithTitleVH(
        view: View,
        onTopicClick: (Topic) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding: TrendingTopicsBinding =
            TrendingTopicsBinding.bind(view)
        /**
         * The title views live in the included `clTitle` layout, so they are bound from that view
         * rather than from the root.
         */
        private val includedBinding: NameItemBinding = NameItemBinding.bind(binding.clTitle)
        /**
         * One inner adapter per holder, kept across rebinds. Its listener wraps the outer callback
         * so inner clicks reach `onTopicClick`.
         */
        private val adapter = TrendingTopicsAdapter(object : ItemClickListener {
            override fun onClick(item: Topic) {
                onTopicClick.invoke(item)
            }
        })

        init {
            with(binding) {
                with(itemView.context) {
                    // The column count comes from `selectByDeviceType`, choosing between
                    // `SPAN_COUNT` (2) and 4 by device type. It is set once in `init`, not per
                    // bind.
                    rvTrendingTopics.layoutManager =
                        GridLayoutManager(
                            this,
                            selectByDeviceType(SPAN_COUNT, 4)
                        )
                }

                rvTrendingTopics.adapter = adapter
            }
        }

        fun bind(item: TopicsWithTitle) {
            includedBinding.tvName.text = item.title
            // When a recycled holder shows a different section, `submitList` replaces the inner
            // list with this section's topics.
            adapter.submitList(item.topics)
        }

        companion object {
            const val LAYOUT_ID = R.layout.item_trending_topics_with_title
            const val SPAN_COUNT = 2
        }
    }

    /**
     * Being a data class gives the structural equality that `areContentsTheSame` relies on.
     */
    data class TopicsWithTitle(
        val title: String,
        val topics: List<Topic>
    )
}
