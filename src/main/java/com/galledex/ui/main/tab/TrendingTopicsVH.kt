/*
 * Shows trending topics as a selectable list inside a landing row, with the same layout and tablet
 * grid as the topic-group row. Clicks from the inner adapter edit a local selection list that only
 * decides whether Save is enabled. The selection is never reported to the listener, and View all
 * calls onGotoMyFeed.
 */
package com.galledex.ui.main.tab

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.TopicSelectionBinding
import app.util4.isTablet
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Topic
import com.galledex.ui.main.tab.home.section_landing.HomeTopicSelectionAdapter
import com.galledex.ui.main.topic_landing.TrendingTopicsItem
import com.galledex.ui.onboarding.adapter.OnBoardingTopicAdapter

class TrendingTopicsVH(
    view: View,
    private val onItemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {

    private val binding = TopicSelectionBinding.bind(view)

    /**
     * Holds the bare Topic taken out of each TopicSelection, and every rebind clears it.
     */
    private val _selectedTopicsList = mutableListOf<Topic>()

    private val topicsAdapter =
        HomeTopicSelectionAdapter(object : HomeTopicSelectionAdapter.OnTopicClickListener {
            override fun onClick(topic: OnBoardingTopicAdapter.TopicSelection) {
                // A topic reported as selected flips membership, so one already present is
                // removed. A topic reported as unselected is dropped, which does nothing when it
                // is absent.
                if (topic.isSelected) {
                    if (_selectedTopicsList.contains(topic.topic)) {
                        _selectedTopicsList.remove(topic.topic)
                    } else {
                        _selectedTopicsList.add(topic.topic)
                    }
                } else {
                    _selectedTopicsList.remove(topic.topic)
                }
                binding.btnSave.isEnabled = _selectedTopicsList.isEmpty().not()
            }
        })

    init {
        binding.topicList.layoutManager = when {
            // Tablets get a three-column staggered grid and other devices a single vertical list.
            itemView.context.isTablet() -> StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            else -> LinearLayoutManager(itemView.context)
        }
        // Nested scrolling is off so the inner list does not take part in nested scrolling with
        // the outer landing list.
        binding.topicList.isNestedScrollingEnabled = false
        binding.topicList.adapter = topicsAdapter

        binding.btnSave.setOnClickListener {
            // Save click does nothing here
        }

        binding.btnViewAll.setOnClickListener {
            onItemClickListener.onGotoMyFeed()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun displayTrendingTopicsList(item: TrendingTopicsItem) {
        // Unlike the topic-group row, nothing is seeded from the item, so Save is always disabled
        // right after binding, whatever selection state the topics carry.
        _selectedTopicsList.clear()
        binding.btnSave.isEnabled = _selectedTopicsList.isEmpty().not()
        topicsAdapter.submitTopics(item.topics)
        topicsAdapter.notifyDataSetChanged()
    }

    companion object {
        val LAYOUT_ID = R.layout.item_trending_topics_list

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(LAYOUT_ID, parent, false)

            return TrendingTopicsVH(
                view = view,
                onItemClickListener = itemClickListener
            )
        }
    }
}
