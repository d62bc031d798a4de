/*
 * View holder that shows a TrendingTopicsItem as a title above a group of chips, one chip per
 * topic. create inflates the trending-topics layout and builds the holder. displayTrendingTopics
 * then rebuilds the chip group on every bind, and each chip passes its own topic to the shared
 * click listener.
 */
package com.galledex.ui.main.topic_landing

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.ui.binding.RelatedTopicsBinding
import com.google.android.material.chip.Chip
import com.sg.mc.android.itoday.R

class TrendingTopicsVH(
    itemView: View,
    private val itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener,
) : TopicLandingVH(itemView) {

    private val binding = RelatedTopicsBinding.bind(itemView.findViewById(R.id.content))

    override fun displayTrendingTopics(item: TrendingTopicsItem) {
        binding.tvName.text = item.title
        // Clearing first stops chips from a previously bound item from piling up when the holder
        // is recycled.
        binding.groupRelatedTopics.removeAllViews()
        item.topics.forEach { topic ->
            val chip = LayoutInflater.from(itemView.context)
                .inflate(R.layout.item_details_related_topic, binding.groupRelatedTopics, false) as Chip
            // The pixel unit matches getDimension, which already returns the size converted to
            // pixels.
            chip.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.context.resources.getDimension(R.dimen.dp_15)
            )
            chip.text = topic.name
            chip.setOnClickListener { itemClickListener.onItemClick(topic) }
            binding.groupRelatedTopics.addView(chip)
        }
    }

    companion object {

        @LayoutRes
        val LAYOUT_ID = R.layout.item_topic_landing_trending_topics

        fun create(
            parent: ViewGroup,
            itemClickListener: TopicLandingVH.OnTopicLandingItemClickListener,
        ): TopicLandingVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(LAYOUT_ID, parent, false)
            return TrendingTopicsVH(view, itemClickListener)
        }
    }
}
