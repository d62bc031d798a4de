/*
 * Shows a section title above a vertical list of related stories in the article details list. The
 * holder owns a nested RecyclerView whose RelatedStoryAdapter is built once per holder. Each bind
 * restyles and sets the title, then submits that item's stories to the same adapter. A click on a
 * nested story is forwarded to the outer listener's onRelatedArticleClick; when that listener is
 * null, clicks do nothing.
 */
package com.galledex.ui.main.details.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RelatedStoryBinding
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.content.model.LiteStory

class RelatedStoryListVH(
    itemView: View,
    private val itemClickListener: ArticleAdapter.OnItemClickListener?,
) : ArticleDetailsVH(itemView) {

    companion object {
        const val LAYOUT_ID: Int = R.layout.item_details_related_story_list
        fun create(parent: ViewGroup, listener: ArticleAdapter.OnItemClickListener?): ArticleDetailsVH = RelatedStoryListVH(
            LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
            listener
        )
    }

    private val binding = RelatedStoryBinding.bind(itemView)
    /**
     * Created once with the holder and reused across binds, so only submitList changes what the
     * nested list shows.
     */
    private val adapter = RelatedStoryAdapter(object : RelatedStoryAdapter.OnItemClickListener {
        override fun onItemClick(story: LiteStory) {
            itemClickListener?.onRelatedArticleClick(story)
        }
    })

    init {
        binding.rvRelatedStory.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvRelatedStory.adapter = adapter
    }

    override fun displayRelatedStories(item: ArticleDetailsItem.RelatedStoryList) {
        setTextScaleSizeFor(textSize, binding.tvSectionName)
        binding.tvSectionName.setHtmlText(item.sectionName)
        adapter.submitList(item.stories)
    }
}
