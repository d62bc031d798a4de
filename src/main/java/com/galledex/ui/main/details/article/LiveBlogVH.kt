/*
 * Renders a live blog article item with a title, an update time, a collapsible list of key points
 * and a paged, sortable feed of live events in a nested RecyclerView. displayLiveBlog is the entry
 * point: it can reset state for a refresh, then calls bindKeyPoints and bindLiveEvents. The feed
 * adapter's current list size is shared state. It carries how many events are shown across
 * rebinds, sort taps and load-more taps, and getSortedLiveEventsList turns that count into the
 * slice to submit.
 */
package com.galledex.ui.main.details.article

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LiveEventBinding
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.KeyPoint
import com.galledex.content.model.LiveEvent
import com.galledex.ui.custom_view.KeyPointView
import com.galledex.ui.main.details.article.live_event.LiveEventFeedAdapter

@SuppressLint("ClickableViewAccessibility")
class LiveBlogVH(itemView: View, private val itemClickListener: ArticleAdapter.OnItemClickListener?) : ArticleDetailsVH(itemView) {

    private val binding = LiveEventBinding.bind(itemView)

    private val adapter = LiveEventFeedAdapter()

    /**
     * Kept so that each bind can unregister the previous observer before adding a new one;
     * otherwise older observers would keep comparing the adapter against an older event list.
     */
    private var liveEventObserver: RecyclerView.AdapterDataObserver? = null

    init {
        binding.rvLiveEvent.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvLiveEvent.adapter = adapter
    }

    private fun bindKeyPoints(list: List<KeyPoint>) = with(binding) {
        llKeyPoints.run {
            removeAllViews()
            for (item in list) {
                addView(KeyPointView(itemView.context).apply {
                    display(item)
                    setTextSize(textSize)
                    setOnClickListener {
                        val currentList = adapter.currentList
                        val index = currentList.indexOfFirst { event ->
                            event.id == item.id
                        }
                        // A key point whose id matches no event in the feed falls back to the
                        // first position.
                        val selectedIndex = if (index == -1) 0 else index

                        // getChildAt counts attached child views, not adapter positions, and
                        // returns null when there is no such child; in that case the offset is
                        // just the feed's own top.
                        val top = binding.rvLiveEvent.getChildAt(selectedIndex).let {
                            binding.rvLiveEvent.top + (it?.top ?: 0)
                        }
                        itemClickListener?.onKeyPointItemClick(absoluteAdapterPosition, top)
                    }
                })

            }
        }
        btToggleExpand.setOnCheckedChangeListener { _, isChecked ->
            llKeyPoints.isVisible = isChecked
        }
    }

    private fun bindLiveEvents(list: List<LiveEvent>) = with(binding) {

        liveEventObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        liveEventObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Load more hides once the adapter holds the full list. For example, with 12
                // events, it hides once all 12 are shown.
                btLoadMore.isVisible = adapter.itemCount != list.size
            }
        }.also { adapter.registerAdapterDataObserver(it) }

        // Keep the number of already shown events, or start with the default page size
        val size = if (adapter.currentList.size > 0) adapter.currentList.size else EVENT_LIMIT
        adapter.submitList(getSortedLiveEventsList(this, list, size))

        btSort.setOnClickListener {
            adapter.submitList(getSortedLiveEventsList(this, list, adapter.currentList.size))
        }

        btLoadMore.setOnClickListener {
            adapter.submitList(getSortedLiveEventsList(this, list, adapter.currentList.size + EVENT_LIMIT))
        }
    }

    /**
     * Example with 12 events e1..e12 and size 5: unsorted, this returns e8..e12; with sort
     * checked, the list is reversed to e12..e1 and the last five give e5..e1. A size larger than
     * the list returns the whole list.
     */
    private fun getSortedLiveEventsList(binding: LiveEventBinding, list: List<LiveEvent>, size: Int): List<LiveEvent> {
        val sortedList = when (binding.btSort.isChecked) {
            true -> list.reversed()
            else -> list
        }
        return sortedList.takeLast(size)
    }

    override fun displayLiveBlog(item: ArticleDetailsItem.LiveBlog) {
        binding.apply {

            super.setTextScaleSizeFor(textSize, tvTitle, tvLastUpdated)

            // Auto Refresh
            if (item.shouldRefresh) {
                // A refresh returns to the unsorted order and clears the feed at once, so
                // bindLiveEvents sees an empty list and starts again from EVENT_LIMIT; the key
                // points are also expanded.
                btSort.isChecked = false
                adapter.submitList(null)
                llKeyPoints.isVisible = true
                btToggleExpand.isChecked = true
            }

            tvTitle.setHtmlText(item.title)
            tvLastUpdated.text = item.lastUpdate

            groupKeyPoint.isVisible = item.keyPoints.isNotEmpty()
            groupLiveEvent.isVisible = item.liveEvents.isNotEmpty()
            // Shown up front; the observer registered in bindLiveEvents hides it once every event
            // has been inserted.
            btLoadMore.isVisible = item.liveEvents.isNotEmpty()
            bindKeyPoints(item.keyPoints)
            bindLiveEvents(item.liveEvents)
        }

    }

    companion object {
        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(LAYOUT_ID, parent, false)
            return LiveBlogVH(itemView, listener)
        }

        const val EVENT_LIMIT = 5

        const val LAYOUT_ID = R.layout.item_details_live_blog
    }
}
