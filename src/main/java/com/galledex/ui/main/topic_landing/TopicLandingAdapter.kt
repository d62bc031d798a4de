/*
 * Adapter for the topic landing list. Each TopicLandingItem's type is a layout id, and it picks a
 * holder factory from TopicLandingVH.CREATORS. Binding goes through item.bind, which passes the
 * adapter's text size to both the item and the holder before display. A single internal listener
 * turns the holders' untyped callbacks into the typed callbacks of OnItemClickListener.
 * DIFF_CALLBACK uses the items' own sameAs for identity and adds a text size check for content.
 */
package com.galledex.ui.main.topic_landing

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galledex.content.model.Author
import com.galledex.content.model.Story
import com.galledex.content.model.Topic
import com.galledex.ui.TodayListAdapter

class TopicLandingAdapter(
    private val itemClickListener: OnItemClickListener
) : TodayListAdapter<TopicLandingItem, TopicLandingVH>(DIFF_CALLBACK) {

    interface OnItemClickListener {
        fun onFollow()
        fun onSortAndFilter()
        fun onTopicClick(topic: Topic)
        fun onStoryClick(story: Story)
        fun onAuthorAboutClick(view: View, author: Author)
        fun onStoryOptionsClick(view: View, story: Story)
        fun onPageIndexClick(pageIndex: Int)
        fun onTwitterClick(userName: String)
    }

    /**
     * One instance is shared by all holders and dispatches on the runtime type of the data.
     */
    private val topicLandingItemClickListener =
        object : TopicLandingVH.OnTopicLandingItemClickListener {
            override fun onFollow() {
                itemClickListener.onFollow()
            }

            override fun onItemClick(data: Any) {
                // An Int is treated as a page index, and data of any other type is ignored.
                when (data) {
                    is Topic -> itemClickListener.onTopicClick(data)
                    is Story -> itemClickListener.onStoryClick(data)
                    is Int -> itemClickListener.onPageIndexClick(data)
                }
            }

            override fun onItemOptionsClick(view: View, data: Any) {
                // Only Story and Author are routed, and other data is dropped.
                when (data) {
                    is Story -> itemClickListener.onStoryOptionsClick(view, data)
                    is Author -> itemClickListener.onAuthorAboutClick(view, data)
                }
            }

            override fun onSortAndFilter() {
                itemClickListener.onSortAndFilter()
            }

            override fun onTwitterClick(userName: String) {
                itemClickListener.onTwitterClick(userName)
            }
        }

    /**
     * For example, a TopicLandingAdsItem returns R.layout.item_ads, which must be a key in
     * CREATORS.
     */
    override fun getItemViewType(position: Int) = getItem(position).type

    override fun onBindViewHolder(holder: TopicLandingVH, position: Int) {
        getItem(position)?.bind(holder, textSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicLandingVH {
        // A view type with no registered factory throws instead of producing an empty holder.
        return TopicLandingVH.CREATORS[viewType]?.invoke(parent, topicLandingItemClickListener)
            ?: throw IllegalArgumentException("Invalid view type: $viewType")
    }

    override fun onViewAttachedToWindow(holder: TopicLandingVH) {
        super.onViewAttachedToWindow(holder)
        println("TopicLandingAdapter = ${holder::class.java.simpleName}")
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TopicLandingItem>() {
            override fun areItemsTheSame(
                oldItem: TopicLandingItem,
                newItem: TopicLandingItem
            ): Boolean {
                // Identity is left to each subtype, for example a story id or an advertisement.
                return oldItem.sameAs(newItem)
            }

            override fun areContentsTheSame(
                oldItem: TopicLandingItem,
                newItem: TopicLandingItem
            ): Boolean {
                // textSize is declared in the base class body rather than in a data class
                // constructor, so data class equality ignores it. Without this second check, a
                // text size change alone would not rebind the rows.
                return oldItem == newItem && oldItem.textSize == newItem.textSize
            }
        }
    }
}
