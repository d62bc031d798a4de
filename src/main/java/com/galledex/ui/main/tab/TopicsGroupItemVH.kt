/*
 * Shows a selectable list of topic groups inside a landing row and keeps the chosen ones in a
 * local list. Binding seeds that list from each topic's isSelected flag. Each click from the inner
 * adapter then edits the list, enables Save only while it is non-empty, and reports the list to
 * the landing listener. Save hands the same list to onSaveTopicsGroup, and View all calls
 * onGotoMyFeed.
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
import com.galledex.ui.main.tab.home.section_landing.HomeTopicGroupSelectionAdapter

class TopicsGroupItemVH(
    view: View,
    private val onItemClickListener: LandingVH.OnLandingItemClickListener
) : LandingVH(view) {

    private val binding = TopicSelectionBinding.bind(view)

    /**
     * The click callback and the bind method both use this list. It is cleared and reseeded on
     * every bind, so selections from an earlier item never carry over.
     */
    private val _selectedTopicsGroupList = mutableListOf<Topic>()

    private val topicsGroupAdapter =
        HomeTopicGroupSelectionAdapter(object : HomeTopicGroupSelectionAdapter.OnTopicClickListener {
            override fun onClick(topicsGroup: Topic) {
                // isSelected must be non-null here. When the adapter reports a topic as selected,
                // its membership flips, so a topic already in the list is removed. A topic
                // reported as unselected is dropped, which does nothing if it was absent.
                if (topicsGroup.isSelected!!) {
                    if (_selectedTopicsGroupList.contains(topicsGroup)) {
                        _selectedTopicsGroupList.remove(topicsGroup)
                    } else {
                        _selectedTopicsGroupList.add(topicsGroup)
                    }
                } else {
                    _selectedTopicsGroupList.remove(topicsGroup)
                }

                binding.btnSave.isEnabled = _selectedTopicsGroupList.isEmpty().not()

                // The live list itself is passed, not a copy.
                onItemClickListener.onSelectTopicsGroup(_selectedTopicsGroupList)
            }
        })

    init {
        // Tablets get a three-column staggered grid and other devices a single vertical list.
        binding.topicList.layoutManager = when {
            itemView.context.isTablet() -> StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            else -> LinearLayoutManager(itemView.context)
        }
        binding.topicList.isNestedScrollingEnabled = false
        binding.topicList.adapter = topicsGroupAdapter

        binding.btnSave.setOnClickListener {
            onItemClickListener.onSaveTopicsGroup(_selectedTopicsGroupList)
        }

        binding.btnViewAll.setOnClickListener {
            onItemClickListener.onGotoMyFeed()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun displayrendingTopicsGroupList(item: TopicsGroupItem) {
        _selectedTopicsGroupList.clear()
        // Only isSelected == true counts, so null is treated as unselected. For example, five
        // topics with two flagged true seed two entries and enable Save.
        _selectedTopicsGroupList.addAll(item.topicsGroupList.filter { it.isSelected == true })

        binding.btnSave.isEnabled = _selectedTopicsGroupList.isEmpty().not()

        topicsGroupAdapter.submitTopicsGroup(item.topicsGroupList)
        topicsGroupAdapter.notifyDataSetChanged()
    }

    companion object {
        val LAYOUT_ID = R.layout.item_trending_topics_list

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(LAYOUT_ID, parent, false)

            return TopicsGroupItemVH(
                view = view,
                onItemClickListener = itemClickListener
            )
        }
    }
}
