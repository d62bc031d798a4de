package com.galledex.ui.main.tab.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Topic
import app.ui.binding.RecyclerViewBinding
import app.util4.AndroidUtils

/**
 * The whole trending grid is a single row in this list; the inner TrendingTopicsAdapter lays the
 * topics out in columns.
 */
class MenuTrendingAdapter(
    private val itemClickListener: OnItemClickListener
) : ListAdapter<MenuTrendingAdapter.TrendingTopicsGridItem, MenuTrendingAdapter.TrendingTopicsGridVH>(DIFF_UTIL) {

    data class TrendingTopicsGridItem(val trendingTopics: List<Topic>)

    class TrendingTopicsGridVH(
        itemView: View,
        private val itemClickListener: OnItemClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = RecyclerViewBinding.bind(itemView)
        /**
         * Created once per holder and reused across binds; topic clicks go straight to the outer
         * listener.
         */
        private val adapter = TrendingTopicsAdapter(object : TrendingTopicsAdapter.ItemClickListener {
            override fun onClick(item: Topic) {
                itemClickListener.onTrendingTopicClick(item)
            }
        })

        fun bind(trendingTopics: TrendingTopicsGridItem) {
            // submitList diffs against the previously shown topics, so rebinding updates the grid
            // without building a new adapter.
            adapter.submitList(trendingTopics.trendingTopics)
        }

        init {
            // Columns are set once per holder, 2 for phones and 4 for tablets; a later bind never
            // changes them.
            binding.rv.layoutManager = GridLayoutManager(
                itemView.context, AndroidUtils.selectByDeviceType(
                    itemView.context,
                    COLUMN_COUNT_PHONE,
                    COLUMN_COUNT_TABLET
                )
            )
            binding.rv.adapter = adapter
        }

        companion object {

            const val COLUMN_COUNT_TABLET = 4
            const val COLUMN_COUNT_PHONE = 2

            const val LAYOUT_ID = R.layout.item_trending_topics

            fun create(
                parent: ViewGroup,
                itemClickListener: OnItemClickListener
            ): TrendingTopicsGridVH {
                val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
                return TrendingTopicsGridVH(view, itemClickListener)
            }
        }
    }

    override fun onBindViewHolder(holder: TrendingTopicsGridVH, position: Int) {
        val bindingObject = getItem(position)
        holder.bind(bindingObject)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingTopicsGridVH {
        return TrendingTopicsGridVH.create(parent, itemClickListener)
    }

    interface OnItemClickListener {

        fun onTrendingTopicClick(topic: Topic)
    }

    companion object {

        /**
         * Both checks compare the full topic lists, so a list differing in one topic counts as a
         * different item and the row is replaced, not rebound.
         */
        val DIFF_UTIL: DiffUtil.ItemCallback<TrendingTopicsGridItem> =
            object : DiffUtil.ItemCallback<TrendingTopicsGridItem>() {
                override fun areContentsTheSame(
                    oldItem: TrendingTopicsGridItem,
                    newItem: TrendingTopicsGridItem
                ): Boolean {
                    return oldItem.trendingTopics == newItem.trendingTopics
                }

                override fun areItemsTheSame(
                    oldItem: TrendingTopicsGridItem,
                    newItem: TrendingTopicsGridItem
                ): Boolean {
                    return oldItem.trendingTopics == newItem.trendingTopics
                }
            }
    }
}
