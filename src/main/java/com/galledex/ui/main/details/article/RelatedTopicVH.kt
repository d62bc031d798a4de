/*
 * Renders an article's related topics as Material chips, one per topic, inside a chip group. On
 * each bind the group is emptied and refilled. Each chip is inflated, labelled, given the holder's
 * text scale and wired to call onRelatedTopicClick with its topic and false.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import app.ui.binding.RelatedTopicsBinding
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Topic

class RelatedTopicVH(
    itemView: View,
    private val itemClickListener: ArticleAdapter.OnItemClickListener?,
) : ArticleDetailsVH(itemView) {

    companion object {
        const val LAYOUT_ID: Int = R.layout.item_details_related_topics
        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH = RelatedTopicVH(
            LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
            listener
        )
    }

    private val binding = RelatedTopicsBinding.bind(itemView)

    override fun displayRelatedTopics(item: ArticleDetailsItem.RelatedTopic) {
        setTextScaleSizeFor(textSize, binding.tvName)

        // Holders are recycled, so without this clear the chips from earlier binds would pile up
        // next to the new ones.
        binding.groupRelatedTopics.removeAllViews()
        for (topic in item.topics) {
            val chipView =
                LayoutInflater.from(itemView.context)
                    .inflate(R.layout.item_details_related_topic, binding.groupRelatedTopics, false) as Chip

            // Newlines in a topic name become spaces before the HTML text is set; a null name
            // stays null.
            chipView.setHtmlText(topic.name?.replace("\n", " "))
            setTextScaleSizeFor(textSize, chipView)
            chipView.setOnClickListener {
                itemClickListener?.onRelatedTopicClick(topic, false)
            }

            binding.groupRelatedTopics.addView(chipView)
        }
    }
}
