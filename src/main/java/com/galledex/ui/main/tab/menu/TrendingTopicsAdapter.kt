/*
 * Lists trending Topic entries as single-text rows and reports a tap on a row, with its topic, to
 * an ItemClickListener. Each row inflates item_trending_topic and binds through TextOnlyBinding,
 * and the flex flag changes only the row's width. DiffUtil matches rows by id and rebinds a row
 * when its name changes.
 */
package com.galledex.ui.main.tab.menu

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextOnlyBinding
import app.util4.inflateView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Topic

class TrendingTopicsAdapter(
    private val itemClickListener: ItemClickListener, private val isFlexLayout: Boolean = false
) : ListAdapter<Topic, TrendingTopicsAdapter.TrendingTopicVH>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: TrendingTopicVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        inflateView(parent, R.layout.item_trending_topic).let {
            // In flex layout the row width becomes WRAP_CONTENT, so each row sizes to its text;
            // otherwise the inflated layout params stay as they are.
            if (isFlexLayout) {
                val lp = it.layoutParams
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.layoutParams = lp
            }
            TrendingTopicVH(it, itemClickListener)
        }

    // ------------------ INTERNALS ---------------------------------------------

    companion object {

        val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<Topic>() {

                override fun areItemsTheSame(oldItem: Topic, newItem: Topic) =
                    oldItem.id == newItem.id

                // Contents compare id and name, so a topic whose name changes under the same id is
                // rebound.
                override fun areContentsTheSame(oldItem: Topic, newItem: Topic) =
                    oldItem.id == newItem.id && oldItem.name == newItem.name
            }
    }

    class TrendingTopicVH(itemView: View, private val itemClickListener: ItemClickListener) :
        RecyclerView.ViewHolder(itemView) {

        val binding: TextOnlyBinding = TextOnlyBinding.bind(itemView)

        fun bind(trendingTopic: Topic) {
            // A null name shows as empty text, and whitespace around the name is trimmed.
            binding.textView.text = trendingTopic.name?.trim() ?: ""
            // The click listener is set again on each bind, so a recycled row reports the topic it
            // now shows.
            binding.root.setOnClickListener { itemClickListener.onClick(trendingTopic) }
        }

    }

    interface ItemClickListener {
        fun onClick(topic: Topic)
    }
}
